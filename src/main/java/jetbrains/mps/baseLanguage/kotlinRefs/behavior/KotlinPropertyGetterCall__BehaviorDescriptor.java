/*
 * Supplies the behavior methods of KotlinPropertyGetterCall nodes, treating a property read as a
 * call with no arguments that returns the property's type. Three parameterless SMethod handles are
 * built against CONCEPT and kept in BH_METHODS. On a node, invokeSpecial0 finds a handle's index
 * in that list and switches to the matching static implementation. The receiver comes from the
 * operation's operand, the parameter list is empty, and the return type is the target property's
 * type converted to a Java type. No method can be invoked on the concept alone.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import java.util.Arrays;
import java.util.Collections;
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
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaConversion;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class KotlinPropertyGetterCall__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by the three method builders below and returned by getConcept, so every
   * handle is bound to this concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 5016903245542350786L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinPropertyGetterCall");
  /**
   * Built with an empty parameter array, so invoke passes only the node; baseMethodId ties the
   * handle to the method it implements.
   */
  public static final SMethod<SNode> getReceiver_idUG7NftRxKM = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(KotlinPropertyGetterCall__BehaviorDescriptor.CONCEPT).baseMethodId(1057254320151338034L).languageId(-7814960802394529622L, 2595658429747775020L).build2(new SParameter[0]);
  public static final SMethod<Iterable<ParameterDeclaration>> getFunctionParameters_idUG7NftR_2Q = new SMethodBuilder<Iterable<ParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(KotlinPropertyGetterCall__BehaviorDescriptor.CONCEPT).baseMethodId(1057254320151351478L).languageId(-7814960802394529622L, 2595658429747775020L).build2(new SParameter[0]);
  public static final SMethod<SNode> getFunctionReturnType_idUG7NftRy8a = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionReturnType").modifiers(8, AccessPrivileges.PUBLIC).concept(KotlinPropertyGetterCall__BehaviorDescriptor.CONCEPT).baseMethodId(1057254320151339530L).languageId(-7814960802394529622L, 2595658429747775020L).build2(new SParameter[0]);
  /**
   * Position in this list is the dispatch key: invokeSpecial0 switches on indexOf, so cases 0, 1
   * and 2 must stay aligned with this order whenever a method is added or moved.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getReceiver_idUG7NftRxKM, getFunctionParameters_idUG7NftR_2Q, getFunctionReturnType_idUG7NftRy8a);

  /**
   * Nothing to set up; initNode still calls it for every node created through this descriptor.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static SNode getReceiver_idUG7NftRxKM(@NotNull final SNode __thisNode__) {
    // Reuses the operand as defined by IOperation behavior, so the receiver is whatever node that
    // method returns for this operation.
    return IOperation__BehaviorDescriptor.getOperand_idhEwIP$m.invoke(__thisNode__);
  }

  /*package*/ static Iterable<ParameterDeclaration> getFunctionParameters_idUG7NftR_2Q(@NotNull final SNode __thisNode__) {
    // A property getter takes no arguments, so the result is always an empty sequence regardless
    // of the node.
    return Sequence.fromIterable(Collections.<ParameterDeclaration>emptyList());
  }

  /*package*/ static SNode getFunctionReturnType_idUG7NftRy8a(@NotNull final SNode __thisNode__) {
    // Follows the target reference to the property declaration, reads its type child and converts
    // that Kotlin type into a Java type node, so the call's type tracks the declaration.
    return KtToJavaConversion.convert(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.target), LINKS.type));
  }

  /*package*/ KotlinPropertyGetterCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    KotlinPropertyGetterCall__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares with equals; a handle not in BH_METHODS yields -1 and is rejected before
    // the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The unchecked cast to T relies on each handle's declared type matching what its
    // implementation returns, e.g. index 1 yields an Iterable of ParameterDeclaration.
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
    // No method here is callable on the concept without a node, so even a handle found in
    // BH_METHODS falls to default and throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list used for dispatch, so its order is also the order clients see.
    return KotlinPropertyGetterCall__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link handles looked up once: target is the reference held by the call, and type is the
   * containment link read on the node that target points to.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373745L, 2936055411798374679L, "type");
  }
}
