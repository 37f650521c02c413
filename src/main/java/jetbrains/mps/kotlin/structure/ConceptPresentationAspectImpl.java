/*
 * Builds and caches a ConceptPresentation for each concept the structure descriptor can index. A
 * presentation can hold a short description, a label (fixed text, the node's name, or a
 * reference's target), an icon, deprecated or experimental flags, and members marked as
 * deprecated. getDescriptor asks the runtime for the structure descriptor, turns the incoming
 * concept into an index, and switches over the 275 cases numbered 0 to 274. Each case builds its
 * presentation once with a ConceptPresentationBuilder, stores it in its own props_ field, and
 * returns that same object on later calls. An index with no case gives null.
 */
package jetbrains.mps.kotlin.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Inherits from ConceptPresentationAspectBase, which has to supply the myLanguageRuntime field
 * read in getDescriptor, because this class declares no field of that name. Its only state is the
 * props_ cache fields. There is no explicit constructor, so a new instance starts with all of them
 * null and fills them one at a time as concepts are requested.
 */
public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  /**
   * There is one cache slot per concept, 275 in all, named props_ plus the concept name and listed
   * in the same order as the switch cases. props_AbstractConditionalLoop pairs with case 0 and
   * props_WhileStatement with case 274. Null means the presentation has not been built yet.
   * getDescriptor is the only code here that writes a slot, and nothing here sets a slot back to
   * null, so a built presentation stays for the life of the instance.
   */
  private ConceptPresentation props_AbstractConditionalLoop = null;
  private ConceptPresentation props_AbstractConstructorDeclaration = null;
  private ConceptPresentation props_AbstractConstructorDelegationCall = null;
  private ConceptPresentation props_AbstractEqualityOperation = null;
  private ConceptPresentation props_AbstractFunctionCall = null;
  private ConceptPresentation props_AbstractInheritanceModifier = null;
  private ConceptPresentation props_AbstractPropertyDeclaration = null;
  private ConceptPresentation props_ActualPlatformModifier = null;
  private ConceptPresentation props_AndExpression = null;
  private ConceptPresentation props_Annotation = null;
  private ConceptPresentation props_AnnotationClassModifier = null;
  private ConceptPresentation props_AnnotationList = null;
  private ConceptPresentation props_AnonymousFunction = null;
  private ConceptPresentation props_AnonymousInitializer = null;
  private ConceptPresentation props_AsOperation = null;
  private ConceptPresentation props_Assignment = null;
  private ConceptPresentation props_BinLiteral = null;
  private ConceptPresentation props_BinaryExpression = null;
  private ConceptPresentation props_BooleanLiteral = null;
  private ConceptPresentation props_BreakExpression = null;
  private ConceptPresentation props_CallOperation = null;
  private ConceptPresentation props_CatchBlock = null;
  private ConceptPresentation props_CharLiteral = null;
  private ConceptPresentation props_ClassDeclaration = null;
  private ConceptPresentation props_ClassMemberTarget = null;
  private ConceptPresentation props_ClassParameter = null;
  private ConceptPresentation props_ClassType = null;
  private ConceptPresentation props_CollectionLiteral = null;
  private ConceptPresentation props_Comment = null;
  private ConceptPresentation props_CommonTargetPlatform = null;
  private ConceptPresentation props_CompanionObject = null;
  private ConceptPresentation props_CompareToOperation = null;
  private ConceptPresentation props_CompiledStubStatement = null;
  private ConceptPresentation props_ComponentDeclaration = null;
  private ConceptPresentation props_ComponentFunctionCall = null;
  private ConceptPresentation props_ConstructorSuperSpecifier = null;
  private ConceptPresentation props_ContainedOperation = null;
  private ConceptPresentation props_ContinueExpression = null;
  private ConceptPresentation props_CopyFunctionCall = null;
  private ConceptPresentation props_CrossinslineParameterModifier = null;
  private ConceptPresentation props_DataClassModifier = null;
  private ConceptPresentation props_DecOperation = null;
  private ConceptPresentation props_DelegateUseSiteTarget = null;
  private ConceptPresentation props_DivOperation = null;
  private ConceptPresentation props_DoWhileStatement = null;
  private ConceptPresentation props_DynamicType = null;
  private ConceptPresentation props_ElvisOperator = null;
  private ConceptPresentation props_EmptyClassMemberDeclaration = null;
  private ConceptPresentation props_EmptyDeclaration = null;
  private ConceptPresentation props_EmptyStatement = null;
  private ConceptPresentation props_EnumClassDeclaration = null;
  private ConceptPresentation props_EnumClassModifier = null;
  private ConceptPresentation props_EnumEntry = null;
  private ConceptPresentation props_EqualsOperation = null;
  private ConceptPresentation props_ExpectPlatformModifier = null;
  private ConceptPresentation props_ExternalFunctionModifier = null;
  private ConceptPresentation props_FieldUseSiteTarget = null;
  private ConceptPresentation props_FileAnnotationList = null;
  private ConceptPresentation props_FinalInheritanceModifier = null;
  private ConceptPresentation props_FinallyBlock = null;
  private ConceptPresentation props_FlexibleBlock = null;
  private ConceptPresentation props_FlippedOverloadedBinaryExpression = null;
  private ConceptPresentation props_ForStatement = null;
  private ConceptPresentation props_FunctionCallExpression = null;
  private ConceptPresentation props_FunctionCallTarget = null;
  private ConceptPresentation props_FunctionDeclaration = null;
  private ConceptPresentation props_FunctionMemberTarget = null;
  private ConceptPresentation props_FunctionParameter = null;
  private ConceptPresentation props_FunctionType = null;
  private ConceptPresentation props_FunctionTypeParameter = null;
  private ConceptPresentation props_GetUseSiteTarget = null;
  private ConceptPresentation props_GreaterEqOperation = null;
  private ConceptPresentation props_GreaterOperation = null;
  private ConceptPresentation props_HexLiteral = null;
  private ConceptPresentation props_IAnnotated = null;
  private ConceptPresentation props_IAnnotation = null;
  private ConceptPresentation props_IAnnotationUseSiteTarget = null;
  private ConceptPresentation props_IArgument = null;
  private ConceptPresentation props_IArguments = null;
  private ConceptPresentation props_IClassDeclaration = null;
  private ConceptPresentation props_IClassLike = null;
  private ConceptPresentation props_IClassMemberDeclaration = null;
  private ConceptPresentation props_IClassModifier = null;
  private ConceptPresentation props_IClassReference = null;
  private ConceptPresentation props_IClassSuperSpecifier = null;
  private ConceptPresentation props_IClassType = null;
  private ConceptPresentation props_ICondition = null;
  private ConceptPresentation props_IConstructorDeclaration = null;
  private ConceptPresentation props_IConstructorDelegationCall = null;
  private ConceptPresentation props_IConstructorSuperSpecifier = null;
  private ConceptPresentation props_IDataflowPassToChild = null;
  private ConceptPresentation props_IDeclaration = null;
  private ConceptPresentation props_IDeclarationHolder = null;
  private ConceptPresentation props_IDeclarationScopePart = null;
  private ConceptPresentation props_IDeconstructingDeclarations = null;
  private ConceptPresentation props_IElseExpression = null;
  private ConceptPresentation props_IExpression = null;
  private ConceptPresentation props_IExpressionLike = null;
  private ConceptPresentation props_IFunctionCall = null;
  private ConceptPresentation props_IFunctionDeclaration = null;
  private ConceptPresentation props_IFunctionIdentifier = null;
  private ConceptPresentation props_IFunctionMemberTarget = null;
  private ConceptPresentation props_IFunctionModifier = null;
  private ConceptPresentation props_IFunctionParameters = null;
  private ConceptPresentation props_IIdentifier = null;
  private ConceptPresentation props_IInferencePart = null;
  private ConceptPresentation props_IInheritExplicitly = null;
  private ConceptPresentation props_IInheritable = null;
  private ConceptPresentation props_IInheritanceModifier = null;
  private ConceptPresentation props_IKotlinFile = null;
  private ConceptPresentation props_IKotlinRoot = null;
  private ConceptPresentation props_IKotlinRunnable = null;
  private ConceptPresentation props_ILabelTarget = null;
  private ConceptPresentation props_ILabelled = null;
  private ConceptPresentation props_ILambdaAsArgument = null;
  private ConceptPresentation props_ILambdaParameter = null;
  private ConceptPresentation props_ILeftExpression = null;
  private ConceptPresentation props_IMemberTarget = null;
  private ConceptPresentation props_INavigationTarget = null;
  private ConceptPresentation props_INullableType = null;
  private ConceptPresentation props_IObject = null;
  private ConceptPresentation props_IOverloadableOperator = null;
  private ConceptPresentation props_IParameterModifier = null;
  private ConceptPresentation props_IPlatformModifier = null;
  private ConceptPresentation props_IProjectedTypeArguments = null;
  private ConceptPresentation props_IPropertyAssignment = null;
  private ConceptPresentation props_IRegularFunctionCall = null;
  private ConceptPresentation props_IResolvable = null;
  private ConceptPresentation props_IResolvableReference = null;
  private ConceptPresentation props_IReturnType = null;
  private ConceptPresentation props_ISelfHandledAssignment = null;
  private ConceptPresentation props_ISignatureScopeProvider = null;
  private ConceptPresentation props_IStatement = null;
  private ConceptPresentation props_IStatementHolder = null;
  private ConceptPresentation props_IStatementScopePart = null;
  private ConceptPresentation props_IStaticType = null;
  private ConceptPresentation props_IStringLiteral = null;
  private ConceptPresentation props_IStringLiteralPart = null;
  private ConceptPresentation props_ISuperTypeSpecifier = null;
  private ConceptPresentation props_IThisReceiverProvider = null;
  private ConceptPresentation props_IType = null;
  private ConceptPresentation props_ITypeArguments = null;
  private ConceptPresentation props_ITypeConstrainedParameters = null;
  private ConceptPresentation props_ITypeParameter = null;
  private ConceptPresentation props_ITypeParameterReference = null;
  private ConceptPresentation props_ITypeParameters = null;
  private ConceptPresentation props_ITypeProjection = null;
  private ConceptPresentation props_ITypecheckingRoot = null;
  private ConceptPresentation props_IUnaryExpression = null;
  private ConceptPresentation props_IVariableConstraintHolder = null;
  private ConceptPresentation props_IVariableIdentifier = null;
  private ConceptPresentation props_IVisible = null;
  private ConceptPresentation props_IWhenCondition = null;
  private ConceptPresentation props_IWithClassBody = null;
  private ConceptPresentation props_IWithReceiver = null;
  private ConceptPresentation props_IdentityOperator = null;
  private ConceptPresentation props_IfExpression = null;
  private ConceptPresentation props_ImportHeader = null;
  private ConceptPresentation props_IncOperation = null;
  private ConceptPresentation props_IncompleteDeclaration = null;
  private ConceptPresentation props_IndexOperation = null;
  private ConceptPresentation props_InfixCallOperator = null;
  private ConceptPresentation props_InfixFunctionModifier = null;
  private ConceptPresentation props_InlineFunctionModifier = null;
  private ConceptPresentation props_InnerClassModifier = null;
  private ConceptPresentation props_IntegerLiteral = null;
  private ConceptPresentation props_InterfaceDeclaration = null;
  private ConceptPresentation props_InternalVisibility = null;
  private ConceptPresentation props_IntersectionType = null;
  private ConceptPresentation props_IsOperator = null;
  private ConceptPresentation props_JvmTargetPlatform = null;
  private ConceptPresentation props_KotlinFile = null;
  private ConceptPresentation props_KtScript = null;
  private ConceptPresentation props_Label = null;
  private ConceptPresentation props_LambdaLiteral = null;
  private ConceptPresentation props_LessEqOperation = null;
  private ConceptPresentation props_LessOperation = null;
  private ConceptPresentation props_LocalPropertyDeclaration = null;
  private ConceptPresentation props_LongLiteral = null;
  private ConceptPresentation props_MemberNavigationExpression = null;
  private ConceptPresentation props_MinusOperation = null;
  private ConceptPresentation props_MultiLambdaParameter = null;
  private ConceptPresentation props_MultiLineStringLiteral = null;
  private ConceptPresentation props_NavigationOperation = null;
  private ConceptPresentation props_NoinlineParameterModifier = null;
  private ConceptPresentation props_NotContainedOperation = null;
  private ConceptPresentation props_NotEqualsOperation = null;
  private ConceptPresentation props_NotOperation = null;
  private ConceptPresentation props_NullLiteral = null;
  private ConceptPresentation props_NullSafeOperation = null;
  private ConceptPresentation props_NullableType = null;
  private ConceptPresentation props_NumericBaseLiteral = null;
  private ConceptPresentation props_ObjectDeclaration = null;
  private ConceptPresentation props_ObjectLiteral = null;
  private ConceptPresentation props_OpenInheritanceModifier = null;
  private ConceptPresentation props_OperatorFunctionModifier = null;
  private ConceptPresentation props_OrExpression = null;
  private ConceptPresentation props_OverloadedAssignment = null;
  private ConceptPresentation props_OverloadedBinaryExpression = null;
  private ConceptPresentation props_OverloadedPostfixUnaryExpression = null;
  private ConceptPresentation props_OverloadedPrefixUnaryExpression = null;
  private ConceptPresentation props_PackageHeader = null;
  private ConceptPresentation props_ParamUseSiteTarget = null;
  private ConceptPresentation props_Parameter = null;
  private ConceptPresentation props_ParameterWithOptionalType = null;
  private ConceptPresentation props_ParenthesizedExpression = null;
  private ConceptPresentation props_PlusOperation = null;
  private ConceptPresentation props_PostfixDecOperation = null;
  private ConceptPresentation props_PostfixIncOperation = null;
  private ConceptPresentation props_PostfixUnaryExpression = null;
  private ConceptPresentation props_PrefixUnaryExpression = null;
  private ConceptPresentation props_PrimaryConstructor = null;
  private ConceptPresentation props_PrivateVisibility = null;
  private ConceptPresentation props_PropertyAccessor = null;
  private ConceptPresentation props_PropertyDeclaration = null;
  private ConceptPresentation props_PropertyDefaultAssignement = null;
  private ConceptPresentation props_PropertyDelegateAssignement = null;
  private ConceptPresentation props_PropertyGetter = null;
  private ConceptPresentation props_PropertyMemberTarget = null;
  private ConceptPresentation props_PropertySetter = null;
  private ConceptPresentation props_PropertyUseSiteTarget = null;
  private ConceptPresentation props_ProtectedVisibility = null;
  private ConceptPresentation props_PublicVisibility = null;
  private ConceptPresentation props_RangeToOperation = null;
  private ConceptPresentation props_RealLiteral = null;
  private ConceptPresentation props_ReceiverType = null;
  private ConceptPresentation props_ReceiverUseSiteTarget = null;
  private ConceptPresentation props_RemOperation = null;
  private ConceptPresentation props_ReturnExpression = null;
  private ConceptPresentation props_SealedInheritanceModifier = null;
  private ConceptPresentation props_SecondaryConstructor = null;
  private ConceptPresentation props_SetUseSiteTarget = null;
  private ConceptPresentation props_SetparamUseSiteTarget = null;
  private ConceptPresentation props_SourceSetDeclaration = null;
  private ConceptPresentation props_SourceSetTargetPlatform = null;
  private ConceptPresentation props_StarProjection = null;
  private ConceptPresentation props_StringExpressionEvaluation = null;
  private ConceptPresentation props_StringLiteral = null;
  private ConceptPresentation props_StringLiteralLine = null;
  private ConceptPresentation props_StringLiteralRaw = null;
  private ConceptPresentation props_SuperClassSpecifier = null;
  private ConceptPresentation props_SuperConstructorDelegationCall = null;
  private ConceptPresentation props_SuperExpression = null;
  private ConceptPresentation props_SuspendFunctionModifier = null;
  private ConceptPresentation props_TailRecFunctionModifier = null;
  private ConceptPresentation props_TargetPlatform = null;
  private ConceptPresentation props_TargetPlatforms = null;
  private ConceptPresentation props_ThisConstructorDelegationCall = null;
  private ConceptPresentation props_ThisExpression = null;
  private ConceptPresentation props_ThrowExpression = null;
  private ConceptPresentation props_TimesOperation = null;
  private ConceptPresentation props_TryExpression = null;
  private ConceptPresentation props_TypeAdditionalData = null;
  private ConceptPresentation props_TypeAlias = null;
  private ConceptPresentation props_TypeAliasType = null;
  private ConceptPresentation props_TypeConstraint = null;
  private ConceptPresentation props_TypeParameter = null;
  private ConceptPresentation props_TypeParameterReference = null;
  private ConceptPresentation props_TypePostFixUnaryExpression = null;
  private ConceptPresentation props_TypeProjection = null;
  private ConceptPresentation props_TypeReference = null;
  private ConceptPresentation props_TypeTest = null;
  private ConceptPresentation props_UnaryExpression = null;
  private ConceptPresentation props_UnaryMinusOperation = null;
  private ConceptPresentation props_UnaryPlusOperation = null;
  private ConceptPresentation props_UnresolvedParsedReference = null;
  private ConceptPresentation props_UnsignedLiteral = null;
  private ConceptPresentation props_ValueArgument = null;
  private ConceptPresentation props_ValueClassModifier = null;
  private ConceptPresentation props_VariableDeclaration = null;
  private ConceptPresentation props_VariableRefExpression = null;
  private ConceptPresentation props_VisibilityModifier = null;
  private ConceptPresentation props_WhenEntry = null;
  private ConceptPresentation props_WhenExpression = null;
  private ConceptPresentation props_WhileStatement = null;

  /**
   * Null is a real result here: it comes back for any index that no case covers. Callers must
   * check for it before using the presentation.
   */
  @Nullable
  public ConceptPresentation getDescriptor(SAbstractConcept c) {
    // getAspect is keyed by the runtime's StructureAspectDescriptor, written fully qualified,
    // while the cast targets the same-named class of this package, which needs no import. The cast
    // requires the runtime to return this package's descriptor. If the aspect is null, the failure
    // comes at the internalIndex call, not at the cast. This lookup runs on every call, including
    // calls whose slot is already filled.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    // The cases assume internalIndex numbers concepts in the order of the fields above: 0 for
    // AbstractConditionalLoop up to 274 for WhileStatement. If that numbering gains, loses or
    // reorders a concept, the cases and fields must move with it. Otherwise a concept quietly gets
    // a neighbour's presentation; a shift of one would give AbstractConstructorDeclaration the
    // deprecated _body member set in case 0.
    switch (structureDescriptor.internalIndex(c)) {
      // Case 0 shows the form used for concepts with deprecated members: the builder is created
      // with three longs before any deprecate call. Every builder in this method that calls a
      // deprecate method starts this way, and every three-argument builder makes at least one such
      // call. The first two longs are the same in every id list of this file; the third differs
      // per concept.
      case 0:
        if (props_AbstractConditionalLoop == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 5178650195622953620L);
          // Each deprecateAggregation call pairs a long id with a role name, here _body. Case 0
          // adds nothing more, so this presentation has no short description, no label and no
          // icon.
          cpb.deprecateAggregation(2936055411798374210L, "_body");
          // In every case create() is the last call on the builder, and its result is what gets
          // cached. cpb is a local that is dropped when the block ends, so nothing else keeps a
          // handle to the builder.
          props_AbstractConditionalLoop = cpb.create();
        }
        // The return sits outside the if, so a first build and a cache hit leave by the same path.
        // Every later caller asking for this concept gets this one shared object.
        return props_AbstractConditionalLoop;
      // Some concepts get a builder with no settings at all, yet create() still runs. The cached
      // result is then non-null, so the null check works as it does for richer cases, and a second
      // call returns the stored object without building again. Cases 2 and 3 repeat this empty
      // form.
      case 1:
        if (props_AbstractConstructorDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_AbstractConstructorDeclaration = cpb.create();
        }
        return props_AbstractConstructorDeclaration;
      case 2:
        if (props_AbstractConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_AbstractConstructorDelegationCall = cpb.create();
        }
        return props_AbstractConstructorDelegationCall;
      case 3:
        if (props_AbstractEqualityOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_AbstractEqualityOperation = cpb.create();
        }
        return props_AbstractEqualityOperation;
      case 4:
        if (props_AbstractFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The short description "call expression" is shared by cases 4, 63 and 64, so the
          // description alone cannot tell these three concepts apart. Case 63 adds a fixed label
          // and case 64 a label from a reference target, while case 4 has nothing else.
          cpb.shortDesc("call expression");
          props_AbstractFunctionCall = cpb.create();
        }
        return props_AbstractFunctionCall;
      case 5:
        if (props_AbstractInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("abstract inheritance modifier");
          // rawPresentation sets fixed label text, here the keyword abstract, next to the longer
          // short description. Many of the modifier cases use this same pair of calls, for example
          // actual, annotation, data, enum, final, open and sealed.
          cpb.rawPresentation("abstract");
          props_AbstractInheritanceModifier = cpb.create();
        }
        return props_AbstractInheritanceModifier;
      case 6:
        if (props_AbstractPropertyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Only a short description is set here, with no label. BinaryExpression,
          // PostfixUnaryExpression and PrefixUnaryExpression follow the same single-call form.
          cpb.shortDesc("abstract property declaration");
          props_AbstractPropertyDeclaration = cpb.create();
        }
        return props_AbstractPropertyDeclaration;
      case 7:
        if (props_ActualPlatformModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("actual platform modifier");
          cpb.rawPresentation("actual");
          props_ActualPlatformModifier = cpb.create();
        }
        return props_ActualPlatformModifier;
      case 8:
        if (props_AndExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("conjunction");
          // Example of a first call: for index 8 the builder gets "conjunction" and "&&", create()
          // runs, and the result goes into props_AndExpression. A second call with index 8 finds
          // the slot non-null and returns the same object without building.
          cpb.rawPresentation("&&");
          props_AndExpression = cpb.create();
        }
        return props_AndExpression;
      case 9:
        if (props_Annotation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // presentationByReference takes the two leading longs used throughout, then two further
          // ids and a role name (here constructor), then two trailing strings that are empty in
          // all 17 such calls in this file. Unlike the deprecation cases, the builder itself is
          // created with no ids; the ids go only to this call.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor", "", "");
          props_Annotation = cpb.create();
        }
        return props_Annotation;
      case 10:
        if (props_AnnotationClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("annotation class modifier");
          cpb.rawPresentation("annotation");
          props_AnnotationClassModifier = cpb.create();
        }
        return props_AnnotationClassModifier;
      case 11:
        if (props_AnnotationList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("annotation list");
          // The label is literal text with angle-bracket placeholders, passed as is. Nothing in
          // this method substitutes a target or annotations into it. FileAnnotationList and
          // ValueArgument use the same placeholder style.
          cpb.rawPresentation("@<target>:<annotations>");
          props_AnnotationList = cpb.create();
        }
        return props_AnnotationList;
      case 12:
        if (props_AnonymousFunction == null) {
          // A builder created with ids can still take the usual settings afterwards, as here: one
          // deprecated member, then the short description, then the fixed label, then create().
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373769L);
          cpb.deprecateAggregation(2936055411798374716L, "_body");
          cpb.shortDesc("anonymous function");
          cpb.rawPresentation("fun");
          props_AnonymousFunction = cpb.create();
        }
        return props_AnonymousFunction;
      case 13:
        if (props_AnonymousInitializer == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373641L);
          // The role name _block also appears in cases 59 and 251, each time with a different id.
          // The same name is therefore not unique across concepts, and each deprecation call
          // carries its own id alongside it.
          cpb.deprecateAggregation(2936055411798374474L, "_block");
          cpb.shortDesc("anonymous initializer");
          cpb.rawPresentation("init");
          props_AnonymousInitializer = cpb.create();
        }
        return props_AnonymousInitializer;
      case 14:
        if (props_AsOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("cast an expression");
          cpb.rawPresentation("as");
          props_AsOperation = cpb.create();
        }
        return props_AsOperation;
      case 15:
        if (props_Assignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("assignment");
          // "=" is also the label of case 215. Only the short descriptions, "assignment" versus
          // "property default assignement", differ between the two presentations.
          cpb.rawPresentation("=");
          props_Assignment = cpb.create();
        }
        return props_Assignment;
      case 16:
        if (props_BinLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("bin literal");
          // Literal concepts get fixed prefix-like labels: "0b" here, "0x" for HexLiteral, "0d"
          // for IntegerLiteral and "0.0" for RealLiteral. These labels are constants and do not
          // reflect any node's value.
          cpb.rawPresentation("0b");
          props_BinLiteral = cpb.create();
        }
        return props_BinLiteral;
      case 17:
        if (props_BinaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("binary operator");
          props_BinaryExpression = cpb.create();
        }
        return props_BinaryExpression;
      case 18:
        if (props_BooleanLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("boolean literal");
          // The label is the concept's own name as fixed text. Several other cases use this form,
          // among them EmptyStatement, FunctionCallExpression, IncompleteDeclaration,
          // IntersectionType and TypeAdditionalData.
          cpb.rawPresentation("BooleanLiteral");
          props_BooleanLiteral = cpb.create();
        }
        return props_BooleanLiteral;
      case 19:
        if (props_BreakExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("break expression");
          cpb.rawPresentation("break");
          props_BreakExpression = cpb.create();
        }
        return props_BreakExpression;
      case 20:
        if (props_CallOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call suffix");
          cpb.rawPresentation("(");
          props_CallOperation = cpb.create();
        }
        return props_CallOperation;
      case 21:
        if (props_CatchBlock == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373152L);
          // The deprecated role here is spelled body_, with the underscore at the end, unlike the
          // leading underscore of _body elsewhere. It is passed exactly as written, together with
          // its own id.
          cpb.deprecateAggregation(2936055411798373830L, "body_");
          cpb.shortDesc("catch block");
          // presentationByName makes the label follow each node's name instead of fixed text, so
          // two nodes of this concept can show different labels.
          cpb.presentationByName();
          props_CatchBlock = cpb.create();
        }
        return props_CatchBlock;
      case 22:
        if (props_CharLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("char literal");
          cpb.rawPresentation("'");
          props_CharLiteral = cpb.create();
        }
        return props_CharLiteral;
      case 23:
        if (props_ClassDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("class declaration");
          cpb.presentationByName();
          // The icon is a static member of IconContainer, a class in this package. Icons are set
          // only in cases that also call presentationByName: 23, 25, 30, 50, 67, 166, 171, 172,
          // 174, 192, 211, 230, 253 and 269. Renaming one of these members on one side alone stops
          // compilation.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a32b0qk);
          props_ClassDeclaration = cpb.create();
        }
        return props_ClassDeclaration;
      case 24:
        if (props_ClassMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("callable reference class target");
          // The fixed label "class" is used here, while case 26 uses a reference whose role is
          // named class. The same word plays two different parts in these presentations.
          cpb.rawPresentation("class");
          props_ClassMemberTarget = cpb.create();
        }
        return props_ClassMemberTarget;
      case 25:
        if (props_ClassParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("class parameter");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a52b0qk);
          props_ClassParameter = cpb.create();
        }
        return props_ClassParameter;
      case 26:
        if (props_ClassType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("class type");
          // The label comes from the target of the reference in role class. As in every
          // presentationByReference call here, the third and fourth longs are specific to this
          // case while the first two are shared.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class", "", "");
          props_ClassType = cpb.create();
        }
        return props_ClassType;
      case 27:
        if (props_CollectionLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("collection literal");
          cpb.rawPresentation("[]");
          props_CollectionLiteral = cpb.create();
        }
        return props_CollectionLiteral;
      case 28:
        if (props_Comment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Comment gets a label but no short description. CommonTargetPlatform,
          // CompiledStubStatement and plain operator cases such as "==", "/" and "%" are set up
          // the same way.
          cpb.rawPresentation("//");
          props_Comment = cpb.create();
        }
        return props_Comment;
      case 29:
        if (props_CommonTargetPlatform == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // CommonTargetPlatform and JvmTargetPlatform carry fixed labels. SourceSetTargetPlatform
          // takes its label from a reference, and TargetPlatform gets an empty presentation.
          cpb.rawPresentation("common");
          props_CommonTargetPlatform = cpb.create();
        }
        return props_CommonTargetPlatform;
      case 30:
        if (props_CompanionObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("companion object");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a03b0qk);
          props_CompanionObject = cpb.create();
        }
        return props_CompanionObject;
      case 31:
        if (props_CompareToOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_CompareToOperation = cpb.create();
        }
        return props_CompareToOperation;
      case 32:
        if (props_CompiledStubStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("CompiledStubStatement");
          props_CompiledStubStatement = cpb.create();
        }
        return props_CompiledStubStatement;
      case 33:
        if (props_ComponentDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label comes from the node's name and no icon is set. EnumEntry, Label and
          // TypeParameter are built the same way.
          cpb.shortDesc("variable from a variable's component");
          cpb.presentationByName();
          props_ComponentDeclaration = cpb.create();
        }
        return props_ComponentDeclaration;
      case 34:
        if (props_ComponentFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label comes from the reference in role classParameter. No short description is
          // set, so a lookup of this concept's description finds nothing from this builder.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 6673223780375647539L, 6673223780375649674L, "classParameter", "", "");
          props_ComponentFunctionCall = cpb.create();
        }
        return props_ComponentFunctionCall;
      case 35:
        if (props_ConstructorSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("superclass specifier");
          // This case shares the short description "superclass specifier" with case 240. Both take
          // the label from a role named target, but the ids passed differ, so the two read
          // different references.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target", "", "");
          props_ConstructorSuperSpecifier = cpb.create();
        }
        return props_ConstructorSuperSpecifier;
      case 36:
        if (props_ContainedOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "in" here and "!in" in case 185 are fixed labels with no short description.
          cpb.rawPresentation("in");
          props_ContainedOperation = cpb.create();
        }
        return props_ContainedOperation;
      case 37:
        if (props_ContinueExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("continue expression");
          cpb.rawPresentation("continue");
          props_ContinueExpression = cpb.create();
        }
        return props_ContinueExpression;
      case 38:
        if (props_CopyFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The role name constructor appears in cases 9, 38, 241 and 247. Only 241 and 247 pass
          // identical ids; 9 and 38 each name a different reference.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor", "", "");
          props_CopyFunctionCall = cpb.create();
        }
        return props_CopyFunctionCall;
      case 39:
        if (props_CrossinslineParameterModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("crossinsline parameter modifier");
          cpb.rawPresentation("crossinline");
          props_CrossinslineParameterModifier = cpb.create();
        }
        return props_CrossinslineParameterModifier;
      case 40:
        if (props_DataClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("data class modifier");
          cpb.rawPresentation("data");
          props_DataClassModifier = cpb.create();
        }
        return props_DataClassModifier;
      case 41:
        if (props_DecOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "--" is also the label of case 207, and neither case sets a short description. Nothing
          // set here distinguishes the two presentations, and the same holds for "++" in cases 158
          // and 208.
          cpb.rawPresentation("--");
          props_DecOperation = cpb.create();
        }
        return props_DecOperation;
      case 42:
        if (props_DelegateUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("delegate use site target");
          cpb.rawPresentation("delegate");
          props_DelegateUseSiteTarget = cpb.create();
        }
        return props_DelegateUseSiteTarget;
      case 43:
        if (props_DivOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("/");
          props_DivOperation = cpb.create();
        }
        return props_DivOperation;
      case 44:
        if (props_DoWhileStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("do while statement");
          // A label can hold several words and spaces, as in "do while". rawPresentation receives
          // the text as one string.
          cpb.rawPresentation("do while");
          props_DoWhileStatement = cpb.create();
        }
        return props_DoWhileStatement;
      case 45:
        if (props_DynamicType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("dynamic type");
          cpb.rawPresentation("dynamic");
          props_DynamicType = cpb.create();
        }
        return props_DynamicType;
      case 46:
        if (props_ElvisOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("elvis operator");
          cpb.rawPresentation("?:");
          props_ElvisOperator = cpb.create();
        }
        return props_ElvisOperator;
      case 47:
        if (props_EmptyClassMemberDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // deprecated(true) flags the whole concept, unlike the deprecate calls that flag one
          // member. It is set in cases 47, 90, 178, 182 and 266. None of those builders is created
          // with ids, and none deprecates a single member.
          cpb.deprecated(true);
          cpb.shortDesc("empty class member declaration");
          cpb.rawPresentation("EmptyClassMemberDeclaration");
          props_EmptyClassMemberDeclaration = cpb.create();
        }
        return props_EmptyClassMemberDeclaration;
      case 48:
        if (props_EmptyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("empty declaration");
          cpb.rawPresentation("EmptyDeclaration");
          props_EmptyDeclaration = cpb.create();
        }
        return props_EmptyDeclaration;
      case 49:
        if (props_EmptyStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("empty statement");
          cpb.rawPresentation("EmptyStatement");
          props_EmptyStatement = cpb.create();
        }
        return props_EmptyStatement;
      case 50:
        if (props_EnumClassDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("enum class declaration");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a05b0qk);
          props_EnumClassDeclaration = cpb.create();
        }
        return props_EnumClassDeclaration;
      case 51:
        if (props_EnumClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("enum class modifier");
          cpb.rawPresentation("enum");
          props_EnumClassModifier = cpb.create();
        }
        return props_EnumClassModifier;
      case 52:
        if (props_EnumEntry == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("enum entry");
          cpb.presentationByName();
          props_EnumEntry = cpb.create();
        }
        return props_EnumEntry;
      case 53:
        if (props_EqualsOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "==" has only a label. The related IdentityOperator in case 155 adds the short
          // description "identity operator" to its "===" label.
          cpb.rawPresentation("==");
          props_EqualsOperation = cpb.create();
        }
        return props_EqualsOperation;
      case 54:
        if (props_ExpectPlatformModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("expect platform modifier");
          cpb.rawPresentation("expect");
          props_ExpectPlatformModifier = cpb.create();
        }
        return props_ExpectPlatformModifier;
      case 55:
        if (props_ExternalFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("external function modifier");
          cpb.rawPresentation("external");
          props_ExternalFunctionModifier = cpb.create();
        }
        return props_ExternalFunctionModifier;
      case 56:
        if (props_FieldUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("field use site target");
          cpb.rawPresentation("field");
          props_FieldUseSiteTarget = cpb.create();
        }
        return props_FieldUseSiteTarget;
      case 57:
        if (props_FileAnnotationList == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("file annotation");
          // A placeholder label like the one in case 11, but with a different short description.
          cpb.rawPresentation("@file:<annotation>");
          props_FileAnnotationList = cpb.create();
        }
        return props_FileAnnotationList;
      case 58:
        if (props_FinalInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("final inheritance modifier");
          cpb.rawPresentation("final");
          props_FinalInheritanceModifier = cpb.create();
        }
        return props_FinalInheritanceModifier;
      case 59:
        if (props_FinallyBlock == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373544L);
          // Same shape as case 13: three ids on the builder, one deprecated member named _block,
          // then description and label.
          cpb.deprecateAggregation(2936055411798374346L, "_block");
          cpb.shortDesc("finally block");
          cpb.rawPresentation("finally");
          props_FinallyBlock = cpb.create();
        }
        return props_FinallyBlock;
      case 60:
        if (props_FlexibleBlock == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("{");
          props_FlexibleBlock = cpb.create();
        }
        return props_FlexibleBlock;
      case 61:
        if (props_FlippedOverloadedBinaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This case has only a short description and no label. Its sibling
          // OverloadedBinaryExpression (case 198) gets an empty presentation.
          cpb.shortDesc("binary expresion whose right term is the call receiver");
          props_FlippedOverloadedBinaryExpression = cpb.create();
        }
        return props_FlippedOverloadedBinaryExpression;
      case 62:
        if (props_ForStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373413L);
          // A builder can take several deprecations. Here there are two, _variables then _body,
          // each with its own id, added before the description and label.
          cpb.deprecateAggregation(2936055411798374151L, "_variables");
          cpb.deprecateAggregation(2936055411798374154L, "_body");
          cpb.shortDesc("for statement");
          cpb.rawPresentation("for");
          props_ForStatement = cpb.create();
        }
        return props_ForStatement;
      case 63:
        if (props_FunctionCallExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 4662566628538083705L);
          // This concept deprecates members of two kinds in one builder: a property here and a
          // reference on the next line.
          cpb.deprecateProperty(7751614607563712585L, "_receiverIndex");
          cpb.deprecateAssociation(7751614607563710510L, "_receiver");
          cpb.shortDesc("call expression");
          // After the deprecated property and reference, this concept gets the short description
          // shared with cases 4 and 64, plus its own name as fixed label.
          cpb.rawPresentation("FunctionCallExpression");
          props_FunctionCallExpression = cpb.create();
        }
        return props_FunctionCallExpression;
      case 64:
        if (props_FunctionCallTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("call expression");
          // The label comes from the reference in role function. Cases 66 and 161 use the same
          // role name with different ids.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function", "", "");
          props_FunctionCallTarget = cpb.create();
        }
        return props_FunctionCallTarget;
      case 65:
        if (props_FunctionDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373428L);
          // Two deprecated child roles, _inheritance and _body, each with its own id, are added
          // before the short description and the name-based label. No icon is set, unlike
          // FunctionParameter.
          cpb.deprecateAggregation(4908873499999643321L, "_inheritance");
          cpb.deprecateAggregation(2936055411806083462L, "_body");
          cpb.shortDesc("function declaration");
          cpb.presentationByName();
          props_FunctionDeclaration = cpb.create();
        }
        return props_FunctionDeclaration;
      case 66:
        if (props_FunctionMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This is a presentationByReference call with no short description. PropertyMemberTarget
          // (case 218) has the same form with role variable.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, 5178650195625340542L, "function", "", "");
          props_FunctionMemberTarget = cpb.create();
        }
        return props_FunctionMemberTarget;
      case 67:
        if (props_FunctionParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("function value parameter");
          cpb.presentationByName();
          // A name-based label plus an icon.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a76b0qk);
          props_FunctionParameter = cpb.create();
        }
        return props_FunctionParameter;
      case 68:
        if (props_FunctionType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("function type");
          cpb.presentationByName();
          props_FunctionType = cpb.create();
        }
        return props_FunctionType;
      case 69:
        if (props_FunctionTypeParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Only a name-based label, with no description.
          cpb.presentationByName();
          props_FunctionTypeParameter = cpb.create();
        }
        return props_FunctionTypeParameter;
      case 70:
        if (props_GetUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("get use site target");
          cpb.rawPresentation("get");
          props_GetUseSiteTarget = cpb.create();
        }
        return props_GetUseSiteTarget;
      case 71:
        if (props_GreaterEqOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The comparison cases 71, 72, 175 and 176 set only fixed labels, as the other plain
          // operators do.
          cpb.rawPresentation(">=");
          props_GreaterEqOperation = cpb.create();
        }
        return props_GreaterEqOperation;
      case 72:
        if (props_GreaterOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation(">");
          props_GreaterOperation = cpb.create();
        }
        return props_GreaterOperation;
      case 73:
        if (props_HexLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("hex literal");
          cpb.rawPresentation("0x");
          props_HexLiteral = cpb.create();
        }
        return props_HexLiteral;
      case 74:
        if (props_IAnnotated == null) {
          // From here to case 153, most cases build an empty presentation. The exceptions in that
          // range are 90 (deprecated), 119 (a deprecated property), 127 and 128 (experimental) and
          // 137 (a short description). Case 154 then adds a deprecated member.
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAnnotated = cpb.create();
        }
        return props_IAnnotated;
      case 75:
        if (props_IAnnotation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAnnotation = cpb.create();
        }
        return props_IAnnotation;
      case 76:
        if (props_IAnnotationUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IAnnotationUseSiteTarget = cpb.create();
        }
        return props_IAnnotationUseSiteTarget;
      case 77:
        if (props_IArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IArgument = cpb.create();
        }
        return props_IArgument;
      case 78:
        if (props_IArguments == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IArguments = cpb.create();
        }
        return props_IArguments;
      case 79:
        if (props_IClassDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassDeclaration = cpb.create();
        }
        return props_IClassDeclaration;
      case 80:
        if (props_IClassLike == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassLike = cpb.create();
        }
        return props_IClassLike;
      case 81:
        if (props_IClassMemberDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassMemberDeclaration = cpb.create();
        }
        return props_IClassMemberDeclaration;
      case 82:
        if (props_IClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassModifier = cpb.create();
        }
        return props_IClassModifier;
      case 83:
        if (props_IClassReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassReference = cpb.create();
        }
        return props_IClassReference;
      case 84:
        if (props_IClassSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassSuperSpecifier = cpb.create();
        }
        return props_IClassSuperSpecifier;
      case 85:
        if (props_IClassType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IClassType = cpb.create();
        }
        return props_IClassType;
      case 86:
        if (props_ICondition == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ICondition = cpb.create();
        }
        return props_ICondition;
      case 87:
        if (props_IConstructorDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConstructorDeclaration = cpb.create();
        }
        return props_IConstructorDeclaration;
      case 88:
        if (props_IConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConstructorDelegationCall = cpb.create();
        }
        return props_IConstructorDelegationCall;
      case 89:
        if (props_IConstructorSuperSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IConstructorSuperSpecifier = cpb.create();
        }
        return props_IConstructorSuperSpecifier;
      case 90:
        if (props_IDataflowPassToChild == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This concept is flagged deprecated and nothing else is set: no description, label or
          // icon.
          cpb.deprecated(true);
          props_IDataflowPassToChild = cpb.create();
        }
        return props_IDataflowPassToChild;
      case 91:
        if (props_IDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeclaration = cpb.create();
        }
        return props_IDeclaration;
      case 92:
        if (props_IDeclarationHolder == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeclarationHolder = cpb.create();
        }
        return props_IDeclarationHolder;
      case 93:
        if (props_IDeclarationScopePart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeclarationScopePart = cpb.create();
        }
        return props_IDeclarationScopePart;
      case 94:
        if (props_IDeconstructingDeclarations == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IDeconstructingDeclarations = cpb.create();
        }
        return props_IDeconstructingDeclarations;
      case 95:
        if (props_IElseExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IElseExpression = cpb.create();
        }
        return props_IElseExpression;
      case 96:
        if (props_IExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IExpression = cpb.create();
        }
        return props_IExpression;
      case 97:
        if (props_IExpressionLike == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IExpressionLike = cpb.create();
        }
        return props_IExpressionLike;
      case 98:
        if (props_IFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionCall = cpb.create();
        }
        return props_IFunctionCall;
      case 99:
        if (props_IFunctionDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionDeclaration = cpb.create();
        }
        return props_IFunctionDeclaration;
      case 100:
        if (props_IFunctionIdentifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionIdentifier = cpb.create();
        }
        return props_IFunctionIdentifier;
      case 101:
        if (props_IFunctionMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionMemberTarget = cpb.create();
        }
        return props_IFunctionMemberTarget;
      case 102:
        if (props_IFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionModifier = cpb.create();
        }
        return props_IFunctionModifier;
      case 103:
        if (props_IFunctionParameters == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IFunctionParameters = cpb.create();
        }
        return props_IFunctionParameters;
      case 104:
        if (props_IIdentifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IIdentifier = cpb.create();
        }
        return props_IIdentifier;
      case 105:
        if (props_IInferencePart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInferencePart = cpb.create();
        }
        return props_IInferencePart;
      case 106:
        if (props_IInheritExplicitly == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInheritExplicitly = cpb.create();
        }
        return props_IInheritExplicitly;
      case 107:
        if (props_IInheritable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInheritable = cpb.create();
        }
        return props_IInheritable;
      case 108:
        if (props_IInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IInheritanceModifier = cpb.create();
        }
        return props_IInheritanceModifier;
      case 109:
        if (props_IKotlinFile == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinFile = cpb.create();
        }
        return props_IKotlinFile;
      case 110:
        if (props_IKotlinRoot == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinRoot = cpb.create();
        }
        return props_IKotlinRoot;
      case 111:
        if (props_IKotlinRunnable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IKotlinRunnable = cpb.create();
        }
        return props_IKotlinRunnable;
      case 112:
        if (props_ILabelTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILabelTarget = cpb.create();
        }
        return props_ILabelTarget;
      case 113:
        if (props_ILabelled == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILabelled = cpb.create();
        }
        return props_ILabelled;
      case 114:
        if (props_ILambdaAsArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILambdaAsArgument = cpb.create();
        }
        return props_ILambdaAsArgument;
      case 115:
        if (props_ILambdaParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILambdaParameter = cpb.create();
        }
        return props_ILambdaParameter;
      case 116:
        if (props_ILeftExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ILeftExpression = cpb.create();
        }
        return props_ILeftExpression;
      case 117:
        if (props_IMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IMemberTarget = cpb.create();
        }
        return props_IMemberTarget;
      case 118:
        if (props_INavigationTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_INavigationTarget = cpb.create();
        }
        return props_INavigationTarget;
      case 119:
        if (props_INullableType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373698L);
          // This case deprecates a property, isNullable, not a child. Even so the builder takes
          // the three ids first, as it does for member deprecations of every kind in this method;
          // LocalPropertyDeclaration and FunctionCallExpression also deprecate properties.
          cpb.deprecateProperty(6234117012688354198L, "isNullable");
          props_INullableType = cpb.create();
        }
        return props_INullableType;
      case 120:
        if (props_IObject == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IObject = cpb.create();
        }
        return props_IObject;
      case 121:
        if (props_IOverloadableOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IOverloadableOperator = cpb.create();
        }
        return props_IOverloadableOperator;
      case 122:
        if (props_IParameterModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IParameterModifier = cpb.create();
        }
        return props_IParameterModifier;
      case 123:
        if (props_IPlatformModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPlatformModifier = cpb.create();
        }
        return props_IPlatformModifier;
      case 124:
        if (props_IProjectedTypeArguments == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IProjectedTypeArguments = cpb.create();
        }
        return props_IProjectedTypeArguments;
      case 125:
        if (props_IPropertyAssignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IPropertyAssignment = cpb.create();
        }
        return props_IPropertyAssignment;
      case 126:
        if (props_IRegularFunctionCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IRegularFunctionCall = cpb.create();
        }
        return props_IRegularFunctionCall;
      case 127:
        if (props_IResolvable == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // experimental(true) is set in cases 127, 128, 233 and 265. It is never combined with
          // deprecated(true) in the same builder.
          cpb.experimental(true);
          props_IResolvable = cpb.create();
        }
        return props_IResolvable;
      case 128:
        if (props_IResolvableReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.experimental(true);
          props_IResolvableReference = cpb.create();
        }
        return props_IResolvableReference;
      case 129:
        if (props_IReturnType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IReturnType = cpb.create();
        }
        return props_IReturnType;
      case 130:
        if (props_ISelfHandledAssignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISelfHandledAssignment = cpb.create();
        }
        return props_ISelfHandledAssignment;
      case 131:
        if (props_ISignatureScopeProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISignatureScopeProvider = cpb.create();
        }
        return props_ISignatureScopeProvider;
      case 132:
        if (props_IStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatement = cpb.create();
        }
        return props_IStatement;
      case 133:
        if (props_IStatementHolder == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatementHolder = cpb.create();
        }
        return props_IStatementHolder;
      case 134:
        if (props_IStatementScopePart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStatementScopePart = cpb.create();
        }
        return props_IStatementScopePart;
      case 135:
        if (props_IStaticType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStaticType = cpb.create();
        }
        return props_IStaticType;
      case 136:
        if (props_IStringLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IStringLiteral = cpb.create();
        }
        return props_IStringLiteral;
      case 137:
        if (props_IStringLiteralPart == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This is the only case in the run from 74 to 153 that sets a short description.
          cpb.shortDesc("string literal content");
          props_IStringLiteralPart = cpb.create();
        }
        return props_IStringLiteralPart;
      case 138:
        if (props_ISuperTypeSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ISuperTypeSpecifier = cpb.create();
        }
        return props_ISuperTypeSpecifier;
      case 139:
        if (props_IThisReceiverProvider == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IThisReceiverProvider = cpb.create();
        }
        return props_IThisReceiverProvider;
      case 140:
        if (props_IType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IType = cpb.create();
        }
        return props_IType;
      case 141:
        if (props_ITypeArguments == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeArguments = cpb.create();
        }
        return props_ITypeArguments;
      case 142:
        if (props_ITypeConstrainedParameters == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeConstrainedParameters = cpb.create();
        }
        return props_ITypeConstrainedParameters;
      case 143:
        if (props_ITypeParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeParameter = cpb.create();
        }
        return props_ITypeParameter;
      case 144:
        if (props_ITypeParameterReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeParameterReference = cpb.create();
        }
        return props_ITypeParameterReference;
      case 145:
        if (props_ITypeParameters == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeParameters = cpb.create();
        }
        return props_ITypeParameters;
      case 146:
        if (props_ITypeProjection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypeProjection = cpb.create();
        }
        return props_ITypeProjection;
      case 147:
        if (props_ITypecheckingRoot == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_ITypecheckingRoot = cpb.create();
        }
        return props_ITypecheckingRoot;
      case 148:
        if (props_IUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IUnaryExpression = cpb.create();
        }
        return props_IUnaryExpression;
      case 149:
        if (props_IVariableConstraintHolder == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVariableConstraintHolder = cpb.create();
        }
        return props_IVariableConstraintHolder;
      case 150:
        if (props_IVariableIdentifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVariableIdentifier = cpb.create();
        }
        return props_IVariableIdentifier;
      case 151:
        if (props_IVisible == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IVisible = cpb.create();
        }
        return props_IVisible;
      case 152:
        if (props_IWhenCondition == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IWhenCondition = cpb.create();
        }
        return props_IWhenCondition;
      case 153:
        if (props_IWithClassBody == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_IWithClassBody = cpb.create();
        }
        return props_IWithClassBody;
      case 154:
        if (props_IWithReceiver == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 1243006380186304290L);
          // The deprecated child role _receiverType is the only setting here. Like case 0, the
          // presentation has no description or label.
          cpb.deprecateAggregation(1243006380186304291L, "_receiverType");
          props_IWithReceiver = cpb.create();
        }
        return props_IWithReceiver;
      case 155:
        if (props_IdentityOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("identity operator");
          // "===" differs from case 53's "==" only by length.
          cpb.rawPresentation("===");
          props_IdentityOperator = cpb.create();
        }
        return props_IdentityOperator;
      case 156:
        if (props_IfExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373406L);
          // The deprecated role _body here carries a different id from the _body roles of cases 0,
          // 12, 62, 65, 217, 219, 230 and 272.
          cpb.deprecateAggregation(2936055411798374133L, "_body");
          cpb.shortDesc("if expression");
          cpb.rawPresentation("if");
          props_IfExpression = cpb.create();
        }
        return props_IfExpression;
      case 157:
        if (props_ImportHeader == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("import header");
          cpb.rawPresentation("import");
          props_ImportHeader = cpb.create();
        }
        return props_ImportHeader;
      case 158:
        if (props_IncOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This shares the label "++" with case 208, and neither sets a short description.
          cpb.rawPresentation("++");
          props_IncOperation = cpb.create();
        }
        return props_IncOperation;
      case 159:
        if (props_IncompleteDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label is the concept's own name, with no short description.
          cpb.rawPresentation("IncompleteDeclaration");
          props_IncompleteDeclaration = cpb.create();
        }
        return props_IncompleteDeclaration;
      case 160:
        if (props_IndexOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("indexing suffix");
          // The label is a single opening bracket, while CallOperation uses "(".
          cpb.rawPresentation("[");
          props_IndexOperation = cpb.create();
        }
        return props_IndexOperation;
      case 161:
        if (props_InfixCallOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("infix call operator");
          // The label follows the reference in role function, alongside a short description. This
          // is the third use of the role name function, each with different ids.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 1243006380186886598L, 1243006380186886600L, "function", "", "");
          props_InfixCallOperator = cpb.create();
        }
        return props_InfixCallOperator;
      case 162:
        if (props_InfixFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("infix function modifier");
          cpb.rawPresentation("infix");
          props_InfixFunctionModifier = cpb.create();
        }
        return props_InfixFunctionModifier;
      case 163:
        if (props_InlineFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("inline function modifier");
          cpb.rawPresentation("inline");
          props_InlineFunctionModifier = cpb.create();
        }
        return props_InlineFunctionModifier;
      case 164:
        if (props_InnerClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("inner class modifier");
          cpb.rawPresentation("inner");
          props_InnerClassModifier = cpb.create();
        }
        return props_InnerClassModifier;
      case 165:
        if (props_IntegerLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("integer literal");
          // The fixed label "0d" is a constant, not the value of any integer literal node.
          cpb.rawPresentation("0d");
          props_IntegerLiteral = cpb.create();
        }
        return props_IntegerLiteral;
      case 166:
        if (props_InterfaceDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("interface declaration");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a661b0qk);
          props_InterfaceDeclaration = cpb.create();
        }
        return props_InterfaceDeclaration;
      case 167:
        if (props_InternalVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("internal visibility");
          cpb.rawPresentation("internal");
          props_InternalVisibility = cpb.create();
        }
        return props_InternalVisibility;
      case 168:
        if (props_IntersectionType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // A short description plus the concept name as fixed label, with no icon or flags.
          cpb.shortDesc("non denotable type used internally by the type system");
          cpb.rawPresentation("IntersectionType");
          props_IntersectionType = cpb.create();
        }
        return props_IntersectionType;
      case 169:
        if (props_IsOperator == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("is operator");
          // "is" is also the label of case 261. The short descriptions "is operator" and "type
          // test" tell the two presentations apart.
          cpb.rawPresentation("is");
          props_IsOperator = cpb.create();
        }
        return props_IsOperator;
      case 170:
        if (props_JvmTargetPlatform == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This is one of the target-platform labels, next to "common" in case 29.
          cpb.rawPresentation("jvm");
          props_JvmTargetPlatform = cpb.create();
        }
        return props_JvmTargetPlatform;
      case 171:
        if (props_KotlinFile == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("kotlin file");
          cpb.presentationByName();
          // KotlinFile and KtScript both get a name-based label and an icon, with short
          // descriptions "kotlin file" and "script".
          cpb.icon(IconContainer.RESOURCE_a0a3a0a171b0qk);
          props_KotlinFile = cpb.create();
        }
        return props_KotlinFile;
      case 172:
        if (props_KtScript == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("script");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a271b0qk);
          props_KtScript = cpb.create();
        }
        return props_KtScript;
      case 173:
        if (props_Label == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("label");
          cpb.presentationByName();
          props_Label = cpb.create();
        }
        return props_Label;
      case 174:
        if (props_LambdaLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373655L);
          // Three deprecateAggregation calls, the most of any case, each with its own id. The role
          // names, including the two ending in _hack, are passed exactly as written.
          cpb.deprecateAggregation(2936055411798374493L, "_statements");
          cpb.deprecateAggregation(4032162997650628191L, "_thisTypeHolder_hack");
          cpb.deprecateAggregation(4032162997650633732L, "_itTypeHolder_hack");
          cpb.shortDesc("lambda literal");
          cpb.presentationByName();
          // LambdaLiteral and SecondaryConstructor are the cases that combine deprecations, a
          // name-based label and an icon.
          cpb.icon(IconContainer.RESOURCE_a0a6a0a471b0qk);
          props_LambdaLiteral = cpb.create();
        }
        return props_LambdaLiteral;
      case 175:
        if (props_LessEqOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("<=");
          props_LessEqOperation = cpb.create();
        }
        return props_LessEqOperation;
      case 176:
        if (props_LessOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("<");
          props_LessOperation = cpb.create();
        }
        return props_LessOperation;
      case 177:
        if (props_LocalPropertyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 1314219036499415225L);
          // One property and one child role are deprecated in the same builder, followed by a
          // short description and the concept name as label.
          cpb.deprecateProperty(1314219036499415191L, "_isDeconstructing");
          cpb.deprecateAggregation(1314219036499436533L, "_declarations");
          cpb.shortDesc("local property declaration");
          cpb.rawPresentation("LocalPropertyDeclaration");
          props_LocalPropertyDeclaration = cpb.create();
        }
        return props_LocalPropertyDeclaration;
      case 178:
        if (props_LongLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The concept is deprecated and keeps a short description and its own name as label.
          cpb.deprecated(true);
          cpb.shortDesc("long literal");
          cpb.rawPresentation("LongLiteral");
          props_LongLiteral = cpb.create();
        }
        return props_LongLiteral;
      case 179:
        if (props_MemberNavigationExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("member navigation");
          cpb.rawPresentation("::");
          props_MemberNavigationExpression = cpb.create();
        }
        return props_MemberNavigationExpression;
      case 180:
        if (props_MinusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("-");
          props_MinusOperation = cpb.create();
        }
        return props_MinusOperation;
      case 181:
        if (props_MultiLambdaParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373499L);
          cpb.deprecateAggregation(2936055411798374260L, "_variables");
          cpb.shortDesc("multi lambda parameter");
          // The label "(a,b,c)" is fixed sample text; it does not change with the node.
          cpb.rawPresentation("(a,b,c)");
          props_MultiLambdaParameter = cpb.create();
        }
        return props_MultiLambdaParameter;
      case 182:
        if (props_MultiLineStringLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.deprecated(true);
          cpb.shortDesc("multi line string literal");
          // In Java the escaped string is three double-quote characters, so the label is three
          // quotes. Case 237 uses a single escaped quote.
          cpb.rawPresentation("\"\"\"");
          props_MultiLineStringLiteral = cpb.create();
        }
        return props_MultiLineStringLiteral;
      case 183:
        if (props_NavigationOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("navigation suffix");
          cpb.rawPresentation(".");
          props_NavigationOperation = cpb.create();
        }
        return props_NavigationOperation;
      case 184:
        if (props_NoinlineParameterModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("noinline parameter modifier");
          cpb.rawPresentation("noinline");
          props_NoinlineParameterModifier = cpb.create();
        }
        return props_NoinlineParameterModifier;
      case 185:
        if (props_NotContainedOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "!in" has no short description, like its counterpart "in" in case 36.
          cpb.rawPresentation("!in");
          props_NotContainedOperation = cpb.create();
        }
        return props_NotContainedOperation;
      case 186:
        if (props_NotEqualsOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("!=");
          props_NotEqualsOperation = cpb.create();
        }
        return props_NotEqualsOperation;
      case 187:
        if (props_NotOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("!");
          props_NotOperation = cpb.create();
        }
        return props_NotOperation;
      case 188:
        if (props_NullLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("null literal");
          cpb.rawPresentation("null");
          props_NullLiteral = cpb.create();
        }
        return props_NullLiteral;
      case 189:
        if (props_NullSafeOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("null safe operation");
          // The label "!!" is set together with a short description.
          cpb.rawPresentation("!!");
          props_NullSafeOperation = cpb.create();
        }
        return props_NullSafeOperation;
      case 190:
        if (props_NullableType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("nullable type");
          // The label is "?" with a short description.
          cpb.rawPresentation("?");
          props_NullableType = cpb.create();
        }
        return props_NullableType;
      case 191:
        if (props_NumericBaseLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An empty presentation.
          props_NumericBaseLiteral = cpb.create();
        }
        return props_NumericBaseLiteral;
      case 192:
        if (props_ObjectDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("object declaration");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a3a0a291b0qk);
          props_ObjectDeclaration = cpb.create();
        }
        return props_ObjectDeclaration;
      case 193:
        if (props_ObjectLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("object literal");
          // Same as ObjectDeclaration except that no icon is set.
          cpb.presentationByName();
          props_ObjectLiteral = cpb.create();
        }
        return props_ObjectLiteral;
      case 194:
        if (props_OpenInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("open inheritance modifier");
          cpb.rawPresentation("open");
          props_OpenInheritanceModifier = cpb.create();
        }
        return props_OpenInheritanceModifier;
      case 195:
        if (props_OperatorFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("operator function modifier");
          cpb.rawPresentation("operator");
          props_OperatorFunctionModifier = cpb.create();
        }
        return props_OperatorFunctionModifier;
      case 196:
        if (props_OrExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("disjunction");
          cpb.rawPresentation("||");
          props_OrExpression = cpb.create();
        }
        return props_OrExpression;
      case 197:
        if (props_OverloadedAssignment == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The concept name is the fixed label, and no short description is set.
          cpb.rawPresentation("OverloadedAssignment");
          props_OverloadedAssignment = cpb.create();
        }
        return props_OverloadedAssignment;
      case 198:
        if (props_OverloadedBinaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_OverloadedBinaryExpression = cpb.create();
        }
        return props_OverloadedBinaryExpression;
      case 199:
        if (props_OverloadedPostfixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // "unary expression" is shared by cases 199, 200 and 262, and none of the three sets a
          // label. Their presentations therefore look alike.
          cpb.shortDesc("unary expression");
          props_OverloadedPostfixUnaryExpression = cpb.create();
        }
        return props_OverloadedPostfixUnaryExpression;
      case 200:
        if (props_OverloadedPrefixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("unary expression");
          props_OverloadedPrefixUnaryExpression = cpb.create();
        }
        return props_OverloadedPrefixUnaryExpression;
      case 201:
        if (props_PackageHeader == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("package header");
          cpb.rawPresentation("package");
          props_PackageHeader = cpb.create();
        }
        return props_PackageHeader;
      case 202:
        if (props_ParamUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("param use site target");
          cpb.rawPresentation("param");
          props_ParamUseSiteTarget = cpb.create();
        }
        return props_ParamUseSiteTarget;
      case 203:
        if (props_Parameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An empty presentation, as are those of PropertyAccessor, TargetPlatform,
          // TypePostFixUnaryExpression, TypeReference and VisibilityModifier.
          props_Parameter = cpb.create();
        }
        return props_Parameter;
      case 204:
        if (props_ParameterWithOptionalType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("parameter with optional type");
          cpb.presentationByName();
          props_ParameterWithOptionalType = cpb.create();
        }
        return props_ParameterWithOptionalType;
      case 205:
        if (props_ParenthesizedExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("parenthesized expression");
          cpb.rawPresentation("()");
          props_ParenthesizedExpression = cpb.create();
        }
        return props_ParenthesizedExpression;
      case 206:
        if (props_PlusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("+");
          props_PlusOperation = cpb.create();
        }
        return props_PlusOperation;
      case 207:
        if (props_PostfixDecOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Same label as case 41 and no description.
          cpb.rawPresentation("--");
          props_PostfixDecOperation = cpb.create();
        }
        return props_PostfixDecOperation;
      case 208:
        if (props_PostfixIncOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("++");
          props_PostfixIncOperation = cpb.create();
        }
        return props_PostfixIncOperation;
      case 209:
        if (props_PostfixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("postfix unary expression");
          props_PostfixUnaryExpression = cpb.create();
        }
        return props_PostfixUnaryExpression;
      case 210:
        if (props_PrefixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("prefix unary expression");
          props_PrefixUnaryExpression = cpb.create();
        }
        return props_PrefixUnaryExpression;
      case 211:
        if (props_PrimaryConstructor == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("primary constructor");
          cpb.presentationByName();
          // A name-based label and an icon. SecondaryConstructor, case 230, adds a deprecated
          // _body.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a112b0qk);
          props_PrimaryConstructor = cpb.create();
        }
        return props_PrimaryConstructor;
      case 212:
        if (props_PrivateVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("private visibility");
          cpb.rawPresentation("private");
          props_PrivateVisibility = cpb.create();
        }
        return props_PrivateVisibility;
      case 213:
        if (props_PropertyAccessor == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_PropertyAccessor = cpb.create();
        }
        return props_PropertyAccessor;
      case 214:
        if (props_PropertyDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property declaration");
          cpb.presentationByName();
          props_PropertyDeclaration = cpb.create();
        }
        return props_PropertyDeclaration;
      case 215:
        if (props_PropertyDefaultAssignement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property default assignement");
          // "=" again, as in case 15. Only the short description separates the two.
          cpb.rawPresentation("=");
          props_PropertyDefaultAssignement = cpb.create();
        }
        return props_PropertyDefaultAssignement;
      case 216:
        if (props_PropertyDelegateAssignement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property delegate assignement");
          // The fixed label "by" with a short description.
          cpb.rawPresentation("by");
          props_PropertyDelegateAssignement = cpb.create();
        }
        return props_PropertyDelegateAssignement;
      case 217:
        if (props_PropertyGetter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373261L);
          // _body is deprecated with this concept's own id, then a name-based label is set.
          // PropertySetter, case 219, has the same form with different ids.
          cpb.deprecateAggregation(2936055411798373930L, "_body");
          cpb.shortDesc("property getter");
          cpb.presentationByName();
          props_PropertyGetter = cpb.create();
        }
        return props_PropertyGetter;
      case 218:
        if (props_PropertyMemberTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label comes from the reference in role variable.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 8163976557865110008L, 219803515061375090L, "variable", "", "");
          props_PropertyMemberTarget = cpb.create();
        }
        return props_PropertyMemberTarget;
      case 219:
        if (props_PropertySetter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373605L);
          cpb.deprecateAggregation(2936055411798374427L, "_body");
          cpb.shortDesc("property setter");
          cpb.presentationByName();
          props_PropertySetter = cpb.create();
        }
        return props_PropertySetter;
      case 220:
        if (props_PropertyUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("property use site target");
          cpb.rawPresentation("property");
          props_PropertyUseSiteTarget = cpb.create();
        }
        return props_PropertyUseSiteTarget;
      case 221:
        if (props_ProtectedVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("protected visibility");
          cpb.rawPresentation("protected");
          props_ProtectedVisibility = cpb.create();
        }
        return props_ProtectedVisibility;
      case 222:
        if (props_PublicVisibility == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The fixed label "public" with the short description "explicit public visibility".
          cpb.shortDesc("explicit public visibility");
          cpb.rawPresentation("public");
          props_PublicVisibility = cpb.create();
        }
        return props_PublicVisibility;
      case 223:
        if (props_RangeToOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("..");
          props_RangeToOperation = cpb.create();
        }
        return props_RangeToOperation;
      case 224:
        if (props_RealLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("real literal");
          cpb.rawPresentation("0.0");
          props_RealLiteral = cpb.create();
        }
        return props_RealLiteral;
      case 225:
        if (props_ReceiverType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("receiver type");
          cpb.rawPresentation("ReceiverType");
          props_ReceiverType = cpb.create();
        }
        return props_ReceiverType;
      case 226:
        if (props_ReceiverUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("receiver use site target");
          cpb.rawPresentation("receiver");
          props_ReceiverUseSiteTarget = cpb.create();
        }
        return props_ReceiverUseSiteTarget;
      case 227:
        if (props_RemOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("%");
          props_RemOperation = cpb.create();
        }
        return props_RemOperation;
      case 228:
        if (props_ReturnExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("return expression");
          cpb.rawPresentation("return");
          props_ReturnExpression = cpb.create();
        }
        return props_ReturnExpression;
      case 229:
        if (props_SealedInheritanceModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("sealed class modifier");
          cpb.rawPresentation("sealed");
          props_SealedInheritanceModifier = cpb.create();
        }
        return props_SealedInheritanceModifier;
      case 230:
        if (props_SecondaryConstructor == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373267L);
          // A deprecated _body plus a name-based label and an icon.
          cpb.deprecateAggregation(2936055411798373952L, "_body");
          cpb.shortDesc("secondary constructor");
          cpb.presentationByName();
          cpb.icon(IconContainer.RESOURCE_a0a4a0a032b0qk);
          props_SecondaryConstructor = cpb.create();
        }
        return props_SecondaryConstructor;
      case 231:
        if (props_SetUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("set use site target");
          cpb.rawPresentation("set");
          props_SetUseSiteTarget = cpb.create();
        }
        return props_SetUseSiteTarget;
      case 232:
        if (props_SetparamUseSiteTarget == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("setparam use site target");
          cpb.rawPresentation("setparam");
          props_SetparamUseSiteTarget = cpb.create();
        }
        return props_SetparamUseSiteTarget;
      case 233:
        if (props_SourceSetDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This is the experimental case with a name-based label.
          cpb.experimental(true);
          cpb.presentationByName();
          props_SourceSetDeclaration = cpb.create();
        }
        return props_SourceSetDeclaration;
      case 234:
        if (props_SourceSetTargetPlatform == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label comes from the reference in role sourceSet.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 7758166382142560816L, 4060166578797533521L, "sourceSet", "", "");
          props_SourceSetTargetPlatform = cpb.create();
        }
        return props_SourceSetTargetPlatform;
      case 235:
        if (props_StarProjection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("any type projection");
          // "*" is also the label of case 250. The short description "any type projection" appears
          // only here.
          cpb.rawPresentation("*");
          props_StarProjection = cpb.create();
        }
        return props_StarProjection;
      case 236:
        if (props_StringExpressionEvaluation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("string expression");
          // The label "${}" is plain Java text.
          cpb.rawPresentation("${}");
          props_StringExpressionEvaluation = cpb.create();
        }
        return props_StringExpressionEvaluation;
      case 237:
        if (props_StringLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373627L);
          // The deprecated child role _content, then a short description and a one-quote label.
          cpb.deprecateAggregation(2936055411798374451L, "_content");
          cpb.shortDesc("string literal");
          cpb.rawPresentation("\"");
          props_StringLiteral = cpb.create();
        }
        return props_StringLiteral;
      case 238:
        if (props_StringLiteralLine == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The concept name as fixed label, with no short description.
          cpb.rawPresentation("StringLiteralLine");
          props_StringLiteralLine = cpb.create();
        }
        return props_StringLiteralLine;
      case 239:
        if (props_StringLiteralRaw == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("string literal raw");
          cpb.rawPresentation("StringLiteralRaw");
          props_StringLiteralRaw = cpb.create();
        }
        return props_StringLiteralRaw;
      case 240:
        if (props_SuperClassSpecifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("superclass specifier");
          // Shares the description "superclass specifier" with case 35 but reads a different
          // reference.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, 2324909103760650645L, "target", "", "");
          props_SuperClassSpecifier = cpb.create();
        }
        return props_SuperClassSpecifier;
      case 241:
        if (props_SuperConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("super constructor delegation call");
          // These five reference arguments are identical to those of case 247. Both presentations
          // take their label from the same constructor reference and differ only in their short
          // descriptions.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor", "", "");
          props_SuperConstructorDelegationCall = cpb.create();
        }
        return props_SuperConstructorDelegationCall;
      case 242:
        if (props_SuperExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("super expression");
          cpb.rawPresentation("super");
          props_SuperExpression = cpb.create();
        }
        return props_SuperExpression;
      case 243:
        if (props_SuspendFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("suspend function modifier");
          cpb.rawPresentation("suspend");
          props_SuspendFunctionModifier = cpb.create();
        }
        return props_SuspendFunctionModifier;
      case 244:
        if (props_TailRecFunctionModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("tail rec function modifier");
          cpb.rawPresentation("tailrec");
          props_TailRecFunctionModifier = cpb.create();
        }
        return props_TailRecFunctionModifier;
      case 245:
        if (props_TargetPlatform == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An empty presentation.
          props_TargetPlatform = cpb.create();
        }
        return props_TargetPlatform;
      case 246:
        if (props_TargetPlatforms == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("target platform for given root");
          cpb.rawPresentation("TargetPlatforms");
          props_TargetPlatforms = cpb.create();
        }
        return props_TargetPlatforms;
      case 247:
        if (props_ThisConstructorDelegationCall == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("this constructor delegation call");
          // Same reference arguments as case 241.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor", "", "");
          props_ThisConstructorDelegationCall = cpb.create();
        }
        return props_ThisConstructorDelegationCall;
      case 248:
        if (props_ThisExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("this expression");
          cpb.rawPresentation("this");
          props_ThisExpression = cpb.create();
        }
        return props_ThisExpression;
      case 249:
        if (props_ThrowExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("throw expression");
          cpb.rawPresentation("throw");
          props_ThrowExpression = cpb.create();
        }
        return props_ThrowExpression;
      case 250:
        if (props_TimesOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("*");
          props_TimesOperation = cpb.create();
        }
        return props_TimesOperation;
      case 251:
        if (props_TryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373661L);
          // _block is deprecated with its own id.
          cpb.deprecateAggregation(2936055411798374510L, "_block");
          cpb.shortDesc("try expression");
          cpb.rawPresentation("try");
          props_TryExpression = cpb.create();
        }
        return props_TryExpression;
      case 252:
        if (props_TypeAdditionalData == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("TypeAdditionalData");
          props_TypeAdditionalData = cpb.create();
        }
        return props_TypeAdditionalData;
      case 253:
        if (props_TypeAlias == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type alias");
          cpb.presentationByName();
          // A name-based label and an icon.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a352b0qk);
          props_TypeAlias = cpb.create();
        }
        return props_TypeAlias;
      case 254:
        if (props_TypeAliasType == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label comes from the reference in role typeAlias.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 8055674930053002884L, 8055674930053615137L, "typeAlias", "", "");
          props_TypeAliasType = cpb.create();
        }
        return props_TypeAliasType;
      case 255:
        if (props_TypeConstraint == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type constraint");
          // The role name parameter appears here and in case 257, with different ids.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993940670L, "parameter", "", "");
          props_TypeConstraint = cpb.create();
        }
        return props_TypeConstraint;
      case 256:
        if (props_TypeParameter == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type parameter");
          cpb.presentationByName();
          props_TypeParameter = cpb.create();
        }
        return props_TypeParameter;
      case 257:
        if (props_TypeParameterReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The label comes from the reference in role parameter, with no short description.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter", "", "");
          props_TypeParameterReference = cpb.create();
        }
        return props_TypeParameterReference;
      case 258:
        if (props_TypePostFixUnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An empty presentation.
          props_TypePostFixUnaryExpression = cpb.create();
        }
        return props_TypePostFixUnaryExpression;
      case 259:
        if (props_TypeProjection == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type projection");
          cpb.rawPresentation("TypeProjection");
          props_TypeProjection = cpb.create();
        }
        return props_TypeProjection;
      case 260:
        if (props_TypeReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          props_TypeReference = cpb.create();
        }
        return props_TypeReference;
      case 261:
        if (props_TypeTest == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("type test");
          // "is" is shared with case 169.
          cpb.rawPresentation("is");
          props_TypeTest = cpb.create();
        }
        return props_TypeTest;
      case 262:
        if (props_UnaryExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The short description is shared with cases 199 and 200.
          cpb.shortDesc("unary expression");
          props_UnaryExpression = cpb.create();
        }
        return props_UnaryExpression;
      case 263:
        if (props_UnaryMinusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("unary minus");
          // "-" is also the label of case 180. Only this case sets a description.
          // UnaryPlusOperation in case 264 shares "+" with case 206 and sets none.
          cpb.rawPresentation("-");
          props_UnaryMinusOperation = cpb.create();
        }
        return props_UnaryMinusOperation;
      case 264:
        if (props_UnaryPlusOperation == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("+");
          props_UnaryPlusOperation = cpb.create();
        }
        return props_UnaryPlusOperation;
      case 265:
        if (props_UnresolvedParsedReference == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // This experimental concept has a short description and its own name as label.
          cpb.experimental(true);
          cpb.shortDesc("generic reference that was not resolved during parsing");
          cpb.rawPresentation("UnresolvedParsedReference");
          props_UnresolvedParsedReference = cpb.create();
        }
        return props_UnresolvedParsedReference;
      case 266:
        if (props_UnsignedLiteral == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Deprecated, with a short description and the fixed label "unsigned".
          cpb.deprecated(true);
          cpb.shortDesc("unsigned literal");
          cpb.rawPresentation("unsigned");
          props_UnsignedLiteral = cpb.create();
        }
        return props_UnsignedLiteral;
      case 267:
        if (props_ValueArgument == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("value argument");
          // A placeholder label like the ones in cases 11 and 57.
          cpb.rawPresentation("<param> = <value>");
          props_ValueArgument = cpb.create();
        }
        return props_ValueArgument;
      case 268:
        if (props_ValueClassModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("value class modifier");
          cpb.rawPresentation("value");
          props_ValueClassModifier = cpb.create();
        }
        return props_ValueClassModifier;
      case 269:
        if (props_VariableDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("variable declaration");
          cpb.presentationByName();
          // A name-based label and an icon.
          cpb.icon(IconContainer.RESOURCE_a0a3a0a962b0qk);
          props_VariableDeclaration = cpb.create();
        }
        return props_VariableDeclaration;
      case 270:
        if (props_VariableRefExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("variable reference expression");
          // The role name target is shared with cases 35 and 240, with different ids.
          cpb.presentationByReference(7726075525814437080L, -8381206711511361911L, 5533310174484620657L, 5533310174484620658L, "target", "", "");
          props_VariableRefExpression = cpb.create();
        }
        return props_VariableRefExpression;
      case 271:
        if (props_VisibilityModifier == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // An empty presentation, while the specific visibility cases 167, 212, 221 and 222 carry
          // labels.
          props_VisibilityModifier = cpb.create();
        }
        return props_VisibilityModifier;
      case 272:
        if (props_WhenEntry == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder(7726075525814437080L, -8381206711511361911L, 2936055411798373265L);
          // _body is deprecated, then the fixed label "->" is set.
          cpb.deprecateAggregation(2936055411798373941L, "_body");
          cpb.shortDesc("when entry");
          cpb.rawPresentation("->");
          props_WhenEntry = cpb.create();
        }
        return props_WhenEntry;
      case 273:
        if (props_WhenExpression == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("when expression");
          cpb.rawPresentation("when");
          props_WhenExpression = cpb.create();
        }
        return props_WhenExpression;
      case 274:
        // Case 274 is the highest index handled. Any larger or negative index falls through to the
        // null return.
        if (props_WhileStatement == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.shortDesc("while statement");
          cpb.rawPresentation("while");
          props_WhileStatement = cpb.create();
        }
        return props_WhileStatement;
    }
    // This line is reached only when internalIndex gives a value outside 0 to 274, because every
    // case returns. Nothing is cached for such a concept, so each later call repeats the lookup
    // and again returns null.
    return null;
  }

}
