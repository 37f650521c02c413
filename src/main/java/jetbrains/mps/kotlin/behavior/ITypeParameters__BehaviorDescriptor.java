/*
 * Describes the behavior methods of the ITypeParameters interface concept to the MPS behavior
 * runtime: it builds one SMethod handle per method, lists them in BH_METHODS, and routes
 * node-level calls by each handle's position in that list. getTypeParameterDescriptors turns the
 * node's typeParameters children into TypeParameterDeclaration values through ITypeParameter's
 * getDescriptor method. getExtraUpperBounds yields an empty sequence. The order in the static
 * block must match the case numbers in invokeSpecial0.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.NotNullWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeParameters__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Interface concept resolved from the language ID pair and concept ID; LINKS reuses the same
   * three IDs, which ties the typeParameters link to this concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  private static final List<SMethod<?>> BH_METHODS;
  /**
   * Parameterless handle at index 0 of BH_METHODS, which is the case number invokeSpecial0 uses
   * for it.
   */
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameterDescriptors_id28CvMylfXMr = new SMethodBuilder<>(new SJavaCompoundTypeImpl((Class) Object.class)).name("getTypeParameterDescriptors").modifiers(0, AccessPrivileges.PUBLIC).concept(ITypeParameters__BehaviorDescriptor.CONCEPT).baseMethodId(2461357008637385883L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Handle with one Object parameter at index 1 of BH_METHODS; invokeSpecial0 casts that argument
   * to SNode before calling the static implementation.
   */
  public static final SMethod<Iterable<SNode>> getExtraUpperBounds_id4Cl0D9hqdNo = new SMethodBuilder<>(new SJavaCompoundTypeImpl((Class) Object.class)).name("getExtraUpperBounds").modifiers(8, AccessPrivileges.PUBLIC).concept(ITypeParameters__BehaviorDescriptor.CONCEPT).baseMethodId(5338175760771898584L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter((java.lang.Class) Object.class, "")});

  ITypeParameters__BehaviorDescriptor() {
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Runs when a node is constructed; ___init___ is empty, so nodes of this concept get no initial
   * state from here.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ITypeParameters__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle's position in BH_METHODS is its dispatch key; a handle absent from the list yields
    // -1 and is rejected before the switch.
    int idx = BH_METHODS.indexOf(method);
    if (idx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (idx) {
      case 0:
        return (T) getTypeParameterDescriptors_id28CvMylfXMr(node);
      case 1:
        // The caller must pass at least one argument, and a first argument that is not an SNode
        // fails the cast with ClassCastException.
        return (T) getExtraUpperBounds_id4Cl0D9hqdNo(node, ((SNode) parameters[0]));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int idx = BH_METHODS.indexOf(method);
    if (idx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No method here is dispatched per concept, so every concept-level call throws, even for a
    // handle found in the list.
    switch (idx) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  static Iterable<TypeParameterDeclaration> getTypeParameterDescriptors_id28CvMylfXMr(@NotNull SNode __thisNode__) {
    // Maps each typeParameters child, in child order, through ITypeParameter's getDescriptor and
    // then drops null results, so three children with one null descriptor give two declarations.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, ITypeParameters__BehaviorDescriptor.LINKS.typeParameters$eq6K)).select(new ISelector<SNode, TypeParameterDeclaration>() {
      public TypeParameterDeclaration select(SNode it) {
        return ITypeParameter__BehaviorDescriptor.getDescriptor_id28CvMylflrH.invoke(it, new Object[0]);
      }
    }).where(new NotNullWhereFilter());
  }

  static Iterable<SNode> getExtraUpperBounds_id4Cl0D9hqdNo(@NotNull SNode __thisNode__, SNode typeParameter) {
    // Ignores typeParameter and the node and always returns an empty sequence.
    return Sequence.<SNode>fromIterable(Collections.<SNode>emptyList());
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

  static {
    // List order fixes the dispatch indices: 0 is getTypeParameterDescriptors and 1 is
    // getExtraUpperBounds. Reordering this list without changing the switch cases would route
    // calls to the wrong method.
    BH_METHODS = Arrays.<SMethod<?>>asList(ITypeParameters__BehaviorDescriptor.getTypeParameterDescriptors_id28CvMylfXMr, ITypeParameters__BehaviorDescriptor.getExtraUpperBounds_id4Cl0D9hqdNo);
  }

  /**
   * Holds the typeParameters containment link, resolved from the same language and concept IDs as
   * CONCEPT.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeParameters$eq6K = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  }
}
