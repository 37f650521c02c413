/*
 * Supplies the behavior methods of KotlinPropertySetterCall nodes, presenting a property write as
 * a call with one argument and no result. Three parameterless SMethod handles are built against
 * CONCEPT and listed in BH_METHODS. On a node, invokeSpecial0 maps a handle to its index there and
 * switches to the static implementation. The receiver is the operation's operand, the single
 * parameter wraps the target property, and the return type is a fresh VoidType node. Concept-level
 * invocation has no methods and always throws.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.IOperation__BehaviorDescriptor;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class KotlinPropertySetterCall__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle bound into each method builder and returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 3848791341541232635L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinPropertySetterCall");
  public static final SMethod<SNode> getReceiver_idUG7NftRxKM = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(KotlinPropertySetterCall__BehaviorDescriptor.CONCEPT).baseMethodId(1057254320151338034L).languageId(-7814960802394529622L, 2595658429747775020L).build2(new SParameter[0]);
  public static final SMethod<Iterable<ParameterDeclaration>> getFunctionParameters_idUG7NftR_2Q = new SMethodBuilder<Iterable<ParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(KotlinPropertySetterCall__BehaviorDescriptor.CONCEPT).baseMethodId(1057254320151351478L).languageId(-7814960802394529622L, 2595658429747775020L).build2(new SParameter[0]);
  public static final SMethod<SNode> getFunctionReturnType_idUG7NftRy8a = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(KotlinPropertySetterCall__BehaviorDescriptor.CONCEPT).baseMethodId(1057254320151339530L).languageId(-7814960802394529622L, 2595658429747775020L).build2(new SParameter[0]);
  /**
   * invokeSpecial0 dispatches by position in this list, so cases 0 to 2 must follow this order
   * when methods are added or reordered.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getReceiver_idUG7NftRxKM, getFunctionParameters_idUG7NftR_2Q, getFunctionReturnType_idUG7NftRy8a);

  /**
   * Empty initializer; initNode calls it for each node built via this descriptor.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static SNode getReceiver_idUG7NftRxKM(@NotNull final SNode __thisNode__) {
    // Same receiver rule as other operations: the node returned by IOperation's getOperand for
    // this operation.
    return IOperation__BehaviorDescriptor.getOperand_idhEwIP$m.invoke(__thisNode__);
  }

  /*package*/ static Iterable<ParameterDeclaration> getFunctionParameters_idUG7NftR_2Q(@NotNull final SNode __thisNode__) {
    // A setter takes exactly one argument, so the sequence always has one element: a
    // PropertySetterParameterDeclaration built from the node the target reference points to.
    return Sequence.singleton(new PropertySetterParameterDeclaration(SLinkOperations.getTarget(__thisNode__, LINKS.target)));
  }

  /*package*/ static SNode getFunctionReturnType_idUG7NftRy8a(@NotNull final SNode __thisNode__) {
    // Creates a new VoidType node on every call rather than sharing one, so each caller gets its
    // own node.
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType"));
  }

  /*package*/ KotlinPropertySetterCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    KotlinPropertySetterCall__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A handle absent from BH_METHODS gives -1 and is rejected here; the default case below only
    // catches indexes beyond the three cases.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Each return is an unchecked cast to T, valid as long as a handle's type matches its
    // implementation, e.g. index 2 returns an SNode.
    switch (methodIndex) {
      case 0:
        return (T) getReceiver_idUG7NftRxKM(node);
      case 1:
        return (T) getFunctionParameters_idUG7NftR_2Q(node);
      case 2:
        return (T) getFunctionReturnType_idUG7NftRy8a(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No concept-level methods exist, so any handle, listed or not, ends in
    // BHMethodNotFoundException.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list used for dispatch, so its order is also the order clients see.
    return KotlinPropertySetterCall__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the target reference link, looked up once and read by getFunctionParameters to find the
   * property being set.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }
}
