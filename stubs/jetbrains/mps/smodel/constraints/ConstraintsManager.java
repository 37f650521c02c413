/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.constraints;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * How the host asks the languages' constraints aspects about nodes. A concept has the constraints
 * its language's aspect gives it and those of its super concepts: every can-be-child rule in the
 * lineage must admit the child, and a reference or property follows the nearest concept that
 * specifies it.
 */
public final class ConstraintsManager {
  private ConstraintsManager() {
  }

  /**
   * The nodes the node's reference may point to, seen from the node itself; the host's default
   * scope (nodes of the link's target concept in the node's model) where no concept specifies one.
   */
  public static Scope getReferenceScope(SNode node, SReferenceLink link) {
    return getReferenceScope(new ReferenceConstraintsContext(node, node, node.getContainmentLink()), node.getConcept(), link);
  }

  /**
   * The same for a node of the concept not made yet, to go in the link of the parent.
   */
  public static Scope getReferenceScope(SNode parent, SContainmentLink role, SAbstractConcept concept, SReferenceLink link) {
    return getReferenceScope(new ReferenceConstraintsContext(null, parent, role), concept, link);
  }

  private static Scope getReferenceScope(ReferenceConstraintsContext context, SAbstractConcept concept, SReferenceLink link) {
    for (SAbstractConcept c : SModelUtil.getConceptAndSuperConcepts(concept)) {
      ConstraintsDescriptor constraints = getConstraints(c);
      ReferenceConstraintsDescriptor reference = constraints == null ? null : constraints.getReference(link);
      if (reference != null && reference.getScopeProvider() != null) {
        return reference.getScopeProvider().createScope(context);
      }
    }
    return new NamedElementsScope(SModelUtil.getReferenceScope(context.getContextNode(), concept, link));
  }

  /**
   * Whether a new node of the concept may be a child of the parent in the link. Where a rule
   * rejects it and a checking context is given, the context learns the rule's node.
   */
  public static boolean canBeChild(SAbstractConcept concept, SNode parent, SContainmentLink link, CheckingNodeContext checkingNodeContext) {
    for (SAbstractConcept c : SModelUtil.getConceptAndSuperConcepts(concept)) {
      ConstraintsDescriptor constraints = getConstraints(c);
      ConstraintFunction<ConstraintContext_CanBeChild, Boolean> rule = constraints == null ? null : constraints.getCanBeChild();
      if (rule != null && !rule.invoke(new ConstraintContext_CanBeChild(null, parent, concept, link), checkingNodeContext)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The property's value as the node shows it: by the property's constraints where a concept has
   * them, else the stored value.
   */
  public static Object getPropertyValue(SNode node, SProperty property) {
    for (SAbstractConcept concept : SModelUtil.getConceptAndSuperConcepts(node.getConcept())) {
      ConstraintsDescriptor constraints = getConstraints(concept);
      PropertyConstraintsDescriptor descriptor = constraints == null ? null : constraints.getProperty(property);
      if (descriptor != null) {
        return descriptor.getValue(node);
      }
    }
    return node.getProperty(property);
  }

  private static ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(((SAbstractConceptAdapter) concept).getId().getLanguageId());
    ConstraintsAspectDescriptor aspect = language == null ? null : language.getAspect(ConstraintsAspectDescriptor.class);
    return aspect == null ? null : aspect.getConstraints(concept);
  }
}
