/*
 * Supplies behavior for the IWithClassBody interface concept through a single method, getMembers,
 * which reads a node's children under the members containment link. BH_METHODS lists that one
 * descriptor. The node overload of invokeSpecial0 maps its index 0 to the static body, while the
 * concept overload has no cases. The link constant lives in the nested LINKS holder.
 */
package jetbrains.mps.kotlin.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IWithClassBody__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");
  public static final SMethod<List<SNode>> getMembers_id213J8chg2xy = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getMembers").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("213J8chg2xy").build(new SParameter[0]);
  /**
   * This is a single entry, so getMembers has index 0, which is the case the node dispatcher
   * handles.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getMembers_id213J8chg2xy);

  private static void init(@NotNull SNode node) {
  }
  static List<SNode> getMembers_id213J8chg2xy(@NotNull SNode __thisNode__) {
    // Members are the node's children in the members containment link, and nothing is filtered
    // here.
    return SLinkOperations.getChildren(__thisNode__, LINKS.members$u0Io);
  }

  IWithClassBody__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] args) {
    init(__thisNode__);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // The lookup uses equality, so a method from another descriptor gives -1 and is rejected
    // before the switch.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getMembers_id213J8chg2xy(__thisNode__);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __thisConcept__, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No method of this interface works on a concept alone, so the switch is empty. Every
    // method, even getMembers, ends in the exception below.
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the link constants. Because LINKS is a nested static class, its field is created on the
   * first use of LINKS, which here is the first getMembers call.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink members$u0Io = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
  }
}
