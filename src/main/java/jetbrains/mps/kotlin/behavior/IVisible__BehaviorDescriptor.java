/*
 * Supplies the one behavior method of IVisible, getVisibility, which yields the concept of a
 * declaration's visibility. A node-level invokeSpecial0 call is matched by its index in
 * BH_METHODS, and index 0 goes to the static getVisibility implementation. That implementation
 * reads the visibility child first. It then falls back to asking a class-like parent's IClassLike
 * behavior for a constructor default, and otherwise uses PublicVisibility. Concept-level calls
 * always throw, and node initialization does nothing.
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
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Declarations with a visibility.
 */
public final class IVisible__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, "jetbrains.mps.kotlin.structure.IVisible");
  /**
   * The handle that callers pass to invoke. It is the only entry of BH_METHODS, so its index is 0,
   * which invokeSpecial0 maps to the static method of the same name.
   */
  public static final SMethod<SConcept> getVisibility_id2WVyZr44ojH = new SMethodBuilder<SConcept>(new SJavaCompoundTypeImpl(Object.class)).name("getVisibility").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2WVyZr44ojH").build();
  /**
   * Static fields initialize in text order, so this list must follow the handle it holds or it
   * would capture null.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getVisibility_id2WVyZr44ojH);

  /**
   * The concept of the visibility the declaration has: the modifier written on it, or else the
   * default, which for a constructor is the one its class gives its constructors, and public for
   * anything else.
   */
  /*package*/ static SConcept getVisibility_id2WVyZr44ojH(@NotNull SNode __thisNode__) {
    // An explicit modifier wins over every default, and the concept of that modifier node is
    // returned, not the node itself.
    SNode modifier = SLinkOperations.getTarget(__thisNode__, LINKS.visibility);
    if (modifier != null) {
      return modifier.getConcept();
    }
    // as yields null when there is no parent or the parent is not class-like, and that null skips
    // the constructor rule below.
    SNode owner = SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.IClassLike);
    // Membership is checked against the owner's constructor list, so a node nested in a class that
    // getConstructors does not return falls through to public. Example: a constructor with no
    // modifier gets whatever getConstructorDefaultVisibility answers for its class.
    if (owner != null && Sequence.fromIterable(IClassLike__BehaviorDescriptor.getConstructors_id2NtWm0y9fFa.invoke(owner)).contains(__thisNode__)) {
      return IClassLike__BehaviorDescriptor.getConstructorDefaultVisibility_idu1nygduECM.invoke(owner);
    }
    // Reached only by a declaration with no modifier that is not a constructor of a class-like
    // parent.
    return CONCEPTS.PublicVisibility;
  }

  /*package*/ IVisible__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * The cast to T is unchecked. It holds because case 0 is reached only with the getVisibility
   * handle, whose type argument is SConcept.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf returns -1 for a handle this descriptor does not list, and that lands in default.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getVisibility_id2WVyZr44ojH(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * getVisibility needs a node, so no method runs at concept level.
   */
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

  /**
   * IClassLike tests the parent in getVisibility, and PublicVisibility is its fallback result.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
    /*package*/ static final SConcept PublicVisibility = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373269L, "jetbrains.mps.kotlin.structure.PublicVisibility");
  }

  /**
   * The child that holds an explicit visibility modifier.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
