/*
 * Supplies the node-level behaviour of the Kotlin IntersectionType concept, treating the type as
 * the ordered list of its components children. Each operation either forwards to every component's
 * own IType behaviour or combines their results. Callers use the public SMethod handles, and
 * invokeSpecial0 finds a handle's position in BH_METHODS and calls the matching static method.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IntersectionType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Every SMethod below is bound to this concept, and getConcept reports it, so the runtime pairs
   * this descriptor with IntersectionType nodes.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6694824264972381625L, "jetbrains.mps.kotlin.structure.IntersectionType");
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<TypeKey> typeKey_idJmO2PmZtH5 = new SMethodBuilder<TypeKey>(new SJavaCompoundTypeImpl(TypeKey.class)).name("typeKey").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The order of this list is the contract with the invokeSpecial0 switch: 0 is
   * populateTypeSignatures, 1 is toString and 2 is typeKey, so the list and the cases must change
   * together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(populateTypeSignatures_id5q426iHK5S9, toString_id4nn3FPlZH$r, typeKey_idJmO2PmZtH5);

  private static void init(@NotNull SNode __thisNode__) {
  }

  /**
   * Feeds the collector once per component, in child order, through the IType
   * populateTypeSignatures handle, so each component's concept decides what it adds; with no
   * components nothing is added.
   */
  static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector collector) {
    for (SNode component : ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.components$_ids))) {
      IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(component, collector);
    }
  }

  /**
   * Renders each component with the same erased flag through the IType toString handle and joins
   * the results with " & ", so components rendered as A and B give "A & B".
   */
  static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, final boolean erased) {
    return IterableUtils.join(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.components$_ids)).select(new ISelector<SNode, String>() {
      public String select(SNode it) {
        return IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(it, erased);
      }
    }), " & ");
  }

  @NotNull
  static TypeKey typeKey_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // A fresh UnmatchableType is returned on every call, built without looking at the components.
    return new UnmatchableType();
  }
  IntersectionType__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    // A handle declared for another concept is not in BH_METHODS, gives -1 and is rejected before
    // the switch.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        // The method's result type is Void, so null is returned once the collector is filled.
        return null;
      case 1:
        // The erased flag arrives boxed in the parameters array and is unboxed here.
        return (T) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
      case 2:
        return (T) typeKey_idJmO2PmZtH5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No operation here is callable on the concept alone, so every handle ends in
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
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

  /**
   * Holds the components link read by populateTypeSignatures and toString.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink components$_ids = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6694824264972381625L, 6694824264972381847L, "components");
  }
}
