/*
 * Describes the behavior methods of the IVariableIdentifier interface concept to the behavior
 * runtime. It declares three method descriptors, lists them in BH_METHODS, and routes special
 * invocations to static bodies by each descriptor's position in that list. getMemberSignatureKind
 * is answered per concept with PropertySignature.class, and isAssignable is answered per node with
 * true. isLocal is declared, but this class has no body for it. Node initialization only runs the
 * empty init hook.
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
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IVariableIdentifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103770315446L, "jetbrains.mps.kotlin.structure.IVariableIdentifier");
  public static final SMethod<Class<? extends MemberSignature>> getMemberSignatureKind_id5q426iHFtTk = new SMethodBuilder(new SJavaCompoundTypeImpl(Class.class)).name("getMemberSignatureKind").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5q426iHFtTk").build(new SParameter[0]);
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1vYW8S3rTh_").build(new SParameter[0]);
  public static final SMethod<Boolean> isAssignable_idCy8Bus9oGm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAssignable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("Cy8Bus9oGm").build(new SParameter[0]);
  /**
   * Order matters: both invokeSpecial0 overloads switch on positions in this list, so
   * getMemberSignatureKind is 0, isLocal is 1 and isAssignable is 2. Reordering entries without
   * changing the cases would send calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getMemberSignatureKind_id5q426iHFtTk, isLocal_id1vYW8S3rTh_, isAssignable_idCy8Bus9oGm);

  private static void init(@NotNull SNode node) {
  }
  /**
   * Takes a concept rather than a node, so only the concept overload of invokeSpecial0 reaches it.
   * The result is the same for every concept.
   */
  static Class<? extends MemberSignature> getMemberSignatureKind_id5q426iHFtTk(@NotNull SAbstractConcept __thisConcept__) {
    return PropertySignature.class;
  }
  static boolean isAssignable_idCy8Bus9oGm(@NotNull SNode __thisNode__) {
    return true;
  }

  IVariableIdentifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] args) {
    init(__thisNode__);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // indexOf compares by equals, so a method from another descriptor yields -1 and is rejected
    // below. For isAssignable the index is 2, and the call returns a boxed true.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 2:
        return (T) (Boolean) isAssignable_idCy8Bus9oGm(__thisNode__);
    }
    // Reached for declared methods that have no node-level case here, namely index 0 and index 1
    // (isLocal).
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __thisConcept__, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Only getMemberSignatureKind (index 0) is served per concept, so isLocal and isAssignable
    // fall through to the throw.
    switch (index) {
      case 0:
        return (T) getMemberSignatureKind_id5q426iHFtTk(__thisConcept__);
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
}
