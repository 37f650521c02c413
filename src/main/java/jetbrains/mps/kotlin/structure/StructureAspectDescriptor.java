/*
 * Builds, once per instance, a concept descriptor for every name in NAMES plus one enumeration
 * data type, and serves them to the host. The constructor walks NAMES in order and, for concept i,
 * takes its id from LanguageConceptSwitch.IDS[i], marks it by the shape of its name and then scans
 * PARENTS, CHILD_ROLES and REFERENCE_ROLES for rows that start with that name to add super
 * concepts, implemented concepts, children and references. getDescriptor finds a concept through
 * LanguageConceptSwitch and reads myDescriptors at that index, so the switch's indexes must agree
 * with NAMES order. The static helpers declaredRole and concept map a short name back to its id
 * the same way, by its position in NAMES.
 */
package jetbrains.mps.kotlin.structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Concept names in index order; a name of an 'I' and a capital letter is an interface concept.
   */
  private static final String[] NAMES = {
    "AbstractConditionalLoop", "AbstractConstructorDeclaration", "AbstractConstructorDelegationCall", "AbstractEqualityOperation", "AbstractFunctionCall", "AbstractInheritanceModifier",
    "AbstractPropertyDeclaration", "ActualPlatformModifier", "AndExpression", "Annotation", "AnnotationClassModifier", "AnnotationList",
    "AnonymousFunction", "AnonymousInitializer", "AsOperation", "Assignment", "BinLiteral", "BinaryExpression",
    "BooleanLiteral", "BreakExpression", "CallOperation", "CatchBlock", "CharLiteral", "ClassDeclaration",
    "ClassMemberTarget", "ClassParameter", "ClassType", "CollectionLiteral", "Comment", "CommonTargetPlatform",
    "CompanionObject", "CompareToOperation", "CompiledStubStatement", "ComponentDeclaration", "ComponentFunctionCall", "ConstructorSuperSpecifier",
    "ContainedOperation", "ContinueExpression", "CopyFunctionCall", "CrossinslineParameterModifier", "DataClassModifier", "DecOperation",
    "DelegateUseSiteTarget", "DivOperation", "DoWhileStatement", "DynamicType", "ElvisOperator", "EmptyClassMemberDeclaration",
    "EmptyDeclaration", "EmptyStatement", "EnumClassDeclaration", "EnumClassModifier", "EnumEntry", "EqualsOperation",
    "ExpectPlatformModifier", "ExternalFunctionModifier", "FieldUseSiteTarget", "FileAnnotationList", "FinalInheritanceModifier", "FinallyBlock",
    "FlexibleBlock", "FlippedOverloadedBinaryExpression", "ForStatement", "FunctionCallExpression", "FunctionCallTarget", "FunctionDeclaration",
    "FunctionMemberTarget", "FunctionParameter", "FunctionType", "FunctionTypeParameter", "GetUseSiteTarget", "GreaterEqOperation",
    "GreaterOperation", "HexLiteral", "IAnnotated", "IAnnotation", "IAnnotationUseSiteTarget", "IArgument",
    "IArguments", "IClassDeclaration", "IClassLike", "IClassMemberDeclaration", "IClassModifier", "IClassReference",
    "IClassSuperSpecifier", "IClassType", "ICondition", "IConstructorDeclaration", "IConstructorDelegationCall", "IConstructorSuperSpecifier",
    "IDataflowPassToChild", "IDeclaration", "IDeclarationHolder", "IDeclarationScopePart", "IDeconstructingDeclarations", "IElseExpression",
    "IExpression", "IExpressionLike", "IFunctionCall", "IFunctionDeclaration", "IFunctionIdentifier", "IFunctionMemberTarget",
    "IFunctionModifier", "IFunctionParameters", "IIdentifier", "IInferencePart", "IInheritExplicitly", "IInheritable",
    "IInheritanceModifier", "IKotlinFile", "IKotlinRoot", "IKotlinRunnable", "ILabelTarget", "ILabelled",
    "ILambdaAsArgument", "ILambdaParameter", "ILeftExpression", "IMemberTarget", "INavigationTarget", "INullableType",
    "IObject", "IOverloadableOperator", "IParameterModifier", "IPlatformModifier", "IProjectedTypeArguments", "IPropertyAssignment",
    "IRegularFunctionCall", "IResolvable", "IResolvableReference", "IReturnType", "ISelfHandledAssignment", "ISignatureScopeProvider",
    "IStatement", "IStatementHolder", "IStatementScopePart", "IStaticType", "IStringLiteral", "IStringLiteralPart",
    "ISuperTypeSpecifier", "IThisReceiverProvider", "IType", "ITypeArguments", "ITypeConstrainedParameters", "ITypeParameter",
    "ITypeParameterReference", "ITypeParameters", "ITypeProjection", "ITypecheckingRoot", "IUnaryExpression", "IVariableConstraintHolder",
    "IVariableIdentifier", "IVisible", "IWhenCondition", "IWithClassBody", "IWithReceiver", "IdentityOperator",
    "IfExpression", "ImportHeader", "IncOperation", "IncompleteDeclaration", "IndexOperation", "InfixCallOperator",
    "InfixFunctionModifier", "InlineFunctionModifier", "InnerClassModifier", "IntegerLiteral", "InterfaceDeclaration", "InternalVisibility",
    "IntersectionType", "IsOperator", "JvmTargetPlatform", "KotlinFile", "KtScript", "Label",
    "LambdaLiteral", "LessEqOperation", "LessOperation", "LocalPropertyDeclaration", "LongLiteral", "MemberNavigationExpression",
    "MinusOperation", "MultiLambdaParameter", "MultiLineStringLiteral", "NavigationOperation", "NoinlineParameterModifier", "NotContainedOperation",
    "NotEqualsOperation", "NotOperation", "NullLiteral", "NullSafeOperation", "NullableType", "NumericBaseLiteral",
    "ObjectDeclaration", "ObjectLiteral", "OpenInheritanceModifier", "OperatorFunctionModifier", "OrExpression", "OverloadedAssignment",
    "OverloadedBinaryExpression", "OverloadedPostfixUnaryExpression", "OverloadedPrefixUnaryExpression", "PackageHeader", "ParamUseSiteTarget", "Parameter",
    "ParameterWithOptionalType", "ParenthesizedExpression", "PlusOperation", "PostfixDecOperation", "PostfixIncOperation", "PostfixUnaryExpression",
    "PrefixUnaryExpression", "PrimaryConstructor", "PrivateVisibility", "PropertyAccessor", "PropertyDeclaration", "PropertyDefaultAssignement",
    "PropertyDelegateAssignement", "PropertyGetter", "PropertyMemberTarget", "PropertySetter", "PropertyUseSiteTarget", "ProtectedVisibility",
    "PublicVisibility", "RangeToOperation", "RealLiteral", "ReceiverType", "ReceiverUseSiteTarget", "RemOperation",
    "ReturnExpression", "SealedInheritanceModifier", "SecondaryConstructor", "SetUseSiteTarget", "SetparamUseSiteTarget", "SourceSetDeclaration",
    "SourceSetTargetPlatform", "StarProjection", "StringExpressionEvaluation", "StringLiteral", "StringLiteralLine", "StringLiteralRaw",
    "SuperClassSpecifier", "SuperConstructorDelegationCall", "SuperExpression", "SuspendFunctionModifier", "TailRecFunctionModifier", "TargetPlatform",
    "TargetPlatforms", "ThisConstructorDelegationCall", "ThisExpression", "ThrowExpression", "TimesOperation", "TryExpression",
    "TypeAdditionalData", "TypeAlias", "TypeAliasType", "TypeConstraint", "TypeParameter", "TypeParameterReference",
    "TypePostFixUnaryExpression", "TypeProjection", "TypeReference", "TypeTest", "UnaryExpression", "UnaryMinusOperation",
    "UnaryPlusOperation", "UnresolvedParsedReference", "UnsignedLiteral", "ValueArgument", "ValueClassModifier", "VariableDeclaration",
    "VariableRefExpression", "VisibilityModifier", "WhenEntry", "WhenExpression", "WhileStatement"
  };

  /**
   * The concepts a concept extends (the first one, when it is no interface) and implements, as far
   * as the language's code shows them: the behavior it inherits and the instance checks it meets.
   * INamedConcept and ScopeProvider are concepts of the host's core language.
   */
  private static final String[][] PARENTS = {
    {"AbstractPropertyDeclaration", "IVariableIdentifier"}, {"AndExpression", "BinaryExpression"}, {"Annotation", "IArguments"}, {"BinaryExpression", "IExpression"}, {"CatchBlock", "IVariableIdentifier"},
    {"AnnotationClassModifier", "IClassModifier"}, {"DataClassModifier", "IClassModifier"}, {"EnumClassModifier", "IClassModifier"}, {"InnerClassModifier", "IClassModifier"}, {"ValueClassModifier", "IClassModifier"},
    {"CharLiteral", "NumericBaseLiteral"}, {"ClassDeclaration", "IClassDeclaration"}, {"ClassParameter", "Parameter"}, {"ClassType", "IClassType", "IProjectedTypeArguments"},
    {"FunctionDeclaration", "IFunctionDeclaration", "IVisible", "IStatementScopePart", "IInheritable", "IStatementHolder"}, {"FunctionParameter", "Parameter"},
    {"ContainedOperation", "OverloadedBinaryExpression"}, {"DecOperation", "OverloadedPrefixUnaryExpression"}, {"EnumClassDeclaration", "ClassDeclaration"}, {"FunctionCallExpression", "IArguments"}, {"FunctionCallTarget", "ILambdaAsArgument"}, {"FunctionType", "IType"},
    {"GreaterEqOperation", "OverloadedBinaryExpression"}, {"GreaterOperation", "OverloadedBinaryExpression"}, {"HexLiteral", "NumericBaseLiteral"},
    {"IClassDeclaration", "IClassLike", "IIdentifier", "IKotlinRoot", "ITypeParameters", "IInheritable", "IVisible", "IInheritExplicitly", "ITypeConstrainedParameters", "IWithClassBody"},
    {"IClassLike", "ISignatureScopeProvider", "ScopeProvider"}, {"IClassType", "IType"}, {"IConstructorDeclaration", "IFunctionDeclaration"}, {"IConstructorSuperSpecifier", "ISuperTypeSpecifier"},
    {"IExpression", "IStatement"}, {"IFunctionDeclaration", "IFunctionIdentifier"}, {"IFunctionIdentifier", "IIdentifier"},
    {"IIdentifier", "INamedConcept"}, {"IKotlinFile", "IKotlinRoot"}, {"IKotlinRoot", "ISignatureScopeProvider", "INamedConcept"},
    {"IObject", "IClassLike", "IInheritExplicitly", "IWithClassBody"}, {"IThisReceiverProvider", "ISignatureScopeProvider"}, {"ITypeParameterReference", "IType"},
    {"IUnaryExpression", "IExpression"}, {"IVariableIdentifier", "IIdentifier"}, {"IdentityOperator", "AbstractEqualityOperation"},
    {"IncOperation", "OverloadedPrefixUnaryExpression"}, {"IndexOperation", "OverloadedPostfixUnaryExpression"}, {"IntersectionType", "IType"},
    {"JvmTargetPlatform", "TargetPlatform"}, {"KotlinFile", "IKotlinFile"}, {"KtScript", "IKotlinFile", "IKotlinRunnable"}, {"LambdaLiteral", "ILabelled", "IThisReceiverProvider"},
    {"LessEqOperation", "OverloadedBinaryExpression"}, {"LessOperation", "OverloadedBinaryExpression"},
    {"LocalPropertyDeclaration", "AbstractPropertyDeclaration", "IStatementScopePart", "IVariableConstraintHolder", "IDeconstructingDeclarations"},
    {"LongLiteral", "NumericBaseLiteral"}, {"MemberNavigationExpression", "IUnaryExpression"}, {"MinusOperation", "OverloadedBinaryExpression"},
    {"NavigationOperation", "PostfixUnaryExpression"}, {"NotContainedOperation", "OverloadedBinaryExpression"}, {"NotEqualsOperation", "AbstractEqualityOperation"},
    {"NotOperation", "OverloadedPrefixUnaryExpression"}, {"NullableType", "IType"}, {"OrExpression", "BinaryExpression"},
    {"OverloadedBinaryExpression", "BinaryExpression"}, {"OverloadedPostfixUnaryExpression", "PostfixUnaryExpression"},
    {"OverloadedPrefixUnaryExpression", "PrefixUnaryExpression"}, {"Parameter", "IVariableIdentifier"}, {"ParameterWithOptionalType", "IVariableIdentifier"},
    {"ParenthesizedExpression", "IExpression"}, {"PlusOperation", "OverloadedBinaryExpression"}, {"PostfixUnaryExpression", "UnaryExpression"}, {"PropertyDeclaration", "AbstractPropertyDeclaration", "IVisible"},
    {"PrimaryConstructor", "IConstructorDeclaration", "IVisible"}, {"SecondaryConstructor", "IConstructorDeclaration", "IVisible"},
    {"PrefixUnaryExpression", "UnaryExpression"}, {"ProtectedVisibility", "VisibilityModifier"}, {"PublicVisibility", "VisibilityModifier"},
    {"PrivateVisibility", "VisibilityModifier"}, {"InternalVisibility", "VisibilityModifier"}, {"ThisExpression", "IExpression"},
    {"TypeParameter", "ITypeParameter"}, {"TypeParameterReference", "ITypeParameterReference"}, {"UnaryExpression", "IUnaryExpression"},
    {"ValueArgument", "IArgument"},
    {"AbstractEqualityOperation", "BinaryExpression"}, {"EqualsOperation", "AbstractEqualityOperation"}, {"DoWhileStatement", "AbstractConditionalLoop"},
    {"WhileStatement", "AbstractConditionalLoop"}, {"FlexibleBlock", "IStatementHolder"}, {"IsOperator", "TypePostFixUnaryExpression"},
    {"TypePostFixUnaryExpression", "PostfixUnaryExpression"}, {"FunctionCallExpression", "IFunctionCall"}, {"CallOperation", "IFunctionCall"},
    {"StringLiteral", "IStringLiteral"}, {"MultiLineStringLiteral", "IStringLiteral"}, {"ConstructorSuperSpecifier", "IConstructorSuperSpecifier"},
    {"TimesOperation", "OverloadedBinaryExpression"}, {"DivOperation", "OverloadedBinaryExpression"}, {"RemOperation", "OverloadedBinaryExpression"}, {"RangeToOperation", "OverloadedBinaryExpression"},
    {"PostfixIncOperation", "OverloadedPostfixUnaryExpression"}, {"PostfixDecOperation", "OverloadedPostfixUnaryExpression"}, {"UnaryMinusOperation", "OverloadedPrefixUnaryExpression"},
    {"UnaryPlusOperation", "OverloadedPrefixUnaryExpression"}, {"AsOperation", "TypePostFixUnaryExpression"}, {"ElvisOperator", "BinaryExpression"},
    {"BooleanLiteral", "IExpression"}, {"NumericBaseLiteral", "IExpression"}, {"IntegerLiteral", "NumericBaseLiteral"}, {"BinLiteral", "NumericBaseLiteral"},
    {"InterfaceDeclaration", "IClassDeclaration"}, {"ObjectDeclaration", "IObject", "IVisible"}, {"CompanionObject", "IObject", "IVisible"}
  };

  /**
   * The kinds of operators, of which the code makes nodes of the sub concepts only, and
   * VisibilityModifier and NumericBaseLiteral, whose behaviors have abstract methods.
   */
  private static final List<String> ABSTRACT = List.of("BinaryExpression", "OverloadedBinaryExpression", "UnaryExpression", "PrefixUnaryExpression", "PostfixUnaryExpression", "OverloadedPrefixUnaryExpression", "OverloadedPostfixUnaryExpression", "AbstractEqualityOperation", "TypePostFixUnaryExpression", "VisibilityModifier", "NumericBaseLiteral");

  /**
   * Ids of the core concepts named above; ScopeProvider has the id the host declares for it.
   */
  private static final Map<String, Long> CORE = Map.of("INamedConcept", 1169194658468L, "ScopeProvider", 1001L);

  /**
   * The child roles whose target concept the code reads (concept, role, role id, target): the
   * places an expression can take an operator's operand from, the roles the stub loader adds
   * children of the default concept to, those that side transforms fill with a new node of the
   * role's concept, and those that new code fills. No file names the roles of a function's return
   * type and a lambda's parameters: they are declared here with id 1.
   */
  private static final String[][] CHILD_ROLES = {
    {"BinaryExpression", "left", "1243006380186881760", "IExpression"}, {"BinaryExpression", "right", "1243006380186881762", "IExpression"},
    {"UnaryExpression", "operand", "1243006380186890019", "IExpression"}, {"ParenthesizedExpression", "nested", "2936055411798374041", "IExpression"},
    {"IAnnotated", "annotations", "7960033071994915323", "AnnotationList"}, {"EnumClassDeclaration", "entries", "2324909103759114057", "EnumEntry"},
    {"IFunctionParameters", "parameters", "2936055411806083457", "FunctionParameter"}, {"PrimaryConstructor", "parameters", "2936055411798374111", "ClassParameter"},
    {"FunctionDeclaration", "returnType", "1", "IType"}, {"ILambdaAsArgument", "lambda", "2936055411798374269", "LambdaLiteral"},
    {"LambdaLiteral", "parameters", "1", "ILambdaParameter"},
    {"IStatementHolder", "statements", "1314219036498225649", "IStatement"},
    {"ITypeArguments", "typeArguments", "6565639133216732540", "IType"}, {"ITypeConstrainedParameters", "constraints", "2936055411803476586", "TypeConstraint"},
    {"SecondaryConstructor", "delegationCall", "2936055411806083664", "IConstructorDelegationCall"}, {"TryExpression", "catches", "5533310174486461754", "CatchBlock"},
    {"TryExpression", "finally", "5533310174486461755", "FinallyBlock"}, {"IClassSuperSpecifier", "delegate", "2324909103760650647", "IExpression"}
  };

  /**
   * Child roles that no file names by id (concept, role, the id declared here): the parts of
   * control flow that the data-flow builders read (a lambda's parameters with the id of CHILD_ROLES).
   */
  private static final String[][] DECLARED_ROLES = {
    {"IfExpression", "condition", "1001"}, {"IfExpression", "elseBranch", "1002"}, {"WhenExpression", "subject", "1003"},
    {"WhenExpression", "entries", "1004"}, {"WhenEntry", "conditions", "1005"}, {"ForStatement", "iterable", "1006"},
    {"ThrowExpression", "thrown", "1007"}, {"PropertyDefaultAssignement", "expression", "1008"}, {"LambdaLiteral", "parameters", "1"},
    {"TypePostFixUnaryExpression", "type", "1010"}, {"TypeTest", "type", "1011"}
  };

  /**
   * The child role declared in DECLARED_ROLES.
   */
  public static SContainmentLink declaredRole(String concept, String role) {
    // Linear scan of DECLARED_ROLES only; the first row whose concept and role both match wins,
    // and CHILD_ROLES is not consulted.
    for (String[] r : DECLARED_ROLES) {
      if (r[0].equals(concept) && r[1].equals(role)) {
        // The link is built from this language's ids, the concept id at the concept's NAMES
        // position and the parsed role id. For example, declaredRole("WhenExpression", "entries")
        // gives role id 1004 on WhenExpression. LambdaLiteral.parameters gives id 1, the same id
        // the constructor aggregates from CHILD_ROLES.
        return MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[Arrays.asList(NAMES).indexOf(concept)], Long.parseLong(r[2]), role);
      }
    }
    // An unlisted pair ends here with the message "concept.role", for example
    // "IfExpression.thenBranch".
    throw new IllegalArgumentException(concept + "." + role);
  }

  /**
   * The references whose target concept the code reads (concept, role, role id, target): the
   * constructors that copy() and this(...) may call.
   */
  private static final String[][] REFERENCE_ROLES = {
    {"CopyFunctionCall", "constructor", "5399479805055111595", "PrimaryConstructor"}, {"AbstractConstructorDelegationCall", "constructor", "1806979145064342807", "IConstructorDeclaration"}
  };

  /**
   * Its indexes are used directly on myDescriptors, so they must match the NAMES positions the
   * constructor fills.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();
  /**
   * Filled by the constructor with one descriptor per name, in NAMES order.
   */
  private final List<ConceptDescriptor> myDescriptors = new ArrayList<>();
  /**
   * Holds a single data type, the enumeration whose three ids the TypeParameter variance property
   * refers to in the constructor.
   */
  private final Collection<DataTypeDescriptor> myDataTypes = List.of(new EnumerationDescriptor_VarianceModifier());

  /**
   * All the table work happens here, once per instance. Every concept scans every row of PARENTS,
   * CHILD_ROLES and REFERENCE_ROLES, so the cost grows with names times rows. A parent or target
   * name that is neither in NAMES nor in CORE makes indexOf return -1, and IDS[-1] then throws
   * ArrayIndexOutOfBoundsException during construction.
   */
  public StructureAspectDescriptor() {
    // A list view for indexOf lookups of parent and target names.
    List<String> names = Arrays.asList(NAMES);
    for (int i = 0; i < NAMES.length; i++) {
      // The concept id comes from IDS at the same position i, under the two language ids this file
      // and the variance enumeration use throughout.
      ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin", NAMES[i], 7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[i]);
      if (NAMES[i].matches("I[A-Z].*")) {
        b.interface_();
      } else if (ABSTRACT.contains(NAMES[i])) {
        // Names in ABSTRACT get class_(false, true, false); every other non-interface name keeps
        // the builder's default.
        b.class_(false, true, false);
      }
      // Each PARENTS row whose first entry is this name contributes, and the rows need not be
      // grouped. FunctionCallExpression has two rows, IArguments and IFunctionCall, and both
      // apply.
      for (String[] parents : PARENTS) {
        // p starts at 1 because entry 0 is the concept itself. The name test in the loop condition
        // skips rows for other concepts without running the body.
        for (int p = 1; parents[0].equals(NAMES[i]) && p < parents.length; p++) {
          // CORE is tested first because "INamedConcept" also fits the interface pattern; in the
          // other order, indexOf would return -1 and IDS[-1] would throw. Core parents use the
          // core language's ids given in the call.
          if (CORE.containsKey(parents[p])) {
            b.parent(-3554657779850784990L, -7236703803128771572L, CORE.get(parents[p]));
          } else if (parents[p].matches("I[A-Z].*")) {
            // An interface parent is added with parent(), for example ClassType gets IClassType
            // and IProjectedTypeArguments.
            b.parent(7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[names.indexOf(parents[p])]);
          } else {
            // Any other name becomes the super concept. For example, EqualsOperation extends
            // AbstractEqualityOperation, whose own row makes it extend BinaryExpression, which in
            // turn implements IExpression.
            b.super_(7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[names.indexOf(parents[p])]);
          }
        }
      }
      // Only the concept named in the row gets the role; concepts that extend it get nothing added
      // here.
      for (String[] role : CHILD_ROLES) {
        if (role[0].equals(NAMES[i])) {
          // A role name ending in "s" (annotations, entries, parameters, statements,
          // typeArguments, constraints, catches) becomes optional and multiple. "finally" is
          // optional but single. Roles such as left, operand, returnType, lambda and delegate get
          // optional(false) and multiple(false), so renaming a role can change its cardinality.
          boolean plural = role[1].endsWith("s");
          // The target is the concept at the NAMES position of the fourth entry, and the role id
          // is parsed from the string, giving 1 for FunctionDeclaration.returnType and
          // LambdaLiteral.parameters.
          b.aggregate(role[1], Long.parseLong(role[2])).target(7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[names.indexOf(role[3])]).optional(plural || role[1].equals("finally")).multiple(plural).done();
        }
      }
      // Only the two REFERENCE_ROLES rows add references, each with a single target concept.
      for (String[] role : REFERENCE_ROLES) {
        if (role[0].equals(NAMES[i])) {
          // No optional or multiple call is made, so the builder's defaults decide the reference's
          // cardinality.
          b.associate(role[1], Long.parseLong(role[2])).target(7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[names.indexOf(role[3])]).done();
        }
      }
      // TypeParameter is the only concept given a property. Its data type id repeats the three ids
      // of EnumerationDescriptor_VarianceModifier, the descriptor held in myDataTypes.
      if (NAMES[i].equals("TypeParameter")) {
        // the variance, which the host reads as the enumeration's default while it is not set
        b.property("variance", 2441172150877051072L).type(MetaIdFactory.dataTypeId(7726075525814437080L, -8381206711511361911L, 2441172150877036937L)).done();
      }
      // Appended at position i, which keeps the list index equal to the NAMES index.
      myDescriptors.add(b.create());
    }
  }

  /**
   * The concept of the language with the short name, by the id declared for it here: for code that
   * needs a concept no file names by id.
   */
  public static SConcept concept(String name) {
    // Each call creates a new adapter from the concept id at the name's NAMES position and the
    // qualified name, for example "jetbrains.mps.kotlin.structure.IfExpression". A name not in
    // NAMES makes indexOf return -1, and IDS[-1] throws.
    return new SConceptAdapter(MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, LanguageConceptSwitch.IDS[Arrays.asList(NAMES).indexOf(name)]), "jetbrains.mps.kotlin.structure." + name);
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // Returns the list itself, not a copy.
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    int index = myIndexSwitch.index(id);
    // A negative index counts as unknown and yields null; any other index is read from
    // myDescriptors, which is correct only while the switch and NAMES agree.
    return index < 0 ? null : myDescriptors.get(index);
  }

  @Override
  public Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    // The one-element list set up at construction.
    return myDataTypes;
  }

  /*package*/ int internalIndex(SAbstractConcept c) {
    // The same switch index getDescriptor uses, for callers in this package.
    return myIndexSwitch.index(c);
  }
}
