/*
 * Describes the behavior methods of the ITypeParameterReference interface concept. The
 * getParameter and populateTypeSignatures handles are registered in BH_METHODS, and node-level
 * dispatch looks up a handle's index there. Only index 1, populateTypeSignatures, has a body in
 * this class; it receives a SignatureCollector and leaves it untouched. A getParameter handle reaching
 * this descriptor's invokeSpecial0 falls to the default branch and raises
 * BHMethodNotFoundException. Every concept-level call does the same.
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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeParameterReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5692660834331586340L, "jetbrains.mps.kotlin.structure.ITypeParameterReference");
  /**
   * Returns a TypeParameterDeclaration and takes no parameters. Its index 0 has no case in this
   * descriptor's node-level switch.
   */
  public static final SMethod<TypeParameterDeclaration> getParameter_id4W0pdSD7eWM = new SMethodBuilder<TypeParameterDeclaration>(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getParameter").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4W0pdSD7eWM").build(new SParameter[0]);
  /**
   * The single parameter is typed SignatureCollector with an empty name, and dispatch casts the
   * first argument to that type.
   */
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5q426iHK5S9").build(new SParameter[]{SMethodBuilder.<SignatureCollector>createJavaParameter(SignatureCollector.class, "")});
  /**
   * Position fixes dispatch: index 0 is getParameter and index 1 is populateTypeSignatures.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getParameter_id4W0pdSD7eWM, populateTypeSignatures_id5q426iHK5S9);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static void populateTypeSignatures_id5q426iHK5S9(@NotNull final SNode __thisNode__, SignatureCollector collector) {
  }

  ITypeParameterReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __current__, @Nullable Object[] __params) {
    ___init___(__thisNode__);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    final int i = BH_METHODS.indexOf(__method__);
    if (i < 0) throw new BHMethodNotFoundException(this, __method__);
    switch (i) {
      // The collector must be at position 0 of the arguments. A null array throws
      // NullPointerException, an empty one throws ArrayIndexOutOfBoundsException, and a wrong type
      // throws ClassCastException. The void body yields null as T.
      case 1: populateTypeSignatures_id5q426iHK5S9(__thisNode__, (SignatureCollector) __params__[0]); return null;
      default: throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // Neither method is handled at concept level, so every call here ends in
    // BHMethodNotFoundException.
    final int i = BH_METHODS.indexOf(__method__);
    if (i < 0) throw new BHMethodNotFoundException(this, __method__);
    switch (i) {
      default: throw new BHMethodNotFoundException(this, __method__);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
