/*
 * Answers the behavior methods of a constructor super specifier. The platform calls invokeSpecial0
 * with a method, and the method's position in BH_METHODS picks the handler. getInheritedType
 * follows the referenced constructor up to the class that holds it and asks that class for its own
 * type, while the isClass answer needs no node state. No concept-level methods are declared, so
 * every call through a concept throws.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A superclass named by a call of one of its constructors, as in class B : A().
 */
public final class ConstructorSuperSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, "jetbrains.mps.kotlin.structure.ConstructorSuperSpecifier");
  /**
   * Order here is the dispatch key: invokeSpecial0 switches on the index in this list, so
   * getInheritedType must stay at 0 and isClass at 1, and inserting or reordering entries shifts
   * every case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(ISuperTypeSpecifier__BehaviorDescriptor.getInheritedType_id5q426iHvzD9, ISuperTypeSpecifier__BehaviorDescriptor.isClass_id1$jFvlEiPXX);

  /**
   * The type of the class whose constructor is called, or null while there is none.
   */
  /*package*/ static SNode getInheritedType_id5q426iHvzD9(@NotNull SNode __thisNode__) {
    // The target reference points at a constructor, and its parent is the class declaring it; as
    // gives null when that parent is not class-like.
    SNode klass = SNodeOperations.as(SNodeOperations.getParent(SLinkOperations.getTarget(__thisNode__, LINKS.target)), CONCEPTS.IClassLike);
    // The class, not the constructor, supplies the type, so for class B : A() the result is a new
    // type of A built by IClassLike's getThisType.
    return IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke(klass);
  }

  /*package*/ ConstructorSuperSpecifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method missing from BH_METHODS gives index -1 and falls to the default, which throws.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getInheritedType_id5q426iHvzD9(node);
      case 1:
        // only a class has constructors
        return (T) Boolean.TRUE;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The list holds only node methods, so any call made through a concept fails.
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
    /*package*/ static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target");
  }
}
