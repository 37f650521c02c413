/*
 * Supplies the runtime behavior of the PropertyAccessExpression concept, each method answering
 * from the property declaration that the node references through LINKS.property$E95b.
 * getPresentation shows that property's name, assignableState reports the expression as
 * assignable, and getType turns the property's data type into a base-language type and then into a
 * Kotlin type. invokeSpecial0 dispatches by position in BH_METHODS, and concept-level calls are
 * all rejected.
 */
package jetbrains.mps.kotlin.smodel.behavior;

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
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.kotlin.behavior.Assignable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.smodel.typesystem.RulesUtil;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class PropertyAccessExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept that all three SMethods are bound to and that getConcept reports.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, "jetbrains.mps.kotlin.smodel.structure.PropertyAccessExpression");
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<Assignable> assignableState_idCy8Bus9niD = new SMethodBuilder<Assignable>(new SJavaCompoundTypeImpl(Assignable.class)).name("assignableState").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703594665L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7009306070417641279L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Positions 0, 1 and 2 match the case labels in invokeSpecial0, so this order and the switch
   * must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPresentation_idhEwIMiw, assignableState_idCy8Bus9niD, getType_id6563FJLeSWZ);

  /**
   * Has an empty body, so initNode leaves new nodes unchanged.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Returns the name of the referenced property declaration, not any property of the expression
   * node itself, so renaming the declaration changes every access that points at it.
   */
  static String getPresentation_idhEwIMiw(@NotNull final SNode __thisNode__) {
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.property$E95b), PROPS.name$MnvL);
  }

  /**
   * Answers Assignable.TRUE without looking at the node, so every property access expression is
   * reported as assignable.
   */
  static Assignable assignableState_idCy8Bus9niD(@NotNull final SNode __thisNode__) {
    return Assignable.TRUE;
  }

  /**
   * Works in two steps: the property's dataType reference is mapped to a base-language type by
   * RulesUtil.datatypeBLType, and that result is then converted to a Kotlin type node by
   * JavaToKtConversion.
   */
  static SNode getType_id6563FJLeSWZ(@NotNull final SNode __thisNode__) {
    SNode type = RulesUtil.datatypeBLType(SLinkOperations.getTarget(SLinkOperations.getTarget(__thisNode__, LINKS.property$E95b), LINKS.dataType$5j5Y));
    return JavaToKtConversion.convert(type);
  }

  PropertyAccessExpression__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method from another descriptor gives -1 here and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getPresentation_idhEwIMiw(node);
      case 1:
        return (T) assignableState_idCy8Bus9niD(node);
      case 2:
        return (T) getType_id6563FJLeSWZ(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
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
   * property is a reference on this concept, while dataType is a reference from another language
   * that is read off the property target, not off this node.
   */
  private static final class LINKS {
    /*package*/static final SReferenceLink property$E95b = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, 898881083035861997L, "property");
    /*package*/static final SReferenceLink dataType$5j5Y = MetaAdapterFactory.getReferenceLink(-4094437568663370681L, -8968368868337559369L, 1071489288299L, 1082985295845L, "dataType");
  }

  /**
   * The name property is read from the referenced property declaration to build the presentation
   * string.
   */
  private static final class PROPS {
    /*package*/static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
