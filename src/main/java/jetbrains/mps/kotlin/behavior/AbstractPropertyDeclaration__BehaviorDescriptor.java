/*
 * Gives the property declaration concept one behavior method, getDeclarations, which answers a
 * one-element list holding the node itself. The method handle is built from CONCEPT and sits at
 * position 0 of BH_METHODS, and invokeSpecial0 turns a handle into that position to reach the
 * static body; any other handle, and every call made on the concept without a node, throws
 * BHMethodNotFoundException.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Property declarations.
 */
public final class AbstractPropertyDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, "jetbrains.mps.kotlin.structure.AbstractPropertyDeclaration");
  /**
   * Static fields initialize top to bottom, so CONCEPT must stay declared above this handle; the
   * handle's id is the suffix of the static method name it dispatches to.
   */
  public static final SMethod<List<SNode>> getDeclarations_id7RZWrHVaXCH = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7RZWrHVaXCH").build();
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDeclarations_id7RZWrHVaXCH);

  /**
   * The variables the declaration introduces: the property itself.
   */
  /*package*/ static List<SNode> getDeclarations_id7RZWrHVaXCH(@NotNull SNode __thisNode__) {
    // For a node n the result is [n]; List.of makes it unmodifiable, so a caller's add or remove
    // throws UnsupportedOperationException.
    return List.of(__thisNode__);
  }

  /*package*/ AbstractPropertyDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares handles with equals; a handle not in BH_METHODS gives -1 and lands on
    // default.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getDeclarations_id7RZWrHVaXCH(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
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
