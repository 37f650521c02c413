/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.kernel.model;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SFeatureAdapter;
import jetbrains.mps.smodel.adapter.structure.SInterfaceConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The concept hierarchy as the structure aspects of the loaded languages declare it.
 */
public final class SModelUtil {
  private SModelUtil() {
  }

  /**
   * The concept with the id, as an interface concept when its language declares it so.
   */
  public static SAbstractConcept getConcept(SConceptId id) {
    ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
    String name = d == null ? null : d.getConceptFqName();
    return d != null && d.isInterfaceConcept() ? new SInterfaceConceptAdapter(id, name) : new SConceptAdapter(id, name);
  }

  /**
   * The concept a concept extends, then the interfaces it implements.
   */
  public static List<SAbstractConcept> getDirectSuperConcepts(SAbstractConcept concept) {
    List<SAbstractConcept> result = new ArrayList<>();
    ConceptDescriptor d = ((SAbstractConceptAdapter) concept).getDescriptor();
    if (d != null) {
      if (d.getSuperConceptId() != null) {
        result.add(getConcept(d.getSuperConceptId()));
      }
      for (SConceptId parent : d.getParentsIds()) {
        result.add(getConcept(parent));
      }
    }
    return result;
  }

  /**
   * The concept itself, then its super concepts nearest first, each once.
   */
  public static List<SAbstractConcept> getConceptAndSuperConcepts(SAbstractConcept concept) {
    List<SAbstractConcept> result = new ArrayList<>(List.of(concept));
    for (int i = 0; i < result.size(); i++) {
      for (SAbstractConcept parent : getDirectSuperConcepts(result.get(i))) {
        if (!result.contains(parent)) {
          result.add(parent);
        }
      }
    }
    return result;
  }

  /**
   * The concepts of the loaded languages that extend or implement the concept directly.
   */
  public static List<SAbstractConcept> getDirectSubConcepts(SAbstractConcept concept) {
    SConceptId id = ((SAbstractConceptAdapter) concept).getId();
    List<SAbstractConcept> result = new ArrayList<>();
    for (LanguageRuntime language : LanguageRegistry.getInstance().getAvailableLanguages()) {
      StructureAspectDescriptor structure = language.getAspect(StructureAspectDescriptor.class);
      if (structure == null) {
        continue;
      }
      for (ConceptDescriptor d : structure.getDescriptors()) {
        if (id.equals(d.getSuperConceptId()) || d.getParentsIds().contains(id)) {
          result.add(getConcept(d.getId()));
        }
      }
    }
    return result;
  }

  /**
   * The concept a link's structure says its targets have, or null when no loaded language declares the link.
   */
  public static SAbstractConcept getLinkTarget(SConceptFeature link) {
    SFeatureAdapter feature = (SFeatureAdapter) link;
    ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(feature.getId().getConceptId());
    if (d != null) {
      for (ConceptDescriptor.LinkDescriptor l : d.getLinkDescriptors()) {
        if (l.id() == feature.getId().getIdValue()) {
          return getConcept(l.target());
        }
      }
    }
    return null;
  }

  /**
   * The concept that the link's targets have as the concept declares the link, or a super concept
   * of it (nearest first) narrows it; else as the link's own concept declares it.
   */
  public static SAbstractConcept getLinkTarget(SAbstractConcept concept, SConceptFeature link) {
    long id = ((SFeatureAdapter) link).getId().getIdValue();
    for (SAbstractConcept c : getConceptAndSuperConcepts(concept)) {
      ConceptDescriptor d = ((SAbstractConceptAdapter) c).getDescriptor();
      for (ConceptDescriptor.LinkDescriptor l : d == null ? List.<ConceptDescriptor.LinkDescriptor>of() : d.getLinkDescriptors()) {
        if (l.id() == id && l.target() != null) {
          return getConcept(l.target());
        }
      }
    }
    return getLinkTarget(link);
  }

  /**
   * The nodes a reference of the link from a node of the concept may point to, seen from a node:
   * those of its model (or, out of any model, of its root) whose concept is the link's target
   * concept or a sub concept of it.
   */
  public static List<SNode> getReferenceScope(SNode contextNode, SAbstractConcept concept, SReferenceLink link) {
    SAbstractConcept target = getLinkTarget(concept, link);
    List<SNode> result = new ArrayList<>();
    List<SNode> todo = new ArrayList<>(contextNode.getModel() != null ? contextNode.getModel().getRootNodes() : List.of(contextNode.getContainingRoot()));
    while (!todo.isEmpty()) {
      SNode node = todo.remove(0);
      if (target == null || node.getConcept().isSubConceptOf(target)) {
        result.add(node);
      }
      todo.addAll(0, node.getChildren());
    }
    return result;
  }
}
