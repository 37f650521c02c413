/*
 * Finds the behavior descriptor for a concept. All 89 descriptors are built as final fields when
 * the aspect is constructed, so one aspect instance hands out the same descriptor object on every
 * call. getDescriptor asks the sealed ConceptSwitchIndex for the concept's position among 89
 * concept ids, all with the language id pair that the Kotlin structure concepts declared elsewhere
 * here use, and a switch returns the field for that position. Position n in the index, case n and
 * the n-th field must name the same concept; a position with no case returns null.
 */
package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The behavior aspect of the Kotlin language: one descriptor for each concept that has behavior of
 * its own, made when the aspect is.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Built by its field initializer when the aspect is constructed, as every field here is, whether
   * or not its concept is ever asked for; its constructor is package-private, which this class
   * reaches by sharing the package. Case 0 returns it, and the first id in the index,
   * 1314219036499415210, is the same concept id that
   * AbstractPropertyDeclaration__BehaviorDescriptor declares as its CONCEPT.
   */
  private final BHDescriptor myAbstractPropertyDeclaration__BehaviorDescriptor = new AbstractPropertyDeclaration__BehaviorDescriptor();
  /**
   * Case 1: the second id in the index, 1243006380186881810, is the CONCEPT id of
   * AndExpression__BehaviorDescriptor, so an AndExpression concept reaches the descriptor that
   * answers Precedence.CONJUNCTION.
   */
  private final BHDescriptor myAndExpression__BehaviorDescriptor = new AndExpression__BehaviorDescriptor();
  /**
   * The fields run in the order of the index and the cases: the field declared k-th is returned by
   * case k-1, here CatchBlock as the third field for case 2. Field names play no part in the
   * lookup, so a renamed or reordered field changes nothing, but an id moved in the index hands
   * its concept the descriptor of whatever case its new position has.
   */
  private final BHDescriptor myCatchBlock__BehaviorDescriptor = new CatchBlock__BehaviorDescriptor();
  private final BHDescriptor myCharLiteral__BehaviorDescriptor = new CharLiteral__BehaviorDescriptor();
  private final BHDescriptor myContainedOperation__BehaviorDescriptor = new ContainedOperation__BehaviorDescriptor();
  private final BHDescriptor myDecOperation__BehaviorDescriptor = new DecOperation__BehaviorDescriptor();
  private final BHDescriptor myFunctionTypeParameter__BehaviorDescriptor = new FunctionTypeParameter__BehaviorDescriptor();
  private final BHDescriptor myGreaterEqOperation__BehaviorDescriptor = new GreaterEqOperation__BehaviorDescriptor();
  private final BHDescriptor myGreaterOperation__BehaviorDescriptor = new GreaterOperation__BehaviorDescriptor();
  private final BHDescriptor myHexLiteral__BehaviorDescriptor = new HexLiteral__BehaviorDescriptor();
  private final BHDescriptor myIArgument__BehaviorDescriptor = new IArgument__BehaviorDescriptor();
  private final BHDescriptor myIArguments__BehaviorDescriptor = new IArguments__BehaviorDescriptor();
  private final BHDescriptor myIClassDeclaration__BehaviorDescriptor = new IClassDeclaration__BehaviorDescriptor();
  private final BHDescriptor myIClassLike__BehaviorDescriptor = new IClassLike__BehaviorDescriptor();
  private final BHDescriptor myIClassType__BehaviorDescriptor = new IClassType__BehaviorDescriptor();
  private final BHDescriptor myIDeconstructingDeclarations__BehaviorDescriptor = new IDeconstructingDeclarations__BehaviorDescriptor();
  private final BHDescriptor myIExpression__BehaviorDescriptor = new IExpression__BehaviorDescriptor();
  private final BHDescriptor myIFunctionIdentifier__BehaviorDescriptor = new IFunctionIdentifier__BehaviorDescriptor();
  /**
   * Adding a descriptor takes three edits kept in step: a field, an id at position n in the index,
   * and case n returning the field; an id inserted before the end shifts every later position by
   * one, so every later case number must move up by one as well.
   */
  private final BHDescriptor myIFunctionMemberTarget__BehaviorDescriptor = new IFunctionMemberTarget__BehaviorDescriptor();
  private final BHDescriptor myIIdentifier__BehaviorDescriptor = new IIdentifier__BehaviorDescriptor();
  private final BHDescriptor myIInferencePart__BehaviorDescriptor = new IInferencePart__BehaviorDescriptor();
  private final BHDescriptor myIInheritExplicitly__BehaviorDescriptor = new IInheritExplicitly__BehaviorDescriptor();
  private final BHDescriptor myIInheritable__BehaviorDescriptor = new IInheritable__BehaviorDescriptor();
  /**
   * Typed as BHDescriptor, the type getDescriptor returns, so the switch needs no cast; the fields
   * are private and assigned once, so each descriptor lives as long as the aspect that made it.
   */
  private final BHDescriptor myIKotlinRoot__BehaviorDescriptor = new IKotlinRoot__BehaviorDescriptor();
  private final BHDescriptor myIKotlinRunnable__BehaviorDescriptor = new IKotlinRunnable__BehaviorDescriptor();
  private final BHDescriptor myILambdaParameter__BehaviorDescriptor = new ILambdaParameter__BehaviorDescriptor();
  private final BHDescriptor myIMemberTarget__BehaviorDescriptor = new IMemberTarget__BehaviorDescriptor();
  private final BHDescriptor myIObject__BehaviorDescriptor = new IObject__BehaviorDescriptor();
  private final BHDescriptor myIResolvable__BehaviorDescriptor = new IResolvable__BehaviorDescriptor();
  private final BHDescriptor myISelfHandledAssignment__BehaviorDescriptor = new ISelfHandledAssignment__BehaviorDescriptor();
  private final BHDescriptor myISignatureScopeProvider__BehaviorDescriptor = new ISignatureScopeProvider__BehaviorDescriptor();
  private final BHDescriptor myIStatement__BehaviorDescriptor = new IStatement__BehaviorDescriptor();
  private final BHDescriptor myIStatementScopePart__BehaviorDescriptor = new IStatementScopePart__BehaviorDescriptor();
  private final BHDescriptor myISuperTypeSpecifier__BehaviorDescriptor = new ISuperTypeSpecifier__BehaviorDescriptor();
  private final BHDescriptor myIThisReceiverProvider__BehaviorDescriptor = new IThisReceiverProvider__BehaviorDescriptor();
  private final BHDescriptor myIType__BehaviorDescriptor = new IType__BehaviorDescriptor();
  private final BHDescriptor myITypeArguments__BehaviorDescriptor = new ITypeArguments__BehaviorDescriptor();
  private final BHDescriptor myITypeParameter__BehaviorDescriptor = new ITypeParameter__BehaviorDescriptor();
  private final BHDescriptor myITypeParameterReference__BehaviorDescriptor = new ITypeParameterReference__BehaviorDescriptor();
  private final BHDescriptor myITypeParameters__BehaviorDescriptor = new ITypeParameters__BehaviorDescriptor();
  /**
   * Case 40 returns this; its id, the 41st in the index, is 2936055411798373323, one below the
   * 2936055411798373324 that ClassToConceptEnum uses for its TypeProjection concept, so the two
   * are different concepts and must not be swapped when either list is edited.
   */
  private final BHDescriptor myITypeProjection__BehaviorDescriptor = new ITypeProjection__BehaviorDescriptor();
  private final BHDescriptor myIUnaryExpression__BehaviorDescriptor = new IUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myIVariableConstraintHolder__BehaviorDescriptor = new IVariableConstraintHolder__BehaviorDescriptor();
  private final BHDescriptor myIVariableIdentifier__BehaviorDescriptor = new IVariableIdentifier__BehaviorDescriptor();
  private final BHDescriptor myIWithClassBody__BehaviorDescriptor = new IWithClassBody__BehaviorDescriptor();
  private final BHDescriptor myIWithReceiver__BehaviorDescriptor = new IWithReceiver__BehaviorDescriptor();
  private final BHDescriptor myIdentityOperator__BehaviorDescriptor = new IdentityOperator__BehaviorDescriptor();
  private final BHDescriptor myIncOperation__BehaviorDescriptor = new IncOperation__BehaviorDescriptor();
  private final BHDescriptor myIndexOperation__BehaviorDescriptor = new IndexOperation__BehaviorDescriptor();
  private final BHDescriptor myIntersectionType__BehaviorDescriptor = new IntersectionType__BehaviorDescriptor();
  /**
   * Each concept has its own field even where names are close, as JvmTargetPlatform (case 50),
   * TargetPlatform (case 79) and TargetPlatforms (case 80); the switch returns each only for its
   * own position.
   */
  private final BHDescriptor myJvmTargetPlatform__BehaviorDescriptor = new JvmTargetPlatform__BehaviorDescriptor();
  private final BHDescriptor myLessEqOperation__BehaviorDescriptor = new LessEqOperation__BehaviorDescriptor();
  private final BHDescriptor myLessOperation__BehaviorDescriptor = new LessOperation__BehaviorDescriptor();
  private final BHDescriptor myLocalPropertyDeclaration__BehaviorDescriptor = new LocalPropertyDeclaration__BehaviorDescriptor();
  private final BHDescriptor myLongLiteral__BehaviorDescriptor = new LongLiteral__BehaviorDescriptor();
  private final BHDescriptor myMemberNavigationExpression__BehaviorDescriptor = new MemberNavigationExpression__BehaviorDescriptor();
  private final BHDescriptor myMinusOperation__BehaviorDescriptor = new MinusOperation__BehaviorDescriptor();
  private final BHDescriptor myMultiLineStringLiteral__BehaviorDescriptor = new MultiLineStringLiteral__BehaviorDescriptor();
  private final BHDescriptor myNavigationOperation__BehaviorDescriptor = new NavigationOperation__BehaviorDescriptor();
  private final BHDescriptor myNotContainedOperation__BehaviorDescriptor = new NotContainedOperation__BehaviorDescriptor();
  private final BHDescriptor myNotEqualsOperation__BehaviorDescriptor = new NotEqualsOperation__BehaviorDescriptor();
  private final BHDescriptor myNotOperation__BehaviorDescriptor = new NotOperation__BehaviorDescriptor();
  /**
   * Case 62 returns this: the 63rd id, 183384254773978485, is the NullableType concept id that
   * ClassToConceptEnum also declares, where a nullable Kotlin type becomes a Java box or its inner
   * Java type.
   */
  private final BHDescriptor myNullableType__BehaviorDescriptor = new NullableType__BehaviorDescriptor();
  private final BHDescriptor myNumericBaseLiteral__BehaviorDescriptor = new NumericBaseLiteral__BehaviorDescriptor();
  private final BHDescriptor myOrExpression__BehaviorDescriptor = new OrExpression__BehaviorDescriptor();
  private final BHDescriptor myOverloadedAssignment__BehaviorDescriptor = new OverloadedAssignment__BehaviorDescriptor();
  private final BHDescriptor myOverloadedBinaryExpression__BehaviorDescriptor = new OverloadedBinaryExpression__BehaviorDescriptor();
  private final BHDescriptor myOverloadedPostfixUnaryExpression__BehaviorDescriptor = new OverloadedPostfixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myOverloadedPrefixUnaryExpression__BehaviorDescriptor = new OverloadedPrefixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myParameter__BehaviorDescriptor = new Parameter__BehaviorDescriptor();
  private final BHDescriptor myParameterWithOptionalType__BehaviorDescriptor = new ParameterWithOptionalType__BehaviorDescriptor();
  private final BHDescriptor myParenthesizedExpression__BehaviorDescriptor = new ParenthesizedExpression__BehaviorDescriptor();
  private final BHDescriptor myPlusOperation__BehaviorDescriptor = new PlusOperation__BehaviorDescriptor();
  private final BHDescriptor myPostfixUnaryExpression__BehaviorDescriptor = new PostfixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myPrefixUnaryExpression__BehaviorDescriptor = new PrefixUnaryExpression__BehaviorDescriptor();
  private final BHDescriptor myProtectedVisibility__BehaviorDescriptor = new ProtectedVisibility__BehaviorDescriptor();
  private final BHDescriptor myPublicVisibility__BehaviorDescriptor = new PublicVisibility__BehaviorDescriptor();
  private final BHDescriptor mySourceSetDeclaration__BehaviorDescriptor = new SourceSetDeclaration__BehaviorDescriptor();
  private final BHDescriptor mySuperConstructorDelegationCall__BehaviorDescriptor = new SuperConstructorDelegationCall__BehaviorDescriptor();
  private final BHDescriptor myTargetPlatform__BehaviorDescriptor = new TargetPlatform__BehaviorDescriptor();
  private final BHDescriptor myTargetPlatforms__BehaviorDescriptor = new TargetPlatforms__BehaviorDescriptor();
  private final BHDescriptor myValueArgument__BehaviorDescriptor = new ValueArgument__BehaviorDescriptor();
  private final BHDescriptor myVisibilityModifier__BehaviorDescriptor = new VisibilityModifier__BehaviorDescriptor();
  /**
   * INavigationTarget and the five fields after it come after VisibilityModifier rather than in
   * name order, yet still follow the index: they are returned by cases 83 to 88, which match the
   * last six ids, the final two of them after the blank line in the index, which does not change
   * the numbering.
   */
  private final BHDescriptor myINavigationTarget__BehaviorDescriptor = new INavigationTarget__BehaviorDescriptor();
  private final BHDescriptor myConstructorSuperSpecifier__BehaviorDescriptor = new ConstructorSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myIKotlinFile__BehaviorDescriptor = new IKotlinFile__BehaviorDescriptor();
  private final BHDescriptor myIVisible__BehaviorDescriptor = new IVisible__BehaviorDescriptor();
  private final BHDescriptor myIStatementHolder__BehaviorDescriptor = new IStatementHolder__BehaviorDescriptor();
  /**
   * The last field, returned by case 88 for the 89th and final id, 3052653337675378475; a
   * descriptor added after it would need an id appended after that one and a case 89.
   */
  private final BHDescriptor myIFunctionDeclaration__BehaviorDescriptor = new IFunctionDeclaration__BehaviorDescriptor();
  /**
   * The concepts in the order of the cases below.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415210L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881810L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373152L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373331L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342244L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342199L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981457868L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342094L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342079L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373329L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7591488621822670472L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6565639133219057675L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411801306477L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2993321679751545460L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8257079261604975865L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1094L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373584L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3946169001969665743L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4069540482921489443L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373168L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2713726945896129624L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7996321249597408849L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6013275720582937818L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8160284863354692921L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 445544999161239259L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373497L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373685L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1991556721067228836L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5521375022094006487L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8657391497895814547L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1131L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1132L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3444023549502852646L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103761180684L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 601663393864998736L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373441L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2599447651060127508L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5594483833294643617L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5692660834331586340L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411803573749L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373323L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8831357554435151128L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 730183986703606662L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103770315446L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2324909103759097704L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186304290L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881811L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342184L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373718L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6694824264972381625L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7758166382142488943L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342124L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342109L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415225L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373334L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380187810093L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342019L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373470L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373456L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342259L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314957737010L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342169L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 183384254773978485L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7138249191279592966L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881732L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8657391497895963881L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4288690671359283988L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2228752951862992527L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2228752951862996159L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7188675108981477346L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373674L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373346L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5032507314956342004L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890200L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890013L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373272L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373269L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4060166578797520962L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373778L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7758166382142488390L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 8674421298176681889L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373753L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4883292379421618060L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373302L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373622L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1109L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 7138249191285121087L),

      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036498225646L),
      MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3052653337675378475L)).seal();

  /**
   * Nullable because the default branch returns null; a caller gets no descriptor from this aspect
   * for a concept whose position is not one of the cases.
   */
  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // index turns the concept into its position in the sealed list, and the switch picks the field
    // by that int alone; the concept itself is not looked at again.
    switch (conceptIndex.index(concept)) {
      // Worked case: an AbstractPropertyDeclaration concept sits first in the index, index gives
      // 0, and this returns the descriptor whose getDeclarations yields a one-element list of the
      // node.
      case 0:
        return myAbstractPropertyDeclaration__BehaviorDescriptor;
      case 1:
        return myAndExpression__BehaviorDescriptor;
      case 2:
        return myCatchBlock__BehaviorDescriptor;
      case 3:
        return myCharLiteral__BehaviorDescriptor;
      case 4:
        return myContainedOperation__BehaviorDescriptor;
      case 5:
        return myDecOperation__BehaviorDescriptor;
      case 6:
        return myFunctionTypeParameter__BehaviorDescriptor;
      case 7:
        return myGreaterEqOperation__BehaviorDescriptor;
      case 8:
        return myGreaterOperation__BehaviorDescriptor;
      case 9:
        return myHexLiteral__BehaviorDescriptor;
      case 10:
        return myIArgument__BehaviorDescriptor;
      case 11:
        return myIArguments__BehaviorDescriptor;
      case 12:
        return myIClassDeclaration__BehaviorDescriptor;
      case 13:
        return myIClassLike__BehaviorDescriptor;
      case 14:
        return myIClassType__BehaviorDescriptor;
      case 15:
        return myIDeconstructingDeclarations__BehaviorDescriptor;
      case 16:
        return myIExpression__BehaviorDescriptor;
      case 17:
        return myIFunctionIdentifier__BehaviorDescriptor;
      case 18:
        return myIFunctionMemberTarget__BehaviorDescriptor;
      case 19:
        return myIIdentifier__BehaviorDescriptor;
      case 20:
        return myIInferencePart__BehaviorDescriptor;
      case 21:
        return myIInheritExplicitly__BehaviorDescriptor;
      case 22:
        return myIInheritable__BehaviorDescriptor;
      case 23:
        return myIKotlinRoot__BehaviorDescriptor;
      case 24:
        return myIKotlinRunnable__BehaviorDescriptor;
      case 25:
        return myILambdaParameter__BehaviorDescriptor;
      case 26:
        return myIMemberTarget__BehaviorDescriptor;
      case 27:
        return myIObject__BehaviorDescriptor;
      case 28:
        return myIResolvable__BehaviorDescriptor;
      case 29:
        return myISelfHandledAssignment__BehaviorDescriptor;
      // The ids for cases 30 and 31 are the short values 1131 and 1132, as 1094 is for case 15 and
      // 1109 for case 85; only their place in the index decides the case.
      case 30:
        return myISignatureScopeProvider__BehaviorDescriptor;
      case 31:
        return myIStatement__BehaviorDescriptor;
      case 32:
        return myIStatementScopePart__BehaviorDescriptor;
      case 33:
        return myISuperTypeSpecifier__BehaviorDescriptor;
      case 34:
        return myIThisReceiverProvider__BehaviorDescriptor;
      case 35:
        return myIType__BehaviorDescriptor;
      case 36:
        return myITypeArguments__BehaviorDescriptor;
      case 37:
        return myITypeParameter__BehaviorDescriptor;
      case 38:
        return myITypeParameterReference__BehaviorDescriptor;
      case 39:
        return myITypeParameters__BehaviorDescriptor;
      // Trace: the 41st id gives position 40 and lands here on the ITypeProjection descriptor.
      case 40:
        return myITypeProjection__BehaviorDescriptor;
      case 41:
        return myIUnaryExpression__BehaviorDescriptor;
      case 42:
        return myIVariableConstraintHolder__BehaviorDescriptor;
      case 43:
        return myIVariableIdentifier__BehaviorDescriptor;
      case 44:
        return myIWithClassBody__BehaviorDescriptor;
      case 45:
        return myIWithReceiver__BehaviorDescriptor;
      case 46:
        return myIdentityOperator__BehaviorDescriptor;
      case 47:
        return myIncOperation__BehaviorDescriptor;
      case 48:
        return myIndexOperation__BehaviorDescriptor;
      case 49:
        return myIntersectionType__BehaviorDescriptor;
      case 50:
        return myJvmTargetPlatform__BehaviorDescriptor;
      case 51:
        return myLessEqOperation__BehaviorDescriptor;
      case 52:
        return myLessOperation__BehaviorDescriptor;
      case 53:
        return myLocalPropertyDeclaration__BehaviorDescriptor;
      case 54:
        return myLongLiteral__BehaviorDescriptor;
      case 55:
        return myMemberNavigationExpression__BehaviorDescriptor;
      case 56:
        return myMinusOperation__BehaviorDescriptor;
      case 57:
        return myMultiLineStringLiteral__BehaviorDescriptor;
      case 58:
        return myNavigationOperation__BehaviorDescriptor;
      case 59:
        return myNotContainedOperation__BehaviorDescriptor;
      case 60:
        return myNotEqualsOperation__BehaviorDescriptor;
      case 61:
        return myNotOperation__BehaviorDescriptor;
      // Trace: a NullableType concept, the 63rd id, gives 62 and reaches this field; an id
      // inserted above it without renumbering would move NullableType to 63, where case 63 returns
      // myNumericBaseLiteral__BehaviorDescriptor instead.
      case 62:
        return myNullableType__BehaviorDescriptor;
      case 63:
        return myNumericBaseLiteral__BehaviorDescriptor;
      case 64:
        return myOrExpression__BehaviorDescriptor;
      case 65:
        return myOverloadedAssignment__BehaviorDescriptor;
      case 66:
        return myOverloadedBinaryExpression__BehaviorDescriptor;
      case 67:
        return myOverloadedPostfixUnaryExpression__BehaviorDescriptor;
      case 68:
        return myOverloadedPrefixUnaryExpression__BehaviorDescriptor;
      case 69:
        return myParameter__BehaviorDescriptor;
      case 70:
        return myParameterWithOptionalType__BehaviorDescriptor;
      case 71:
        return myParenthesizedExpression__BehaviorDescriptor;
      case 72:
        return myPlusOperation__BehaviorDescriptor;
      case 73:
        return myPostfixUnaryExpression__BehaviorDescriptor;
      case 74:
        return myPrefixUnaryExpression__BehaviorDescriptor;
      case 75:
        return myProtectedVisibility__BehaviorDescriptor;
      case 76:
        return myPublicVisibility__BehaviorDescriptor;
      case 77:
        return mySourceSetDeclaration__BehaviorDescriptor;
      case 78:
        return mySuperConstructorDelegationCall__BehaviorDescriptor;
      case 79:
        return myTargetPlatform__BehaviorDescriptor;
      case 80:
        return myTargetPlatforms__BehaviorDescriptor;
      case 81:
        return myValueArgument__BehaviorDescriptor;
      case 82:
        return myVisibilityModifier__BehaviorDescriptor;
      // Case 83 is the first of the six whose fields sit out of name order; the 84th id,
      // 4883292379421618060, leads here.
      case 83:
        return myINavigationTarget__BehaviorDescriptor;
      case 84:
        return myConstructorSuperSpecifier__BehaviorDescriptor;
      case 85:
        return myIKotlinFile__BehaviorDescriptor;
      case 86:
        return myIVisible__BehaviorDescriptor;
      case 87:
        return myIStatementHolder__BehaviorDescriptor;
      // The highest case, 88, for the last id in the index; a position past it, such as the 89 a
      // newly appended id would get, has no case until one is added here.
      case 88:
        return myIFunctionDeclaration__BehaviorDescriptor;
      // Reached for any position without a case above, so a concept gets a descriptor from this
      // aspect only by having both an id in the index and a case for its position.
      default:
        return null;
    }
  }
}
