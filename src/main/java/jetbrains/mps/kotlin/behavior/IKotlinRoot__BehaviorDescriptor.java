/*
 * Provides the behavior methods of the IKotlinRoot interface concept: target-platform lookup,
 * package and qualified names, scope hooks, a display string and the text-generation output
 * folder. Each method is described by an SMethod constant in a fixed list. Calls arrive through
 * the two invokeSpecial0 overloads, which look up the method's position in that list and switch to
 * the matching static implementation: node-bound methods go through one overload, and the
 * concept-bound getPlatform goes through the other. Platform lookup climbs through enclosing
 * IKotlinRoot ancestors, reading the TargetPlatforms attribute on each, and falls back to the
 * model default.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.kotlin.stubs.platform.TargetPlatform;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IKotlinRoot__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The interface concept that every SMethod below is bound to and that getConcept reports.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8160284863354692921L, "jetbrains.mps.kotlin.structure.IKotlinRoot");
  public static final SMethod<Optional<TargetPlatform>> getExplicitPlatform_id7xxJ3oI1zMl = new SMethodBuilder<Optional<TargetPlatform>>(new SJavaCompoundTypeImpl(Optional.class)).name("getExplicitPlatform").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8674421298178702485L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The only method built with a parameter list but dispatched per concept; its single Object
   * parameter arrives as parameters[0] and is cast to SNode.
   */
  public static final SMethod<TargetPlatform> getPlatform_id2Gpd$BYJrkg = new SMethodBuilder<TargetPlatform>(new SJavaCompoundTypeImpl(TargetPlatform.class)).name("getPlatform").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3105573109483025680L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<String> getPackageName_id74Z9X$ygjTm = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPackageName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8160284863354715734L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<String> getFqName_id74Z9X$ygjSa = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8160284863354715658L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(KtEnvironmentConfig.class, "")});
  /**
   * A second, parameterless getFqName declared under a different language id; its implementation
   * delegates to the one-argument form with KtEnvironmentConfig.Kotlin.
   */
  public static final SMethod<String> getFqName_idhEwIO9y = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFqName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877404258L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8818748685422168251L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Boolean> isRoot_id7_XheqBfExI = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRoot").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8754229008117180526L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Optional<SNode>> enclosingRoot_id7_XheqBfOCk = new SMethodBuilder<Optional<SNode>>(new SJavaCompoundTypeImpl(Optional.class)).name("enclosingRoot").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8754229008117221908L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> collectPublicScope_id58ySuOXQyMi = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("collectPublicScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5918541269379460242L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<String> getTargetTextGenFolder_id3xoAZRzelnN = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getTargetTextGenFolder").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4060166578815718899L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The position of each SMethod in this list is the case number used in both invokeSpecial0
   * switches, so reordering or inserting entries changes which implementation a call reaches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getExplicitPlatform_id7xxJ3oI1zMl, getPlatform_id2Gpd$BYJrkg, getPackageName_id74Z9X$ygjTm, getFqName_id74Z9X$ygjSa, getFqName_idhEwIO9y, collectScope_id7DyvjiA20yV, isRoot_id7_XheqBfExI, enclosingRoot_id7_XheqBfOCk, collectPublicScope_id58ySuOXQyMi, getPresentation_idhEwIMiw, getTargetTextGenFolder_id3xoAZRzelnN);

  /**
   * Has an empty body, so initNode leaves new nodes unchanged.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  // the platform attached to this root, otherwise the one of the enclosing root
  static Optional<TargetPlatform> getExplicitPlatform_id7xxJ3oI1zMl(@NotNull SNode __thisNode__) {
    // Optional.or is lazy, so enclosing roots are visited only when this node's own attribute
    // yields no platform; each step moves strictly upward, so the search stops at the outermost
    // root and returns empty if none has a platform.
    return Optional.ofNullable(TargetPlatform__BehaviorDescriptor.getPlatform_id6IEyNxjYXc_.invoke(SLinkOperations.getTarget(new IAttributeDescriptor.NodeAttribute(CONCEPTS.TargetPlatforms$Kr).get(__thisNode__), LINKS.platform$FHqw))).or(() -> enclosingRoot_id7_XheqBfOCk.invoke(__thisNode__).flatMap(root -> getExplicitPlatform_id7xxJ3oI1zMl.invoke(root)));
  }
  /**
   * Passing true includes node itself, so a root's own attribute counts. With no root ancestor, or
   * none carrying a platform, the model's default platform from PlatformHelper is returned.
   */
  static TargetPlatform getPlatform_id2Gpd$BYJrkg(@NotNull SAbstractConcept __thisConcept__, SNode node) {
    return Optional.ofNullable(SNodeOperations.getNodeAncestor(node, CONCEPTS.IKotlinRoot$xV, true, false)).flatMap(root -> getExplicitPlatform_id7xxJ3oI1zMl.invoke(root)).orElseGet(() -> PlatformHelper.getModelDefaultPlatform(SNodeOperations.getModel(node)));
  }
  static String getPackageName_id74Z9X$ygjTm(@NotNull SNode __thisNode__) {
    // The package is the model name as a whole, so every root in one model shares it.
    return SModelOperations.getModelName(SNodeOperations.getModel(__thisNode__));
  }
  static String getFqName_id74Z9X$ygjSa(@NotNull SNode __thisNode__, KtEnvironmentConfig config) {
    String packageName = getPackageName_id74Z9X$ygjTm.invoke(__thisNode__);
    // The simple name comes from config, so the Kotlin and other environment configs can name the
    // same node differently.
    String name = config.getName(__thisNode__);
    // For example, package "a.b" and name "Main" give "a.b.Main"; a null or empty package gives
    // just "Main".
    return (null == packageName || 0 == packageName.length() ? name : packageName + "." + name);
  }
  static String getFqName_idhEwIO9y(@NotNull SNode __thisNode__) {
    // Fixes the environment to Kotlin, giving callers without a config the Kotlin-facing name.
    return getFqName_id74Z9X$ygjSa.invoke(__thisNode__, KtEnvironmentConfig.Kotlin);
  }
  /**
   * Ignores childNode and reports true whatever the child. The public scope is collected with this
   * node as its own origin.
   */
  static boolean collectScope_id7DyvjiA20yV(@NotNull SNode __thisNode__, ScopeCollector collector, SNode childNode) {
    collectPublicScope_id58ySuOXQyMi.invoke(__thisNode__, collector, __thisNode__);
    return true;
  }
  static boolean isRoot_id7_XheqBfExI(@NotNull SNode __thisNode__) {
    // True only when no IKotlinRoot sits strictly above this node; a root nested inside another
    // root reports false.
    return enclosingRoot_id7_XheqBfOCk.invoke(__thisNode__).isEmpty();
  }
  static Optional<SNode> enclosingRoot_id7_XheqBfOCk(@NotNull SNode __thisNode__) {
    // The false inclusion flag excludes this node, so a root is never its own enclosing root;
    // getExplicitPlatform's recursion relies on this to move upward.
    return Optional.ofNullable(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.IKotlinRoot$xV, false, false));
  }
  /**
   * Has an empty body here, so collectScope adds no entries through this descriptor.
   */
  static void collectPublicScope_id58ySuOXQyMi(@NotNull SNode __thisNode__, ScopeCollector collector, SNode origin) {
  }
  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    // Unlike getPlatform, only this node's own attribute is read, not the attributes of enclosing
    // roots.
    String platform = TargetPlatform__BehaviorDescriptor.getName_id3xoAZRyD3Y6.invoke(SLinkOperations.getTarget(new IAttributeDescriptor.NodeAttribute(CONCEPTS.TargetPlatforms$Kr).get(__thisNode__), LINKS.platform$FHqw));
    // Only null drops the suffix; an empty platform name still yields "Main@".
    if (platform == null) {
      return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
    } else {
      // With a platform attached the result reads as "name@platform", e.g. "Main@JVM".
      return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL) + "@" + platform;
    }
  }
  static String getTargetTextGenFolder_id3xoAZRzelnN(@NotNull SNode __thisNode__) {
    String name = TargetPlatform__BehaviorDescriptor.getName_id3xoAZRyD3Y6.invoke(SLinkOperations.getTarget(new IAttributeDescriptor.NodeAttribute(CONCEPTS.TargetPlatforms$Kr).get(__thisNode__), LINKS.platform$FHqw));
    // Both a null and an empty platform name fall back to the "default" folder.
    if (name == null || 0 == name.length()) {
      name = "default";
    }
    // For example, platform "jvm" and model "com.example.app" give "kotlin/jvm/com/example/app",
    // and with no platform "kotlin/default/com/example/app"; only this node's own attribute is
    // consulted.
    return "kotlin/" + name + "/" + SModelOperations.getModelName(SNodeOperations.getModel(__thisNode__)).replace(".", "/");
  }

  IKotlinRoot__BehaviorDescriptor() {
  }

  /**
   * The constructor and parameters are ignored; every node goes through the same ___init___.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method missing from BH_METHODS gives index -1 and fails at once. Index 1 (getPlatform) has
    // no case in this switch, so invoking it on a node reaches the default and throws as well.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) (getExplicitPlatform_id7xxJ3oI1zMl(node));
      case 2:
        return (T) (getPackageName_id74Z9X$ygjTm(node));
      case 3:
        // Arguments are cast by position in the order of the SParameter array in the builder; an
        // argument of the wrong type raises ClassCastException here.
        return (T) (getFqName_id74Z9X$ygjSa(node, ((KtEnvironmentConfig) parameters[0])));
      case 4:
        return (T) (getFqName_idhEwIO9y(node));
      case 5:
        // The primitive result is boxed to Boolean first so it can be cast to the generic T.
        return (T) (Boolean) (collectScope_id7DyvjiA20yV(node, ((ScopeCollector) parameters[0]), ((SNode) parameters[1])));
      case 6:
        return (T) (Boolean) (isRoot_id7_XheqBfExI(node));
      case 7:
        return (T) (enclosingRoot_id7_XheqBfOCk(node));
      case 8:
        // collectPublicScope is void, so the caller receives null.
        collectPublicScope_id58ySuOXQyMi(node, ((ScopeCollector) parameters[0]), ((SNode) parameters[1]));
        return null;
      case 9:
        return (T) (getPresentation_idhEwIMiw(node));
      case 10:
        return (T) (getTargetTextGenFolder_id3xoAZRzelnN(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Dispatch for methods invoked on a concept rather than a node; of the listed methods, only
    // getPlatform is handled here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        // The concept is passed along but not used by getPlatform; the platform is resolved from
        // the node in parameters[0].
        return (T) (getPlatform_id2Gpd$BYJrkg(concept, ((SNode) parameters[0])));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class CONCEPTS {
    /**
     * The attribute concept whose platform child holds a root's explicitly chosen target platform.
     */
    static final SConcept TargetPlatforms$Kr = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 8674421298176681889L, "jetbrains.mps.kotlin.structure.TargetPlatforms");
    static final SInterfaceConcept IKotlinRoot$xV = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8160284863354692921L, "jetbrains.mps.kotlin.structure.IKotlinRoot");
  }

  private static final class LINKS {
    /**
     * Containment link from TargetPlatforms to its platform child, read by getExplicitPlatform,
     * getPresentation and getTargetTextGenFolder.
     */
    static final SContainmentLink platform$FHqw = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 8674421298176681889L, 7758166382142539244L, "platform");
  }

  private static final class PROPS {
    /**
     * The name property read by getPresentation for a root's display string.
     */
    static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
