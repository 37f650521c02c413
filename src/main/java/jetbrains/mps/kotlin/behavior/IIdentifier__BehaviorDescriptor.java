/*
 * Supplies the behavior of the IIdentifier interface concept: a concept-level signature kind and
 * two node-level walks up the model tree. getNestedName and getImportRoot both find the nearest
 * enclosing IIdentifier or IKotlinRoot ancestor, called bound. They ask the KtEnvironmentConfig
 * whether the current node is an import root, and otherwise recurse to bound through its SMethod
 * handle. getNestedName joins names with dots on the way back down. getImportRoot returns the
 * first node at which the walk stops. Dispatch goes by position in BH_METHODS: index 0 is handled
 * per concept, and indices 1 and 2 per node.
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
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IIdentifier__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle resolved once. It carries the same ids as CONCEPTS.IIdentifier$wg, and every
   * SMethod here is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");

  /**
   * Package-private, so instances are created only from within this package.
   */
  IIdentifier__BehaviorDescriptor() {
  }

  /**
   * Per-node initializer reached through initNode. It performs only the null check.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Concept-level handle at index 0 of BH_METHODS, dispatched by the concept overload of
   * invokeSpecial0.
   */
  public static final SMethod<Class<? extends MemberSignature>> getMemberSignatureKind_id5q426iHFtTk = new SMethodBuilder(new SJavaCompoundTypeImpl(Class.class)).name("getMemberSignatureKind").modifiers(9, AccessPrivileges.PUBLIC).concept(IIdentifier__BehaviorDescriptor.CONCEPT).id("5q426iHFtTk").build(new SParameter[]{});

  /**
   * Always returns MemberSignature.class, whatever concept is passed. The IFunctionIdentifier
   * descriptor answers the narrower FunctionSignature.
   */
  static Class<? extends MemberSignature> getMemberSignatureKind_id5q426iHFtTk(@NotNull SAbstractConcept __thisConcept__) {
    if (__thisConcept__ == null) {reportNull(1);}
    return MemberSignature.class;
  }

  /**
   * Handle at index 1. It takes one KtEnvironmentConfig argument, which the node overload of
   * invokeSpecial0 reads from parameters[0].
   */
  public static final SMethod<String> getNestedName_id1d2BQ0ZyA$g = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getNestedName").modifiers(8, AccessPrivileges.PUBLIC).concept(IIdentifier__BehaviorDescriptor.CONCEPT).id("1d2BQ0ZyA$g").build(new SParameter[]{SMethodBuilder.createJavaParameter(KtEnvironmentConfig.class, "")});

  /**
   * Builds a dot-separated name from the enclosing identifiers. Suppose isImportRoot is false for
   * both Inner and its enclosing Outer, and Outer sits under a root whose configured name is
   * empty. Outer then yields "Outer", and Inner yields "Outer.Inner". configuration is not
   * null-checked; a null value fails at its first use.
   */
  static String getNestedName_id1d2BQ0ZyA$g(@NotNull SNode __thisNode__, KtEnvironmentConfig configuration) {
    if (__thisNode__ == null) {reportNull(2);}
    // Search starts above the node itself and stops at the nearest ancestor that is an IIdentifier
    // or an IKotlinRoot.
    SNode bound = SNodeOperations.getNodeAncestorWhereConceptInList(__thisNode__, new SAbstractConcept[]{CONCEPTS.IIdentifier$wg, CONCEPTS.IKotlinRoot$wS}, false, false);
    String name = configuration.getName(__thisNode__);
    // An import root contributes only its own name and ends the recursion at this level.
    if (configuration.isImportRoot(__thisNode__, bound)) {
      return name;
    }
    // A root's name comes straight from the configuration. An enclosing identifier is asked again
    // through the SMethod handle, so dispatch follows bound's concept rather than calling this
    // class's body directly.
    String parent = (SNodeOperations.isInstanceOf(bound, CONCEPTS.IKotlinRoot$wS) ? configuration.getName(bound) : getNestedName_id1d2BQ0ZyA$g.invoke(SNodeOperations.cast(bound, CONCEPTS.IIdentifier$wg), new Object[]{configuration}));
    // A null or empty parent adds no prefix, so a top-level identifier does not start with a dot.
    if (parent == null || parent.length() == 0) {
      return name;
    } else {
      return parent + "." + name;
    }
  }

  /**
   * Handle at index 2, taking the same single KtEnvironmentConfig argument as getNestedName.
   */
  public static final SMethod<SNode> getImportRoot_id1d2BQ0ZAmKw = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getImportRoot").modifiers(8, AccessPrivileges.PUBLIC).concept(IIdentifier__BehaviorDescriptor.CONCEPT).id("1d2BQ0ZAmKw").build(new SParameter[]{SMethodBuilder.createJavaParameter(KtEnvironmentConfig.class, "")});

  /**
   * Walks the same ancestor chain as getNestedName. It returns the first node the configuration
   * accepts as an import root, or the enclosing IKotlinRoot if none is accepted before reaching
   * it.
   */
  static SNode getImportRoot_id1d2BQ0ZAmKw(@NotNull SNode __thisNode__, KtEnvironmentConfig configuration) {
    if (__thisNode__ == null) {reportNull(3);}
    SNode bound = SNodeOperations.getNodeAncestorWhereConceptInList(__thisNode__, new SAbstractConcept[]{CONCEPTS.IIdentifier$wg, CONCEPTS.IKotlinRoot$wS}, false, false);
    if (configuration.isImportRoot(__thisNode__, bound)) {
      return __thisNode__;
    }
    // Recursion goes through the handle, so each step is dispatched by the concept of bound.
    return (SNodeOperations.isInstanceOf(bound, CONCEPTS.IKotlinRoot$wS) ? bound : getImportRoot_id1d2BQ0ZAmKw.invoke(SNodeOperations.cast(bound, CONCEPTS.IIdentifier$wg), new Object[]{configuration}));
  }

  /**
   * Order fixes the case labels: 0 is the concept method, and 1 and 2 are the node methods. Any
   * reordering must be mirrored in both switches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getMemberSignatureKind_id5q426iHFtTk, getNestedName_id1d2BQ0ZyA$g, getImportRoot_id1d2BQ0ZAmKw);

  /**
   * Validates node and constructor, ignores parameters, and runs ___init___.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {reportNull(4);}
    if (constructor == null) {reportNull(5);}
    IIdentifier__BehaviorDescriptor.___init___(node);
  }

  /**
   * Node-level dispatch. parameters must be non-null and hold a KtEnvironmentConfig at position 0
   * for indices 1 and 2. Index 0 is concept-level only and falls through to
   * BHMethodNotFoundException here.
   */
  @Nullable
  @Override
  protected <T extends Object> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {reportNull(6);}
    if (method == null) {reportNull(7);}
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g(node, (KtEnvironmentConfig)parameters[0]);
      case 2:
        return (T) IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw(node, (KtEnvironmentConfig)parameters[0]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch handles only index 0. Indices 1 and 2 need a node and are rejected
   * here.
   */
  @Nullable
  @Override
  protected <T extends Object> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {reportNull(8);}
    if (method == null) {reportNull(9);}
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) IIdentifier__BehaviorDescriptor.getMemberSignatureKind_id5q426iHFtTk(concept);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * BH_METHODS is set during class initialization, so the null check only guards the annotated
   * return.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> res = BH_METHODS;
    if (res == null) {reportNull(10);}
    return res;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept res = CONCEPT;
    if (res == null) {reportNull(11);}
    return res;
  }

  private static void reportNull(int code) {
    String format = null;
    switch (code) {
      case 0:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 1:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 2:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 3:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 4:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 5:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 6:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 7:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 8:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 9:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 10:
        format = "@NotNull method %s.%s must not return null";
        break;
      case 11:
        format = "@NotNull method %s.%s must not return null";
        break;
    }
    // The third slot is left null for codes 10 and 11, whose two-placeholder format ignores it.
    Object[] arguments = new Object[3];
    switch (code) {
      case 0:
        arguments[0] = "__thisNode__";
        break;
      case 1:
        arguments[0] = "__thisConcept__";
        break;
      case 2:
        arguments[0] = "__thisNode__";
        break;
      case 3:
        arguments[0] = "__thisNode__";
        break;
      case 4:
        arguments[0] = "node";
        break;
      case 5:
        arguments[0] = "constructor";
        break;
      case 6:
        arguments[0] = "node";
        break;
      case 7:
        arguments[0] = "method";
        break;
      case 8:
        arguments[0] = "concept";
        break;
      case 9:
        arguments[0] = "method";
        break;
      case 10:
        arguments[0] = "jetbrains/mps/kotlin/behavior/IIdentifier__BehaviorDescriptor";
        break;
      case 11:
        arguments[0] = "jetbrains/mps/kotlin/behavior/IIdentifier__BehaviorDescriptor";
        break;
    }
    // Return errors place the method name second so the message reads class.method; parameter
    // errors place the class path there.
    switch (code) {
      case 10:
        arguments[1] = "getDeclaredMethods";
        break;
      case 11:
        arguments[1] = "getConcept";
        break;
      default:
        arguments[1] = "jetbrains/mps/kotlin/behavior/IIdentifier__BehaviorDescriptor";
    }
    switch (code) {
      case 0:
        arguments[2] = "___init___";
        break;
      case 1:
        arguments[2] = "getMemberSignatureKind_id5q426iHFtTk";
        break;
      case 2:
        arguments[2] = "getNestedName_id1d2BQ0ZyA$g";
        break;
      case 3:
        arguments[2] = "getImportRoot_id1d2BQ0ZAmKw";
        break;
      case 4:
        arguments[2] = "initNode";
        break;
      case 5:
        arguments[2] = "initNode";
        break;
      case 6:
        arguments[2] = "invokeSpecial0";
        break;
      case 7:
        arguments[2] = "invokeSpecial0";
        break;
      case 8:
        arguments[2] = "invokeSpecial0";
        break;
      case 9:
        arguments[2] = "invokeSpecial0";
        break;
      case 10:
        break;
      case 11:
        break;
      default:
        arguments[2] = "___init___";
    }
    String exceptionMessage = String.format(format, arguments);
    switch (code) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        throw new IllegalArgumentException(exceptionMessage);
      case 10:
      case 11:
        throw new IllegalStateException(exceptionMessage);
      default:
        throw new IllegalArgumentException(exceptionMessage);
    }
  }

  /**
   * Concept handles for the ancestor search and the instance checks in getNestedName and
   * getImportRoot. They are kept in a nested class so they are resolved once, on first use.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IIdentifier$wg = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");
    /*package*/ static final SInterfaceConcept IKotlinRoot$wS = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8160284863354692921L, "jetbrains.mps.kotlin.structure.IKotlinRoot");
  }
}
