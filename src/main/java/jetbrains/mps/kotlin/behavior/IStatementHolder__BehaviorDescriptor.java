/*
 * Behavior of IStatementHolder: it decides whether a holder's statements reduce to a single
 * expression, and whether the holder is then shown on one line. asSingleExpression reads the
 * statements child list, and isOneLiner combines the forceMultiLine property with that result.
 * Both are reached through the public SMethod fields, which invokeSpecial0 maps by their index in
 * BH_METHODS to the static bodies.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A node that holds statements, such as a function body, which can be written as one expression
 * after "=".
 */
public final class IStatementHolder__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");
  public static final SMethod<SNode> asSingleExpression_id18X2O0FvKfA = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(SNode.class)).name("asSingleExpression").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("18X2O0FvKfA").build();
  /**
   * The result type is registered as boxed Boolean, while the body returns a primitive boolean
   * that the dispatch boxes.
   */
  public static final SMethod<Boolean> isOneLiner_idCy8Bus23OC = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(Boolean.class)).name("isOneLiner").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("Cy8Bus23OC").build();
  /**
   * Order fixes the index that invokeSpecial0 switches on: asSingleExpression is 0 and isOneLiner
   * is 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(asSingleExpression_id18X2O0FvKfA, isOneLiner_idCy8Bus23OC);

  /**
   * The expression that is the only statement, or null.
   */
  /*package*/ static SNode asSingleExpression(@NotNull SNode holder) {
    List<SNode> statements = SLinkOperations.getChildren(holder, LINKS.statements);
    // Both tests must pass: there is exactly one statement, and it is an IExpression. For example,
    // statements [x + 1] give that node, while [x + 1, y] give null because of the count. An empty
    // list gives null, and so does one statement of a concept that is not an IExpression.
    return statements.size() == 1 && SNodeOperations.isInstanceOf(statements.get(0), CONCEPTS.IExpression) ? statements.get(0) : null;
  }

  /**
   * True when the holder is shown as "= expression": it is not forced to many lines and holds one
   * expression.
   */
  /*package*/ static boolean isOneLiner(@NotNull SNode holder) {
    // The property is checked first and wins: with forceMultiLine set, the answer is false even
    // for a single expression. asSingleExpression is called here as the static body, not through
    // its SMethod, so an override of it in a sub-concept does not change this result.
    return !SPropertyOperations.getBoolean(holder, PROPS.forceMultiLine) && asSingleExpression(holder) != null;
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) asSingleExpression(node);
      case 1:
        return (T) (Boolean) isOneLiner(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Both methods work on a node, so a call with a concept alone always throws.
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
    /*package*/ static final SInterfaceConcept IExpression = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }

  private static final class PROPS {
    /*package*/ static final SProperty forceMultiLine = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1546434101152744391L, "forceMultiLine");
  }
}
