/*
 * Supplies runtime behavior for the IKotlinRunnable interface concept: five method handles, of
 * which this class implements three. getDescription builds a human-readable label from the node's
 * concept alias, its name when it has one, and an environment name. isNodeRunnable and getUnitName
 * are thin adapters that call isRunnable and getClassName through their handles, the second with
 * the environment fixed to Jvm. isRunnable and getClassName have no body here, and invokeSpecial0
 * throws for their indices. Dispatch is by position in BH_METHODS, so its order must match the
 * switch.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IKotlinRunnable__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 445544999161239259L, "jetbrains.mps.kotlin.structure.IKotlinRunnable");
  /**
   * Declared at index 0 of BH_METHODS but absent from the node switch; calls for this handle that
   * reach invokeSpecial0 throw BHMethodNotFoundException.
   */
  public static final SMethod<Boolean> isRunnable_idoITd3IthrB = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRunnable").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("oITd3IthrB").build();
  public static final SMethod<String> getDescription_idoITd3IuNFU = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getDescription").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("oITd3IuNFU").build(SMethodBuilder.<KtEnvironmentConfig>createJavaParameter(KtEnvironmentConfig.class, ""));
  /**
   * Index 2 of BH_METHODS; it takes a KtEnvironmentConfig and, like isRunnable, has no case in the
   * switch here.
   */
  public static final SMethod<String> getClassName_id7klTmOSHg_9 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getClassName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7klTmOSHg_9").build(SMethodBuilder.<KtEnvironmentConfig>createJavaParameter(KtEnvironmentConfig.class, ""));
  public static final SMethod<Boolean> isNodeRunnable_id431DWIovi3C = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isNodeRunnable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("431DWIovi3C").build();
  public static final SMethod<String> getUnitName_id4pl5GY7LKmR = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getUnitName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4pl5GY7LKmR").build();
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isRunnable_idoITd3IthrB, getDescription_idoITd3IuNFU, getClassName_id7klTmOSHg_9, isNodeRunnable_id431DWIovi3C, getUnitName_id4pl5GY7LKmR);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Produces "Alias name (env)". For example, alias "function", a name of "main" from
   * envConfig.getName and "JVM" from getEnvName give "Function main (JVM)". The alias must be
   * non-empty, because substring(0, 1) throws on an empty string. envConfig must be non-null,
   * since both branches call it.
   */
  static String getDescription_idoITd3IuNFU(@NotNull SNode __thisNode__, KtEnvironmentConfig envConfig) {
    StringBuilder builder = new StringBuilder();
    // The alias is fetched twice, once to upper-case its first character and once for the
    // remainder, so only the first letter changes case.
    builder.append(SConceptOperations.conceptAlias(SNodeOperations.getConcept(__thisNode__)).substring(0, 1).toUpperCase());
    builder.append(SConceptOperations.conceptAlias(SNodeOperations.getConcept(__thisNode__)).substring(1));
    // The name is appended only for nodes that also implement INamedConcept; other nodes get just
    // the alias and the environment, with no extra space.
    if (SNodeOperations.isInstanceOf(__thisNode__, CONCEPTS.INamedConcept$Kd)) {
      builder.append(" ").append(envConfig.getName(__thisNode__));
    }
    builder.append(" (").append(envConfig.getEnvName()).append(")");
    return builder.toString();
  }

  static boolean isNodeRunnable_id431DWIovi3C(@NotNull SNode __thisNode__) {
    // Exposes isRunnable through a parameterless method; the result comes from whatever
    // implementation the framework resolves for this node.
    return isRunnable_idoITd3IthrB.invoke(__thisNode__);
  }

  static String getUnitName_id4pl5GY7LKmR(@NotNull SNode __thisNode__) {
    // Always asks for the class name under KtEnvironmentConfig.Jvm, so the unit name never depends
    // on any other environment.
    return getClassName_id7klTmOSHg_9.invoke(__thisNode__, KtEnvironmentConfig.Jvm);
  }

  /*package*/ IKotlinRunnable__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Only indices 1, 3 and 4 have bodies here; indices 0 and 2 fall to default and throw like an
    // unknown handle.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (methodIndex) {
        case 1:
          // parameters must hold a KtEnvironmentConfig at position 0; any other type fails the
          // cast with ClassCastException.
          return (T) getDescription_idoITd3IuNFU(node, (KtEnvironmentConfig) parameters[0]);
        case 3:
          // The primitive result is boxed so that it can be returned as the generic T.
          return (T) ((Boolean) isNodeRunnable_id431DWIovi3C(node));
        case 4:
          return (T) getUnitName_id4pl5GY7LKmR(node);
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No method of this concept is callable on the concept alone, so listed and unlisted handles
    // both throw.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    } else {
      throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the INamedConcept interface from the core language, which getDescription uses to decide
   * whether to append a name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept INamedConcept$Kd = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
  }
}
