/*
 * Describes the behavior of the IArgument interface concept through three method handles:
 * getNamedTarget, getArgExpression and isVarArg. Only isVarArg has a body here, a default that
 * answers false for every node. invokeSpecial0 finds a handle's index in BH_METHODS and dispatches
 * only index 2. The other two indices, like any undeclared handle, end in
 * BHMethodNotFoundException. The concept-level dispatcher declares nothing and always throws.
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
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IArgument__BehaviorDescriptor extends BaseBHDescriptor {

  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7591488621822670472L, "jetbrains.mps.kotlin.structure.IArgument");
  /**
   * The method has no body in this class and no case in invokeSpecial0, so calling it through this
   * descriptor's dispatcher throws BHMethodNotFoundException.
   */
  public static final SMethod<ParameterDeclaration> getNamedTarget_id2PMtXoK3vgE = new SMethodBuilder(new SJavaCompoundTypeImpl(ParameterDeclaration.class)).name("getNamedTarget").modifiers(12, AccessPrivileges.PUBLIC).concept(IArgument__BehaviorDescriptor.CONCEPT).id("2PMtXoK3vgE").build();
  /**
   * The return type is registered as Object.class while the handle is typed SMethod<SNode>. The
   * unchecked cast at the call site supplies the node type. Like getNamedTarget, it has no case in
   * the switch.
   */
  public static final SMethod<SNode> getArgExpression_id26mUjU3EUyw = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getArgExpression").modifiers(12, AccessPrivileges.PUBLIC).concept(IArgument__BehaviorDescriptor.CONCEPT).id("26mUjU3EUyw").build();
  public static final SMethod<Boolean> isVarArg_idbbFPPtRGEL = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isVarArg").modifiers(8, AccessPrivileges.PUBLIC).concept(IArgument__BehaviorDescriptor.CONCEPT).id("bbFPPtRGEL").build();
  /**
   * Indices here are getNamedTarget 0, getArgExpression 1 and isVarArg 2. The switch below relies
   * on isVarArg staying at 2.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(IArgument__BehaviorDescriptor.getNamedTarget_id2PMtXoK3vgE, IArgument__BehaviorDescriptor.getArgExpression_id26mUjU3EUyw, IArgument__BehaviorDescriptor.isVarArg_idbbFPPtRGEL);

  /**
   * The body is empty, so initNode leaves new nodes unchanged.
   */
  private static void init(@NotNull final SNode thisNode) {

  }


  static boolean isVarArg_idbbFPPtRGEL(@NotNull SNode __thisNode__) {

    // Reads no node data: every argument counts as non-vararg unless handled elsewhere.
    return false;
  }


  IArgument__BehaviorDescriptor() {

    super();
  }


  @Override
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] params) {

    IArgument__BehaviorDescriptor.init(thisNode);
  }


  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] params) {

    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // Only index 2 is handled. Indices 0 and 1 fall to default and throw, just as an unknown
    // handle does.
    switch (index) {
      case 2:
        // The boolean is boxed to Boolean before the unchecked cast to T.
        return (T) (Boolean) IArgument__BehaviorDescriptor.isVarArg_idbbFPPtRGEL(thisNode);

      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {

    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // No concept-level methods are declared, so every call that reaches this switch throws.
    switch (index) {

      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {

    // Returns the same list the dispatchers search, so its order matches their indices.
    return BH_METHODS;
  }


  @NotNull
  @Override
  public SAbstractConcept getConcept() {

    return CONCEPT;
  }
}
