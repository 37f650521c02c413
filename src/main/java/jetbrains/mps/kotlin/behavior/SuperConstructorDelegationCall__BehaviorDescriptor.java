/*
 * Describes the behavior of the SuperConstructorDelegationCall concept, which declares one
 * concept-level method, getAvailableConstructors. That method lists the constructors a
 * super-constructor delegation can target by walking from a context node to the enclosing
 * IInheritExplicitly declaration, picking its class supertype and reading the constructors of that
 * class. Calls arrive through the concept overload of invokeSpecial0, which finds the method's
 * position in BH_METHODS and dispatches on it. The node overload rejects every method. All null
 * checks go through reportNull, which builds a message from a numeric code and throws.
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
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class SuperConstructorDelegationCall__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle built from the language id pair and the concept id; getConcept returns it, and
   * the method builder ties the method to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373778L, "jetbrains.mps.kotlin.structure.SuperConstructorDelegationCall");
  /**
   * Descriptor for getAvailableConstructors: it returns Iterable<SNode> and takes one Object
   * parameter, which the dispatcher casts to the context SNode.
   */
  public static final SMethod<Iterable<SNode>> getAvailableConstructors_id4DC0lWpsin = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class))
  .name("getAvailableConstructors")
  .modifiers(9, AccessPrivileges.PUBLIC)
  .concept(CONCEPT)
  .baseMethodId(83774013505389719L)
  .languageId(-8381206711511361911L, 7726075525814437080L)
  .build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The position in this list is the dispatch index, so getAvailableConstructors is case 0 in
   * invokeSpecial0; a new method needs both an entry here and a matching case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getAvailableConstructors_id4DC0lWpsin);


  /**
   * Runs no initialization beyond the null check; initNode calls it for each new node.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    if (thisNode == null) {
      reportNull(0);
    }

  }

  @SuppressWarnings("ConstantConditions")
  static Iterable<SNode> getAvailableConstructors_id4DC0lWpsin(@NotNull final SAbstractConcept thisConcept, final SNode contextNode) {
    if (thisConcept == null) {
      reportNull(1);
    }


    // Finds the nearest IInheritExplicitly ancestor of contextNode; all later steps read its
    // superclasses and its primary-constructor flag.
    final SNode parent = SNodeOperations.getNodeAncestor(contextNode, CONCEPTS.IInheritExplicitly$UG, true, false);
    // The condition unboxes the result, so invoke must return a non-null Boolean here.
    if (IInheritExplicitly__BehaviorDescriptor.hasPrimaryConstructor_id1$jFvlEi5P5.invoke(parent)) {
      // When the declaration has a primary constructor, no constructor list is offered.
      return null;
    }
    // Takes the first superclass specifier for which isClass holds, so any interface specifiers
    // listed before it are skipped.
    final SNode classSpecifier = ListSequence.fromList(SLinkOperations.getChildren(parent, LINKS.superclasses$6CkZ)).findFirst(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ISuperTypeSpecifier__BehaviorDescriptor.isClass_id1$jFvlEiPXX.invoke(it);
      }
    });
    // Asks that specifier for the type it inherits; this type decides whether any constructors can
    // be resolved.
    final SNode classType = ISuperTypeSpecifier__BehaviorDescriptor.getInheritedType_id5q426iHvzD9.invoke(classSpecifier);

    // Only class types have a classifier to resolve, so every other kind of type falls through to
    // the final null.
    if (SNodeOperations.isInstanceOf(classType, CONCEPTS.IClassType$8T)) {
      // resolve the superclass
      final SNode superclass = IClassType__BehaviorDescriptor.getClassifier_id7an2tsIdpk7.invoke(classType);
      // SNodeOperations.as yields null when the resolved classifier is not an IClassLike, and that
      // null is then passed to getConstructors.
      final SNode superClassLike = SNodeOperations.as(superclass, CONCEPTS.IClassLike$go);
      return IClassLike__BehaviorDescriptor.getConstructors_id2NtWm0y9fFa.invoke(superClassLike);
    }

    return null;
  }



  /*package*/ SuperConstructorDelegationCall__BehaviorDescriptor() {
  }

  /**
   * Checks both arguments and then delegates to ___init___; param is not read.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] param) {
    if (node == null) {
      reportNull(2);
    }
    if (constructor == null) {
      reportNull(3);
    }
    ___init___(node);
  }

  /**
   * The one declared method is concept-level, so this node overload throws
   * BHMethodNotFoundException for every method, whether or not it is listed.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    if (node == null) {
      reportNull(4);
    }
    if (method == null) {
      reportNull(5);
    }
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Dispatches concept-level calls by the method's index in BH_METHODS. Index 0 needs params to
   * hold at least one element, the context node.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    if (concept == null) {
      reportNull(6);
    }
    if (method == null) {
      reportNull(7);
    }
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        // The Iterable<SNode> result is returned through an unchecked cast to T.
        return (T) getAvailableConstructors_id4DC0lWpsin(concept, (SNode) params[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the shared fixed-size list built by Arrays.asList, not a copy.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> methods = BH_METHODS;
    if (methods == null) {
      reportNull(8);
    }
    return methods;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept concept = CONCEPT;
    if (concept == null) {
      reportNull(9);
    }
    return concept;
  }

  private static void reportNull(int code) {
    String messageTemplate = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    Object[] args = new Object[3];

    switch (code) {
      default:
        args[0] = "__thisNode__";
        break;
        
      case 1:
        args[0] = "__thisConcept__";
        break;
        
      case 2:
      case 4:
        args[0] = "node";
        break;

      case 3:
        args[0] = "constructor";
        break;

      case 5:
      case 7:
        args[0] = "method";
        break;

      case 6:
        args[0] = "concept";
        break;
        
      // For return checks the template has two placeholders, so args shrinks to two elements: the
      // class, then the method name.
      case 9:
      case 8:
        messageTemplate = "@NotNull method %s.%s must not return null";
        args = new Object[2];
        args[0] = "jetbrains/mps/kotlin/behavior/SuperConstructorDelegationCall__BehaviorDescriptor"; 
    }
    
    switch (code) {
      case 8:
        
        args[1] = "getDeclaredMethods";
        break;
        
      case 9:
        args[1] = "getConcept";
        break;
        
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/SuperConstructorDelegationCall__BehaviorDescriptor";
        break;
    }

    switch (code) {

      case 2:
      case 3:
        args[2] = "initNode";
        break;
      // Nothing is written for codes 8 and 9, because their args array has only two slots.
      case 8:
      case 9:
        break;
      case 1:
        args[2] = "getAvailableConstructors_id4DC0lWpsin";
        break;
        
      case 4:
      case 5:
      case 6:
      case 7:
        args[2] = "invokeSpecial0";
        break;
        
      default:
        args[2] = "___init___";
        break;
    }
    
    String message = String.format(messageTemplate, args);

    switch (code) {

      case 8:
      case 9:
        throw new IllegalStateException(message);
    
      default:
        throw new IllegalArgumentException(message);

    }
  }

  /**
   * Interface-concept handles used for the ancestor search, the type test and the cast in
   * getAvailableConstructors.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IInheritExplicitly$UG = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, "jetbrains.mps.kotlin.structure.IInheritExplicitly");
    /*package*/ static final SInterfaceConcept IClassType$8T = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8257079261604975865L, "jetbrains.mps.kotlin.structure.IClassType");
    /*package*/ static final SInterfaceConcept IClassLike$go = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  }

  /**
   * The superclasses child link; it carries the same concept id as IInheritExplicitly$UG, which is
   * the declaration that getAvailableConstructors reads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }
}
