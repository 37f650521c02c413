/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.structure.behavior;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.HostBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A concept declaration: the links, properties and behavior methods its nodes have, its own and
 * those of the concepts it extends.
 */
public final class AbstractConceptDeclaration__BehaviorDescriptor extends HostBHDescriptor {
  public static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1001L, "jetbrains.mps.lang.structure.structure.AbstractConceptDeclaration");
  public static final SMethod<List<SNode>> getLinkDeclarations_idhEwILKK = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getLinkDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("hEwILKK").build();
  public static final SMethod<List<SNode>> getPropertyDeclarations_idhEwILLM = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getPropertyDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("hEwILLM").build();
  public static final SMethod<List<SNode>> getVisibleConceptMethods_idwrIPXhfIPX = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getVisibleConceptMethods").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("wrIPXhfIPX").build(SMethodBuilder.createJavaParameter(SNode.class, "context"));
  private static final SContainmentLink LINK_DECLARATION = MetaAdapterFactory.getContainmentLink(-4094437568663370681L, -8968368868337559369L, 1001L, 1L, "linkDeclaration");
  private static final SContainmentLink PROPERTY_DECLARATION = MetaAdapterFactory.getContainmentLink(-4094437568663370681L, -8968368868337559369L, 1001L, 2L, "propertyDeclaration");
  private static final SReferenceLink EXTENDS = MetaAdapterFactory.getReferenceLink(-4094437568663370681L, -8968368868337559369L, 1002L, 3L, "extends");
  private static final SAbstractConcept CONCEPT_BEHAVIOR = MetaAdapterFactory.getConcept(-5808042798135555774L, -8657779246725685839L, 1001L, "jetbrains.mps.lang.behavior.structure.ConceptBehavior");
  private static final SReferenceLink BEHAVIOR_CONCEPT = MetaAdapterFactory.getReferenceLink(-5808042798135555774L, -8657779246725685839L, 1001L, 1L, "concept");
  private static final SContainmentLink METHOD = MetaAdapterFactory.getContainmentLink(-5808042798135555774L, -8657779246725685839L, 1001L, 2L, "method");
  private static final SContainmentLink VISIBILITY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
  private static final SAbstractConcept PRIVATE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644623116L, "jetbrains.mps.baseLanguage.structure.PrivateVisibility");

  AbstractConceptDeclaration__BehaviorDescriptor() {
    super(CONCEPT);
    method(getLinkDeclarations_idhEwILKK, (concept, params) -> collect(concept, c -> c.getChildren(LINK_DECLARATION)));
    method(getPropertyDeclarations_idhEwILLM, (concept, params) -> collect(concept, c -> c.getChildren(PROPERTY_DECLARATION)));
    // the methods of the behaviors of the concepts, in the concept declarations' models; a private
    // one is seen only from inside its behavior
    method(getVisibleConceptMethods_idwrIPXhfIPX, (concept, params) -> collect(concept, c -> {
      List<SNode> methods = new ArrayList<>();
      for (SNode root : c.getModel() == null ? List.<SNode>of() : c.getModel().getRootNodes()) {
        if (SNodeOperations.isInstanceOf(root, CONCEPT_BEHAVIOR) && root.getReferenceTarget(BEHAVIOR_CONCEPT) == c) {
          for (SNode method : root.getChildren(METHOD)) {
            boolean isPrivate = method.getChildren(VISIBILITY).stream().anyMatch(v -> SNodeOperations.isInstanceOf(v, PRIVATE));
            if (!isPrivate || params[0] != null && ((SNode) params[0]).getContainingRoot() == root) {
              methods.add(method);
            }
          }
        }
      }
      return methods;
    }));
  }

  /**
   * What the concept and each concept it extends give, the concept's own first.
   */
  private static List<SNode> collect(SNode concept, Function<SNode, List<SNode>> part) {
    List<SNode> result = new ArrayList<>();
    List<SNode> seen = new ArrayList<>();
    for (SNode c = concept; c != null && !seen.contains(c); c = c.getReferenceTarget(EXTENDS)) {
      seen.add(c);
      result.addAll(part.apply(c));
    }
    return result;
  }
}
