/*
 * Turns Kotlin metadata annotations into nodes of the MPS Kotlin language and attaches them to a
 * given node. addInto resolves the annotation class through the shared VisitorContext, fills in
 * its arguments, then wraps it in a new annotations child of the target. insertArgumentsInto and
 * valueOf call each other: valueOf maps each argument kind to a literal, class navigation, enum
 * reference, collection literal or nested annotation, and a nested annotation goes back through
 * insertArgumentsInto for its own arguments. Static helpers build the small node trees with
 * SNodeBuilder, and the LINKS, CONCEPTS and PROPS holders supply the metamodel handles they use.
 */
package jetbrains.mps.kotlin.stubs.common.metadata;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.stubs.common.references.StereotypeReference;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import kotlinx.metadata.KmAnnotation;
import kotlinx.metadata.KmAnnotationArgument;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.ResolveInfo;
import org.jetbrains.mps.openapi.model.SNode;

@GeneratedClass(node = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.common.metadata)/4636646692093260007", model = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.common.metadata)")
public class KtAnnotationParser {
  /**
   * Every class name used here, including annotation classes, enum entries and kotlin/Array, goes
   * through this context's createClassReference. A callback then picks which node kind the
   * stereotype builds.
   */
  private final VisitorContext context;

  /**
   * Annotation Parser for Kotlin annotations.
   */
  public KtAnnotationParser(VisitorContext ctx) {
    this.context = ctx;
  }

  /**
   * Parse and create ```Annotation``` and add it to given node
   */
  public void addInto(KmAnnotation annotation, SNode into) {
    // The callback casts the stereotype to ClassStereotype and asks it for an annotation node,
    // passing the resolved value through unchanged.
    final SNode kotlinAnnotation = context.createClassReference(annotation.getClassName(), (stereotype, resolved) -> ((StereotypeReference.ClassStereotype) stereotype).createKotlinAnnotation(resolved));
    // Arguments are put on the annotation node before it is attached, so the node added below
    // already carries them.
    insertArgumentsInto(kotlinAnnotation, annotation);
    // Each call creates a fresh container child under into's annotations link and puts this one
    // annotation inside it. Two calls therefore give two containers, not one container holding two
    // annotations.
    ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.addNewChild(into, LINKS.annotationsLink, null), LINKS.annotationsChildLink)).addElement(kotlinAnnotation);
  }

  /**
   * Only nodes whose concept is an IArguments get arguments. For any other node the metadata
   * arguments are not written anywhere. Each map entry becomes one ValueArgument, appended in the
   * map's iteration order.
   */
  private void insertArgumentsInto(final SNode node, final KmAnnotation annotation) {
    final SNode withArgs = node;
    if (SNodeOperations.isInstanceOf(withArgs, CONCEPTS.IArguments)) {
      annotation.getArguments().forEach((key, value) -> {
        final SNode valueArgument = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument"));
        // valueOf returns null for an argument kind it does not match, and that null is what gets
        // passed here.
        SLinkOperations.setTarget(valueArgument, LINKS.expressionOfValueArgument, this.valueOf(value));
        // The parameter is referenced only by its name, stored as resolve info rather than as a
        // link to a parameter node.
        valueArgument.setReference(LINKS.parameterOfValueArgument, ResolveInfo.of(key));
        ListSequence.fromList(SLinkOperations.getChildren(withArgs, LINKS.arguments)).addElement(valueArgument);
      });
    }
  }

  /**
   * Checks the argument's runtime class in a fixed order: literals, class literals, enum entries,
   * arrays, then nested annotations. Anything else yields null. Arrays and nested annotations
   * recurse, so the node depth follows the nesting in the metadata.
   */
  private SNode valueOf(KmAnnotationArgument arg) {
    if (arg instanceof KmAnnotationArgument.LiteralValue) {
      KmAnnotationArgument.LiteralValue<?> lit = ((KmAnnotationArgument.LiteralValue) arg);
      if (lit instanceof KmAnnotationArgument.BooleanValue) {
        // The cast relies on a BooleanValue holding a Boolean. Unboxing then passes a plain
        // boolean to the builder.
        return createBooleanLiteral((Boolean) lit.getValue());
      }
      if (lit instanceof KmAnnotationArgument.StringValue) {
        return createStringLiteral(lit.getValue().toString());
      }
      if (lit instanceof KmAnnotationArgument.CharValue) {
        return createCharLiteral(lit.getValue().toString());
      }
      if (lit instanceof KmAnnotationArgument.DoubleValue || lit instanceof KmAnnotationArgument.FloatValue) {
        // Double and float share one real-literal concept, and the value's toString text is
        // stored. For example, a float 1.5 is stored as "1.5".
        return createRealLiteral(lit.getValue().toString());
      }
      // Any literal not matched above is built as an integer. ULongValue sets both long and
      // unsigned, LongValue sets long only, and UByte, UShort and UInt set unsigned only. A plain
      // int sets neither. For example, a LongValue of 5 gives text "5" with long true and unsigned
      // false.
      boolean uLong = lit instanceof KmAnnotationArgument.ULongValue;
      boolean isUnsigned = lit instanceof KmAnnotationArgument.UShortValue || lit instanceof KmAnnotationArgument.UIntValue || lit instanceof KmAnnotationArgument.UByteValue || uLong;
      return createIntegerLiteral(lit.getValue().toString(), uLong || lit instanceof KmAnnotationArgument.LongValue, isUnsigned);
    }
    if (arg instanceof KmAnnotationArgument.KClassValue) {
      KmAnnotationArgument.KClassValue value = ((KmAnnotationArgument.KClassValue) arg);
      // The class type is wrapped in one kotlin/Array per array dimension. For example, a class
      // name Foo with 2 dimensions becomes Array<Array<Foo>>, and that type is the receiver of a
      // member navigation.
      SNode refType = arrayOf(classTypeOf(value.getClassName()), value.getArrayDimensionCount());
      return createMemberNavigationExpression(refType);
    }
    if (arg instanceof KmAnnotationArgument.EnumValue) {
      KmAnnotationArgument.EnumValue value = ((KmAnnotationArgument.EnumValue) arg);
      SNode enumType = classTypeOf(value.getEnumClassName());
      // The entry is looked up by joining the enum class name and the entry name with a dot. For
      // example, class a/B and entry C give "a/B.C". The stereotype then builds an enum-constant
      // reference from that name.
      SNode enumValue = context.createClassReference(value.getEnumClassName() + "." + value.getEnumEntryName(), (stereotype, resolved) -> ((StereotypeReference.ClassStereotype) stereotype).createKotlinEnumConstantReference(resolved));
      // The enum's class type is the receiver and the resolved entry is the navigation target.
      return createNavigationOperation(enumType, enumValue);
    }
    if (arg instanceof KmAnnotationArgument.ArrayValue) {
      KmAnnotationArgument.ArrayValue array = ((KmAnnotationArgument.ArrayValue) arg);
      // A CollectionLiteral holds the elements in metadata order, and an empty array gives an
      // empty literal. Nested arrays produce nested collection literals through the recursive
      // valueOf call.
      SNode collection = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373450L, "jetbrains.mps.kotlin.structure.CollectionLiteral"));
      for (KmAnnotationArgument subArg : ListSequence.fromList(array.getElements())) {
        ListSequence.fromList(SLinkOperations.getChildren(collection, LINKS.expressions)).addElement(valueOf(subArg));
      }
      return collection;
    }
    if (arg instanceof KmAnnotationArgument.AnnotationValue) {
      KmAnnotationArgument.AnnotationValue annotation = ((KmAnnotationArgument.AnnotationValue) arg);
      KmAnnotation subAnnotation = annotation.getAnnotation();
      // Nested annotations use their own stereotype method, separate from addInto's, and the
      // result is returned as an expression instead of being wrapped in an annotations container.
      SNode expression = context.createClassReference(subAnnotation.getClassName(), (stereotype, resolved) -> ((StereotypeReference.ClassStereotype) stereotype).createKotlinNestedAnnotation(resolved));
      // Fills the nested annotation's arguments. This can call valueOf again, so nesting is
      // followed to any depth.
      insertArgumentsInto(expression, subAnnotation);
      return expression;
    }
    return null;
  }

  private SNode classTypeOf(String className) {
    // Resolves the name through the context and has the stereotype build a Kotlin type node from
    // it.
    return context.createClassReference(className, (stereotype, resolved) -> ((StereotypeReference.ClassStereotype) stereotype).createKotlinType(resolved));
  }

  /**
   * Recurses depth times. Each level creates a kotlin/Array type whose single type projection
   * holds the next inner level, and depth 0 returns the given type unchanged. For example, with
   * depth 2 and Foo, the outer Array projects an Array that projects Foo.
   */
  private SNode arrayOf(SNode type, int depth) {
    if (depth == 0) {
      return type;
    }

    SNode clType = classTypeOf("kotlin/Array");
    // The inner type goes into the typeProjections of the new Array type, with the variance set to
    // the enumeration member named inv.
    ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(clType, CONCEPTS.IProjectedTypeArguments), LINKS.typeProjections)).addElement(createTypeProjection(arrayOf(type, depth - 1), SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv")));

    return clType;
  }

  /**
   * Each static builder starts a root node with init, sets properties as strings and returns the
   * built tree, so callers get a detached node to attach themselves.
   */
  private static SNode createBooleanLiteral(boolean value) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.BooleanLiteral);
    // Concatenating with an empty string gives the text "true" or "false".
    builder.setProperty(PROPS.booleanValue, "" + value);
    return builder.getResult();
  }

  /**
   * Builds three levels: a StringLiteral holding one StringLiteralLine, which holds one
   * StringLiteralRaw part. The whole value goes into that part's content, so text with line breaks
   * still ends up in a single line node.
   */
  private static SNode createStringLiteral(String value) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.StringLiteral);
    SNodeBuilder lineBuilder = builder.forChild(LINKS.lines);
    lineBuilder.init(CONCEPTS.StringLiteralLine);
    SNodeBuilder partBuilder = lineBuilder.forChild(LINKS.parts);
    partBuilder.init(CONCEPTS.StringLiteralRaw);
    partBuilder.setProperty(PROPS.content, value);
    return builder.getResult();
  }

  private static SNode createCharLiteral(String value) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.CharLiteral);
    // The char's toString text, a one-character string, is stored as the value.
    builder.setProperty(PROPS.charValue, value);
    return builder.getResult();
  }

  private static SNode createRealLiteral(String value) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.RealLiteral);
    // The number's text is stored as is, with no parsing or reformatting.
    builder.setProperty(PROPS.realValue, value);
    return builder.getResult();
  }

  /**
   * value is the literal's decimal text. The two flags are written as "true" or "false" strings,
   * in the form valueOf computes them.
   */
  private static SNode createIntegerLiteral(String value, boolean isLong, boolean unsigned) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.IntegerLiteral);
    builder.setProperty(PROPS.integerValue, value);
    builder.setProperty(PROPS.isLong, "" + isLong);
    builder.setProperty(PROPS.unsigned, "" + unsigned);
    return builder.getResult();
  }

  /**
   * Puts the given type inside a ReceiverType operand and adds a ClassMemberTarget with no
   * properties set as the navigation target.
   */
  private static SNode createMemberNavigationExpression(SNode receiverType) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.MemberNavigationExpression);
    SNodeBuilder operandBuilder = builder.forChild(LINKS.memberNavigationOperand);
    operandBuilder.init(CONCEPTS.ReceiverType);
    operandBuilder.forChild(LINKS.receiverTypeType).initNode(receiverType, CONCEPTS.IType, true);
    builder.forChild(LINKS.memberNavigationTarget).init(CONCEPTS.ClassMemberTarget);
    return builder.getResult();
  }

  /**
   * Same receiver shape as createMemberNavigationExpression, but the caller supplies the target
   * node. initNode places that node under the target link, checked against INavigationTarget.
   */
  private static SNode createNavigationOperation(SNode receiverType, SNode target) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.NavigationOperation);
    SNodeBuilder operandBuilder = builder.forChild(LINKS.navigationOperand);
    operandBuilder.init(CONCEPTS.ReceiverType);
    operandBuilder.forChild(LINKS.receiverTypeType).initNode(receiverType, CONCEPTS.IType, true);
    builder.forChild(LINKS.navigationTarget).initNode(target, CONCEPTS.INavigationTarget, true);
    return builder.getResult();
  }

  /**
   * Puts the given type under the projection's type link and writes the variance enumeration
   * member in its serialized property form.
   */
  private static SNode createTypeProjection(SNode type, SEnumerationLiteral variance) {
    SNodeBuilder builder = new SNodeBuilder();
    builder.init(CONCEPTS.TypeProjection);
    builder.forChild(LINKS.typeProjectionType).initNode(type, CONCEPTS.IType, true);
    builder.setProperty(PROPS.variance, SPropertyOperations.serializeEnummember(variance));
    return builder.getResult();
  }

  /**
   * Containment and reference link handles used by the builders above, each created once when the
   * holder class loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink annotationsLink = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, 7960033071994915323L, "annotations");
    /*package*/ static final SContainmentLink annotationsChildLink = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, 1991556721076093532L, "annotations");
    /*package*/ static final SContainmentLink expressionOfValueArgument = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
    /*package*/ static final SReferenceLink parameterOfValueArgument = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    /*package*/ static final SContainmentLink expressions = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373450L, 2936055411798374194L, "expressions");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink lines = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 6389031306614148417L, "lines");
    /*package*/ static final SContainmentLink parts = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, 6389031306614152501L, "parts");
    /*package*/ static final SContainmentLink memberNavigationOperand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2141615173277786460L, "operand");
    /*package*/ static final SContainmentLink receiverTypeType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
    /*package*/ static final SContainmentLink memberNavigationTarget = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink navigationOperand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink navigationTarget = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink typeProjectionType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }

  /**
   * Concept and interface-concept handles used for node creation and for the IArguments and
   * IProjectedTypeArguments checks and casts.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IArguments = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");
    /*package*/ static final SInterfaceConcept IProjectedTypeArguments = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, "jetbrains.mps.kotlin.structure.IProjectedTypeArguments");
    /*package*/ static final SConcept BooleanLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373327L, "jetbrains.mps.kotlin.structure.BooleanLiteral");
    /*package*/ static final SConcept StringLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, "jetbrains.mps.kotlin.structure.StringLiteral");
    /*package*/ static final SConcept StringLiteralLine = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, "jetbrains.mps.kotlin.structure.StringLiteralLine");
    /*package*/ static final SConcept StringLiteralRaw = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, "jetbrains.mps.kotlin.structure.StringLiteralRaw");
    /*package*/ static final SConcept CharLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373331L, "jetbrains.mps.kotlin.structure.CharLiteral");
    /*package*/ static final SConcept RealLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, "jetbrains.mps.kotlin.structure.RealLiteral");
    /*package*/ static final SConcept IntegerLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, "jetbrains.mps.kotlin.structure.IntegerLiteral");
    /*package*/ static final SConcept MemberNavigationExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, "jetbrains.mps.kotlin.structure.MemberNavigationExpression");
    /*package*/ static final SConcept ReceiverType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
    /*package*/ static final SInterfaceConcept IType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    /*package*/ static final SConcept ClassMemberTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373687L, "jetbrains.mps.kotlin.structure.ClassMemberTarget");
    /*package*/ static final SConcept NavigationOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    /*package*/ static final SInterfaceConcept INavigationTarget = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
  }

  /**
   * Property handles. isLong and unsigned share one concept id that differs from the
   * IntegerLiteral concept used in createIntegerLiteral.
   */
  private static final class PROPS {
    /*package*/ static final SProperty booleanValue = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373327L, 2936055411798374017L, "value");
    /*package*/ static final SProperty content = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, 1243006380188575966L, "content");
    /*package*/ static final SProperty charValue = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373331L, 2936055411798374025L, "value");
    /*package*/ static final SProperty realValue = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, 2936055411798374027L, "value");
    /*package*/ static final SProperty integerValue = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373328L, 2936055411798374019L, "value");
    /*package*/ static final SProperty isLong = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
    /*package*/ static final SProperty unsigned = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433848968L, "unsigned");
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
