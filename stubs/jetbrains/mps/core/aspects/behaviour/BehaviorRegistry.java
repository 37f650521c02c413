/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * How the host finds behavior: the descriptor of a concept comes from its language's behavior
 * aspect, and a method runs the body of the nearest concept in the lineage that has one.
 */
public final class BehaviorRegistry {
  /**
   * The concept every concept extends.
   */
  public static final SConcept BASE_CONCEPT = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 1133920641626L, "jetbrains.mps.lang.core.structure.BaseConcept");
  /**
   * The behavior of the host's own core language, which is always loaded.
   */
  private static final BehaviorAspectDescriptor CORE = new jetbrains.mps.lang.core.behavior.BehaviorAspectDescriptor();

  private BehaviorRegistry() {
  }

  /**
   * The behavior descriptor of the concept itself, or null.
   */
  public static BHDescriptor getDescriptor(SAbstractConcept concept) {
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(((SAbstractConceptAdapter) concept).getId().getLanguageId());
    if (language == null) {
      return CORE.getDescriptor(concept);
    }
    BehaviorAspectDescriptor aspect = language.getAspect(BehaviorAspectDescriptor.class);
    return aspect == null ? null : aspect.getDescriptor(concept);
  }

  /**
   * The concept and all concepts it extends or implements, nearest first: each concept comes
   * before every concept it extends, and BaseConcept comes last.
   */
  public static List<SAbstractConcept> lineage(SAbstractConcept concept) {
    List<SConceptId> visits = new ArrayList<>();
    visit(((SAbstractConceptAdapter) concept).getId(), visits);
    visits.add(((SAbstractConceptAdapter) BASE_CONCEPT).getId());
    List<SAbstractConcept> result = new ArrayList<>();
    for (int i = 0; i < visits.size(); i++) {
      // of a concept reached on several paths only the last visit counts
      if (visits.lastIndexOf(visits.get(i)) == i) {
        result.add(new SConceptAdapter(visits.get(i), null));
      }
    }
    return result;
  }

  private static void visit(SConceptId id, List<SConceptId> visits) {
    visits.add(id);
    ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
    if (d != null && d.getSuperConceptId() != null) {
      visit(d.getSuperConceptId(), visits);
    }
    if (d != null) {
      for (SConceptId parent : d.getParentsIds()) {
        visit(parent, visits);
      }
    }
  }

  /**
   * Runs the method on the node (or, with no node, on the concept) with the body of the first
   * concept in the lineage of the given concept that declares the method and is not abstract.
   */
  public static <T> T invoke(SAbstractConcept concept, SNode node, SMethod<T> method, Object[] params) {
    for (SAbstractConcept c : lineage(concept)) {
      BHDescriptor d = getDescriptor(c);
      int i = d == null ? -1 : d.getDeclaredMethods().indexOf(method);
      if (i >= 0 && !d.getDeclaredMethods().get(i).isAbstract()) {
        return node == null ? d.invokeSpecial(concept, method, params) : d.invokeSpecial(node, method, params);
      }
    }
    throw new BHMethodNotFoundException(getDescriptor(concept), method);
  }

  /**
   * Runs the initializers of the node's concept lineage on a new node, the farthest concept first.
   */
  public static void initNode(SNode node) {
    List<SAbstractConcept> lineage = lineage(node.getConcept());
    for (int i = lineage.size() - 1; i >= 0; i--) {
      BHDescriptor d = getDescriptor(lineage.get(i));
      if (d != null) {
        d.initNode(node);
      }
    }
  }
}
