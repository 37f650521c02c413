/*
 * Supplies the runtime behavior of the ProjectedConceptParameterizedType interface concept: three
 * behavior methods are registered as SMethod handles, and their position in BH_METHODS is the
 * index that invokeSpecial0 switches on to reach the static implementations. populateSubstitutions
 * and toString both read the optional projection child through LINKS.projection$IJnO. The erased
 * form of toString goes back through the behavior dispatch to getTypeErasedName, which has no body
 * in this class. Concept-level calls are all rejected, because the concept declares no behavior
 * method that runs without a node.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ProjectedConceptParameterizedType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Interface concept that every SMethod below is bound to and that getConcept reports, so
   * dispatch for nodes of this concept lands in this descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, "jetbrains.mps.kotlin.smodel.structure.ProjectedConceptParameterizedType");
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(
      new SParameter[]{SMethodBuilder.createJavaParameter(TypeVarSubs.class, "")});
  public static final SMethod<String> getTypeErasedName_idAa0Z14exTA = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getTypeErasedName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599115878L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(
      new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});

  /**
   * List position is the dispatch key: populateSubstitutions is 0, getTypeErasedName is 1 and
   * toString is 2, so reordering this list means renumbering the case labels in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(populateSubstitutions_id4f4W8JpwgWV, getTypeErasedName_idAa0Z14exTA, toString_id4nn3FPlZH$r);

  /**
   * Has an empty body, so initNode leaves newly created nodes exactly as they were.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Binds a fresh SingleConceptTypeParameter to the projection child; when no projection is set,
   * subs is left unchanged.
   */
  static void populateSubstitutions_id4f4W8JpwgWV(@NotNull final SNode __thisNode__, TypeVarSubs<SNode> subs) {
    if (SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO) != null) {
      subs.populate(new SingleConceptTypeParameter(), SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO));
    }
  }

  /**
   * When erased is true, the name comes from getTypeErasedName invoked through its SMethod handle
   * rather than being built here.
   */
  static String toString_id4nn3FPlZH$r(@NotNull final SNode __thisNode__, boolean erased) {
    if (erased) {
      return getTypeErasedName_idAa0Z14exTA.invoke(__thisNode__);
    }
    StringBuilder builder = new StringBuilder();
    // Uses the alias of the node's actual concept, so a node of a concept that implements this
    // interface is shown under that concept's own alias.
    builder.append(SConceptOperations.conceptAlias(SNodeOperations.getConcept(__thisNode__)));
    // Angle brackets appear only when a projection exists: alias "Foo" with a projection presented
    // as "Bar" gives "Foo<Bar>", and with no projection just "Foo".
    if (SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO) != null) {
      builder.append("<").append(BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO))).append(">");
    }
    return builder.toString();
  }

  ProjectedConceptParameterizedType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Any method not in this descriptor's list gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      // The Boolean cast unboxes into the boolean parameter, so parameters[0] must be a non-null
      // Boolean; index 1 has no case here and reaches the default branch.
      case 2:
        return (T) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No behavior method of this concept runs without a node, so every concept-level call ends in
    // BHMethodNotFoundException.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the containment link "projection", the optional child read by populateSubstitutions and
   * toString.
   */
  private static final class LINKS {
    /*package*/static final SContainmentLink projection$IJnO = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
  }
}
