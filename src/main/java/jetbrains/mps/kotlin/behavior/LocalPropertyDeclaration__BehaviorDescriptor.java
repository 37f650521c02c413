/*
 * Supplies the behavior methods of the LocalPropertyDeclaration concept, a local declaration
 * holding a list of variables and an optional assignment child. Six method handles are built once
 * as static fields and kept in BH_METHODS, and invokeSpecial0 maps a handle to its static
 * implementation by its position in that list. populateStatementDeclarations ties the others
 * together: it gathers the declared variables and their assignability and hands them to
 * PropertySignature for the given collector. Assignability depends on the isReadonly and
 * isConstant flags and on whether an assignment is present, and the variables' receiver is built
 * from the assignment child.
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
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class LocalPropertyDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept identity resolved from numeric language and concept ids plus its qualified name;
   * getConcept returns it and every method handle below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1314219036499415225L, "jetbrains.mps.kotlin.structure.LocalPropertyDeclaration");

  /**
   * Each handle here carries a base method id, so it overrides a method declared on another
   * concept rather than introducing a new one; this one takes a SignatureCollector and returns
   * nothing.
   */
  public static final SMethod<Void> populateStatementDeclarations_id2ZbCiJacEjm = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateStatementDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3444023549502858454L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(SignatureCollector.class, ""));
  public static final SMethod<Boolean> isDeconstructing_id7RZWrHVbnio = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isDeconstructing").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9079241161329964184L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<MemberReceiver> getVariablesReceiver_id4FOkRjXx8jV = new SMethodBuilder<MemberReceiver>(new SJavaCompoundTypeImpl(MemberReceiver.class)).name("getVariablesReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5401033615058699515L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * The runtime type is recorded as Object because the generic List<SNode> type cannot be
   * expressed as a single class.
   */
  public static final SMethod<List<SNode>> getDeclarations_id7RZWrHVaXCH = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(java.lang.Object.class)).name("getDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9079241161329859117L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<SNode> getVariablesReceiverType_id75chmMYhcwP = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(java.lang.Object.class)).name("getVariablesReceiverType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8163976557866829877L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<Boolean> isChildVariableAssignable_idCy8Bus9qei = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isChildVariableAssignable").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703606674L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * The order here is the dispatch contract: invokeSpecial0 uses each handle's index in this list
   * as its case number, so reordering the list without reordering the cases sends calls to the
   * wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(populateStatementDeclarations_id2ZbCiJacEjm, isDeconstructing_id7RZWrHVbnio, getVariablesReceiver_id4FOkRjXx8jV, getDeclarations_id7RZWrHVaXCH, getVariablesReceiverType_id75chmMYhcwP, isChildVariableAssignable_idCy8Bus9qei);

  /**
   * Node initialiser run from initNode; it has no body, so new nodes get no behavior-side
   * defaults.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
  }

  /*package*/ static void populateStatementDeclarations_id2ZbCiJacEjm(@NotNull final SNode thisNode, SignatureCollector signatures) {
    // Both values are fetched through the handles declared on the base concepts rather than by
    // calling the static methods of this class directly, so the calls go through behavior
    // dispatch; the null fills the third parameter of declareAllTo.
    PropertySignature.declareAllTo(AbstractPropertyDeclaration__BehaviorDescriptor.getDeclarations_id7RZWrHVaXCH.invoke(thisNode), IVariableConstraintHolder__BehaviorDescriptor.isChildVariableAssignable_idCy8Bus9qei.invoke(thisNode), null, signatures);
  }

  /*package*/ static boolean isDeconstructing_id7RZWrHVbnio(@NotNull final SNode thisNode) {
    // Delegates to the deconstruction check of IDeconstructingDeclarations on the same node.
    return IDeconstructingDeclarations__BehaviorDescriptor.isDeconstructed_id4FOkRjXxnrt.invoke(thisNode);
  }

  /*package*/ static MemberReceiver getVariablesReceiver_id4FOkRjXx8jV(@NotNull final SNode thisNode) {
    // The assignment child may be absent; whatever it holds is paired with the ASSIGNED_TYPE key
    // to form the receiver.
    return MemberReceiver.of(SLinkOperations.getTarget(thisNode, LINKS.assignment$nl1j), PropertyInitializerKeys.ASSIGNED_TYPE);
  }

  /*package*/ static List<SNode> getDeclarations_id7RZWrHVaXCH(@NotNull final SNode thisNode) {
    return SLinkOperations.getChildren(thisNode, LINKS.variables$EO9Z);
  }

  /*package*/ static SNode getVariablesReceiverType_id75chmMYhcwP(@NotNull final SNode thisNode) {
    // Always null: no receiver type is computed for this concept.
    return null;
  }

  /*package*/ static boolean isChildVariableAssignable_idCy8Bus9qei(@NotNull final SNode thisNode) {
    // True when the declaration is neither readonly nor constant, or when it has no assignment at
    // all. For example a readonly declaration with an initializer gives false, the same
    // declaration without an assignment gives true, and a mutable one gives true whether or not it
    // is assigned.
    return (!(SPropertyOperations.getBoolean(thisNode, PROPS.isReadonly$jzqd)) && !(SPropertyOperations.getBoolean(thisNode, PROPS.isConstant$zvIz))) || SLinkOperations.getTarget(thisNode, LINKS.assignment$nl1j) == null;
  }

  /*package*/ LocalPropertyDeclaration__BehaviorDescriptor() {
  }

  @java.lang.Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final java.lang.Object[] parameters) {
    ___init___(node);
  }

  @java.lang.Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf returns -1 for a handle not present in BH_METHODS, which falls to the default case.
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 0:
        // The caller must pass the collector as the first array element; the void result is
        // reported as null.
        populateStatementDeclarations_id2ZbCiJacEjm(node, (SignatureCollector) parameters[0]);
        return null;
      case 1:
        // The primitive boolean is boxed before the unchecked cast to T.
        return (T) (java.lang.Boolean) isDeconstructing_id7RZWrHVbnio(node);
      case 2:
        return (T) getVariablesReceiver_id4FOkRjXx8jV(node);
      case 3:
        return (T) getDeclarations_id7RZWrHVaXCH(node);
      case 4:
        return (T) getVariablesReceiverType_id75chmMYhcwP(node);
      case 5:
        return (T) (java.lang.Boolean) isChildVariableAssignable_idCy8Bus9qei(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @java.lang.Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level behavior methods are declared, so every call here ends in
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @java.lang.Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @java.lang.Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Property handles resolved by id; they are declared under a different concept id than CONCEPT,
   * so both flags come from another concept of the same language.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isReadonly$jzqd = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
    /*package*/ static final SProperty isConstant$zvIz = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 1243006380190661501L, "isConstant");
  }

  /**
   * The variables link is declared under yet another concept id than assignment; each handle is
   * resolved once and read by the methods above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink assignment$nl1j = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411798374330L, "assignment");
    /*package*/ static final SContainmentLink variables$EO9Z = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 409518875564192849L, 5401033615058696817L, "variables");
  }
}
