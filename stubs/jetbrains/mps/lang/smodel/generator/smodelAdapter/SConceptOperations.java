/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class SConceptOperations {
  private SConceptOperations() {
  }

  /**
   * A new free node of the concept, set up by the initializers of the concept's behavior.
   */
  public static SNode createNewNode(SConcept concept) {
    SNode node = new jetbrains.mps.smodel.SNode(concept);
    BehaviorRegistry.initNode(node);
    return node;
  }

  public static boolean isExactly(SAbstractConcept concept, SAbstractConcept expected) {
    return concept != null && concept.equals(expected);
  }

  public static boolean isSubConceptOf(SAbstractConcept concept, SAbstractConcept superConcept) {
    return concept != null && superConcept != null && concept.isSubConceptOf(superConcept);
  }

  /**
   * The concept's alias as its structure declares it; where the structure declares none, the raw
   * presentation its presentation aspect gives (which the alias makes); else the concept's name.
   */
  public static String conceptAlias(SAbstractConcept concept) {
    ConceptDescriptor d = ((SAbstractConceptAdapter) concept).getDescriptor();
    if (d != null && d.getConceptAlias() != null) {
      return d.getConceptAlias();
    }
    ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(concept);
    return p != null && p.getRawPresentation() != null ? p.getRawPresentation() : concept.getName();
  }
}
