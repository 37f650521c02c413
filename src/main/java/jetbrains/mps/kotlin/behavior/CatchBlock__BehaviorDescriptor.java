/*
 * Supplies the runtime behavior of the CatchBlock concept. It has three per-node methods, each
 * described by a public SMethod handle and implemented by a static method that invokeSpecial0
 * reaches through the handle's position in BH_METHODS. isLocal always answers true and
 * isAssignable always answers false. getSpecificScope offers the catch block as a scope of named
 * elements only when the requested kind is IVariableIdentifier or one of its subconcepts. Node
 * initialization does nothing, and no method can be invoked on the concept without a node.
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
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class CatchBlock__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Declared before the SMethod fields because each builder passes it to concept(...); static
   * fields initialize in textual order, so moving it below them would give those builders null.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373152L, "jetbrains.mps.kotlin.structure.CatchBlock");
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1vYW8S3rTh_").build(new SParameter[0]);
  public static final SMethod<Boolean> isAssignable_idCy8Bus9oGm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAssignable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("Cy8Bus9oGm").build(new SParameter[0]);
  public static final SMethod<Scope> getSpecificScope_id1yTI8p9qmpS = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getSpecificScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1yTI8p9qmpS").build(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The list order fixes the indexes that the switch in invokeSpecial0 uses: isLocal is 0,
   * isAssignable is 1 and getSpecificScope is 2. Adding or reordering a handle means renumbering
   * the cases to match.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isLocal_id1vYW8S3rTh_, isAssignable_idCy8Bus9oGm, getSpecificScope_id1yTI8p9qmpS);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static boolean isLocal_id1vYW8S3rTh_(@NotNull SNode __thisNode__) {
    return true;
  }
  static boolean isAssignable_idCy8Bus9oGm(@NotNull SNode __thisNode__) {
    return false;
  }
  static Scope getSpecificScope_id1yTI8p9qmpS(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    // The kind is viewed as a concept and tested against IVariableIdentifier, so any subconcept of
    // it also gets the scope; every other kind falls through to null.
    if (SConceptOperations.isSubConceptOf(SNodeOperations.asSConcept(kind), CONCEPTS.IVariableIdentifier$v2)) {
      return new NamedElementsScope(__thisNode__);
    }
    return null;
  }

  CatchBlock__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parametrs) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parametrs) {
    // A negative index means the handle is not one of this concept's declared methods.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) Boolean.valueOf(isLocal_id1vYW8S3rTh_(node));
      case 1:
        return (T) Boolean.valueOf(isAssignable_idCy8Bus9oGm(node));
      case 2:
        // Parameters arrive untyped and are cast in declared order, element 0 to the kind concept
        // and element 1 to the child node; an argument of another type throws ClassCastException
        // here.
        return (T) getSpecificScope_id1yTI8p9qmpS(node, (SAbstractConcept) parametrs[0], (SNode) parametrs[1]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept sAbstractConcept, @NotNull SMethod<T> method, @Nullable Object[] parametrs) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The switch has no cases because every declared method needs a node, so any handle, found or
    // not, ends in BHMethodNotFoundException.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the IVariableIdentifier interface concept that getSpecificScope compares the requested
   * kind against.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IVariableIdentifier$v2 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103770315446L, "jetbrains.mps.kotlin.structure.IVariableIdentifier");
  }

}
