/*
 * Behavior of ITypeParameter: it exposes a type parameter node as a TypeParameterDeclaration and
 * gathers its upper bounds. getDescriptor returns an object whose getters read the node when they
 * are called, and its getUpperBounds goes back through the public SMethod of the same name.
 * getUpperBounds takes the node's own bound children and appends whatever the enclosing
 * ITypeParameters holder adds for this parameter. invokeSpecial0 maps each SMethod by its index in
 * BH_METHODS to the static body.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.DefaultTypeParameterDeclaration;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Kotlin type parameters.
 */
public final class ITypeParameter__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, "jetbrains.mps.kotlin.structure.ITypeParameter");
  public static final SMethod<TypeParameterDeclaration> getDescriptor_id28CvMylflrH = new SMethodBuilder<TypeParameterDeclaration>(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("28CvMylflrH").build();
  /**
   * The result is registered with the raw List type; callers get List<SNode> through the generic
   * SMethod.
   */
  public static final SMethod<List<SNode>> getUpperBounds_id4VnyIrvnC4l = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getUpperBounds").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4VnyIrvnC4l").build();
  /**
   * Order fixes the switch index: getDescriptor is 0 and getUpperBounds is 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDescriptor_id28CvMylflrH, getUpperBounds_id4VnyIrvnC4l);

  /*package*/ static TypeParameterDeclaration getDescriptor_id28CvMylflrH(@NotNull final SNode __thisNode__) {
    // Each call builds a new descriptor that holds the node rather than its values, so later edits
    // to the name, variance or bounds show up in its getters.
    return new DefaultTypeParameterDeclaration() {
      public SNodeReference getNode() {
        return SNodeOperations.getPointer(__thisNode__);
      }

      public String getName() {
        return SPropertyOperations.getString(__thisNode__, PROPS.name);
      }

      public List<SNode> getUpperBounds() {
        // This goes through the SMethod rather than the static body, so a sub-concept's override
        // of getUpperBounds is what the descriptor reports.
        return getUpperBounds_id4VnyIrvnC4l.invoke(__thisNode__);
      }

      public SEnumerationLiteral getVariance() {
        return SPropertyOperations.getEnum(__thisNode__, PROPS.variance);
      }
    };
  }

  /**
   * The bound the parameter declares, then those its declaration's constraints add.
   */
  /*package*/ static List<SNode> getUpperBounds_id4VnyIrvnC4l(@NotNull SNode __thisNode__) {
    List<SNode> bounds = ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.bound)).toList();
    // The holder is the direct parent seen as an ITypeParameters. When the parent is not one,
    // holder is null and only the declared bounds come back.
    SNode holder = SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.ITypeParameters);
    if (holder != null) {
      // The holder is given this parameter so it can return the extra bounds meant for it, and
      // they are appended after the declared ones. For example, a parameter declared with bound A
      // whose holder adds B for it yields [A, B].
      ListSequence.fromList(bounds).addSequence(Sequence.fromIterable(ITypeParameters__BehaviorDescriptor.getExtraUpperBounds_id4Cl0D9hqdNo.invoke(holder, __thisNode__)));
    }
    return bounds;
  }

  /*package*/ ITypeParameter__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getDescriptor_id28CvMylflrH(node);
      case 1:
        return (T) getUpperBounds_id4VnyIrvnC4l(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Both methods need a node, so a concept-only call always throws.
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

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ITypeParameters = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink bound = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2936055411798374480L, "bound");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
  }
}
