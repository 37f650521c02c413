/*
 * Supplies the behavior of the Kotlin NavigationOperation concept to the behavior runtime. Each
 * SMethod handle is listed in BH_METHODS, and invokeSpecial0 maps a requested handle to its static
 * implementation by its position in that list. getContextType asks the typechecker for the type of
 * the operand child. isLeftExpressionTarget hands the check for the target child to the IStatement
 * implementation. The link and concept constants in LINKS and CONCEPTS are looked up once when the
 * class loads and are shared by every method.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class NavigationOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  public static final SMethod<SNode> getContextType_id7ubb0gUcL0j = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getContextType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7ubb0gUcL0j").build();
  public static final SMethod<Boolean> isResolved_id4MvRlgZCbFz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isResolved").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4MvRlgZCbFz").build();
  public static final SMethod<SNode> tryResolve_id4MvRlgZCbFB = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("tryResolve").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4MvRlgZCbFB").build();
  /**
   * The single parameter is declared as Object, but invokeSpecial0 casts it to SNode before
   * calling the implementation.
   */
  public static final SMethod<Boolean> isLeftExpressionTarget_id69RFwVHPwd9 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLeftExpressionTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("69RFwVHPwd9").build(SMethodBuilder.createJavaParameter(Object.class, ""));
  /**
   * The order of this list is the dispatch key. getContextType is index 0 and
   * isLeftExpressionTarget is index 3, and the switch cases in invokeSpecial0 must keep the same
   * numbering when a method is added or moved.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getContextType_id7ubb0gUcL0j, isResolved_id4MvRlgZCbFz, tryResolve_id4MvRlgZCbFB, isLeftExpressionTarget_id69RFwVHPwd9);

  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    /*package*/ static final SConcept UnresolvedParsedReference$2A = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4830899889142200638L, "jetbrains.mps.kotlin.structure.UnresolvedParsedReference");
    /*package*/ static final SConcept PostfixUnaryExpression$2v = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186890200L, "jetbrains.mps.kotlin.structure.PostfixUnaryExpression");
  }

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static SNode getContextType_id7ubb0gUcL0j(@NotNull SNode thisNode) {
    // The type is computed for the operand child, not for this node. It is then narrowed to IType
    // with SNodeOperations.as, so an operand whose type is of another concept yields null instead
    // of a failed cast.
    return SNodeOperations.as(TypecheckingFacade.getFromContext().getTypeOf(SLinkOperations.getTarget(thisNode, LINKS.operand$YS5t)), CONCEPTS.IType$Ni);
  }

  static boolean isResolved_id4MvRlgZCbFz(@NotNull SNode thisNode) {
    return !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(thisNode, LINKS.target$C6zp), CONCEPTS.UnresolvedParsedReference$2A));
  }

  static SNode tryResolve_id4MvRlgZCbFB(@NotNull SNode thisNode) {
    return null;
  }

  /**
   * The comparison is by identity, so only the exact node held in the target link takes the
   * delegated path; the operand or any other node gets false.
   */
  static boolean isLeftExpressionTarget_id69RFwVHPwd9(@NotNull SNode thisNode, SNode child) {
    // the navigation target is checked with the implementation as seen from PostfixUnaryExpression
    if (child == SLinkOperations.getTarget(thisNode, LINKS.target$C6zp)) {
      // invoke0 is given the PostfixUnaryExpression concept and child as the sole argument; its
      // boxed Boolean result is unboxed on return.
      return IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke0(thisNode,  CONCEPTS.PostfixUnaryExpression$2v, new Object[]{child});
    }

    return false;
  }

  /*package*/ NavigationOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // ___init___ has an empty body, so creating a node adds no initial children or properties.
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle that is not one of the four registered here gives -1 and is rejected before the
    // switch.
    int index = BH_METHODS.indexOf(method);
    if (index < 0)  {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (index) {
        case 0:
          return (T) getContextType_id7ubb0gUcL0j(node);
        case 1:
          return (T) (Boolean) isResolved_id4MvRlgZCbFz(node);
        case 2:
          return (T) tryResolve_id4MvRlgZCbFB(node);
        case 3:
          // parameters[0] is cast to SNode, so a call with no arguments or a non-node argument
          // fails here with a plain Java exception rather than BHMethodNotFoundException.
          return (T) (Boolean) isLeftExpressionTarget_id69RFwVHPwd9(node, ((SNode) parameters[0]));
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  /**
   * Concept-level calls always end in BHMethodNotFoundException because the switch has no cases,
   * so none of the four methods can be invoked on the concept alone.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0)  {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (index) {
        default:
          throw new BHMethodNotFoundException(this, method);
      }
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
}
