/*
 * Supplies the behavior methods of the NodeType concept and routes reflective calls to the static
 * implementations. Each method is registered as an SMethod handle in BH_METHODS, and the
 * node-level invokeSpecial0 maps a handle's position in that list to the matching implementation,
 * so the list order and the switch cases must stay aligned. getConceptTypes works out which
 * concept types a node type stands for, using unpackConceptTypes to flatten concept types, concept
 * type parameters and coercible types. createConstructor uses that result and, only when it holds
 * exactly one concept type, returns a factory that builds a navigation expression whose receiver
 * is a copy of that type.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.behavior.ITypeParameter__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public final class NodeType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept every method handle below is bound to; getConcept returns it, so this descriptor
   * serves NodeType nodes.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L, "jetbrains.mps.kotlin.smodel.structure.NodeType");
  /**
   * The public handles carry the base method id and language id used to match overrides.
   * createConstructor uses the same language id pair as the kotlin.structure concepts below,
   * unlike the other four handles.
   */
  public static final SMethod<String> getTypeErasedName_idAa0Z14exTA = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getTypeErasedName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599115878L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<SNodeReference> getJavaClassPointer_idAa0Z14eCoU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getJavaClassPointer").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599142458L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  /**
   * Private handle with one parameter; this class calls it through invokeSpecial, both from
   * getConceptTypes and recursively from itself.
   */
  static final SMethod<Iterable<SNode>> unpackConceptTypes_id4VnyIrvohWf = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("unpackConceptTypes").modifiers(0, AccessPrivileges.PRIVATE).concept(CONCEPT).baseMethodId(5681162179145965327L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Iterable<SNode>> getConceptTypes_id28CvMylq0Pm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConceptTypes").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008640019798L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * The list position is the dispatch key: index 0 to 4 here must match cases 0 to 4 in the
   * node-level invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getTypeErasedName_idAa0Z14exTA, getJavaClassPointer_idAa0Z14eCoU, unpackConceptTypes_id4VnyIrvohWf, getConceptTypes_id28CvMylq0Pm, createConstructor_id2$1CHwF$28b);


  /**
   * Has no body, so creating a NodeType node sets up no extra state.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /*package*/ static String getTypeErasedName_idAa0Z14exTA(@NotNull SNode __thisNode__) {
    // The erased name is the same for every node and does not depend on the projection.
    return "SNode";
  }
  /*package*/ static SNodeReference getJavaClassPointer_idAa0Z14eCoU(@NotNull SNode __thisNode__) {
    // A fixed pointer, identical for every node and consistent with the erased name above; nothing
    // about the node itself is read.
    return new SNodePointer("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.model(MPS.OpenAPI/)", "~SNode");
  }
  /*package*/ static Iterable<SNode> unpackConceptTypes_id4VnyIrvohWf(@NotNull SNode __thisNode__, SNode type) {
    // A concept type is already in final form and is returned as the only element.
    if (SNodeOperations.isInstanceOf(type, CONCEPTS.ConceptType$Jb)) {
      return Sequence.singleton(type);
    }
    // If type is not a TypeParameterReference the cast gives null, so typeParameter is null and
    // the next instance check is false.
    SNode typeParameter = SLinkOperations.getTarget(SNodeOperations.as(type, CONCEPTS.TypeParameterReference$ya), LINKS.parameter$ofYr);
    if (SNodeOperations.isInstanceOf(typeParameter, CONCEPTS.ConceptTypeParameter$8S)) {
      // Each upper bound of a concept type parameter is unpacked in turn and the results are
      // concatenated in order. For example, bounds [ConceptType A, reference to a parameter with
      // bounds B and C] give [A, B, C].
      return ListSequence.fromList(ITypeParameter__BehaviorDescriptor.getUpperBounds_id4VnyIrvnC4l.invoke(typeParameter)).translate(it -> unpackConceptTypes_id4VnyIrvohWf.invokeSpecial(__thisNode__, new Object[]{it}));
    }
    // For any other type, ask the current typechecking context to coerce it to a concept type; a
    // null result means it cannot be coerced.
    SNode result = TypecheckingFacade.getFromContext().coerceType(type, CONCEPTS.ConceptType$Jb);
    if (result != null) {
      return Sequence.singleton(result);
    }
    // An empty sequence rather than null, so callers can always iterate the result.
    return Sequence.fromIterable(Collections.emptyList());
  }
  /*package*/ static Iterable<SNode> getConceptTypes_id28CvMylq0Pm(@NotNull SNode __thisNode__) {
    // The projection child decides whether the concept types come from a written type or from the
    // default below.
    SNode proj = SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO);
    // The projected type is used only when the child is a TypeProjection whose variance is not the
    // one enum member tested here. Any other projection, or no projection, falls through to the
    // default.
    if (SNodeOperations.isInstanceOf(proj, CONCEPTS.TypeProjection$5e) && !(SEnumOperations.isMember(SPropertyOperations.getEnum(proj, PROPS.variance$9nw2), 2441172150877036938L))) {
      return unpackConceptTypes_id4VnyIrvohWf.invokeSpecial(__thisNode__, new Object[]{SLinkOperations.getTarget(proj, LINKS.type$x3no)});
    }
    // Default result: a single new ConceptType node, not attached to any model, that points at a
    // fixed node in the lang.core structure model.
    SNode conceptType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType"));
    SLinkOperations.setPointer(conceptType, LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
    return Sequence.singleton(conceptType);
  }
  /**
   * Returns null when no single concept type exists. Otherwise it returns a factory that builds a
   * new expression tree on each call.
   */
  @ApiStatus.Experimental
  /*package*/ static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull SNode __thisNode__) {
    // getConceptTypes is reached through the handle declared by IBehaviorMethodCaller, not this
    // class's own handle, so the call goes through that handle's dispatch.
    Iterator<SNode> itr = Sequence.fromIterable(IBehaviorMethodCaller__BehaviorDescriptor.getConceptTypes_id28CvMylq0Pm.invoke(__thisNode__)).iterator();
    // a constructor is only created for exactly one concept type
    if (!itr.hasNext()) {
      // Zero concept types: no constructor can be built.
      return null;
    }
    SNode singleConceptType = itr.next();
    if (itr.hasNext()) {
      // More than one concept type, for example the two bounds of a concept type parameter, is
      // ambiguous, so the result is null as well.
      return null;
    }
    // The lambda runs later and captures singleConceptType, so each call creates a new call node
    // and a new receiver.
    return () -> {
      SNode callExpression = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget"));
      // The call always targets one fixed function node in the smodel runtime library model.
      callExpression.setReference(LINKS.function$Weyv, new SNodePointer("r:4cc53280-f3bd-4909-ac6e-932df5f37f0f(jetbrains.mps.kotlin.smodel.runtime.lib)", "4636219349448146803"));
      // Gives the call a new, empty lambda child for the caller to fill in.
      SLinkOperations.setNewChild(callExpression, LINKS.lambda$U$kC, null);
      // Result shape: NavigationOperation(operand = ReceiverType(copy of the concept type), target
      // = the call). Copying keeps the captured node from being moved into each new tree.
      return NodeType__BehaviorDescriptor.createNavigationOperation_e7yt7u_a4a0g0e(NodeType__BehaviorDescriptor.createReceiverType_e7yt7u_a0a0a4a0g0e(SNodeOperations.copyNode(singleConceptType)), callExpression);
    };
  }

  /*package*/ NodeType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The constructor and its parameters are ignored; every node goes through the same empty init.
    ___init___(node);
  }

  @SuppressWarnings(value = "unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The handle is looked up by equality in BH_METHODS; a handle this concept does not declare
    // throws BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getTypeErasedName_idAa0Z14exTA(node);
      case 1:
        return (T) getJavaClassPointer_idAa0Z14eCoU(node);
      case 2:
        // The caller must pass a parameters array whose first element is the SNode type to unpack.
        return (T) unpackConceptTypes_id4VnyIrvohWf(node, (SNode)parameters[0]);
      case 3:
        return (T) getConceptTypes_id28CvMylq0Pm(node);
      case 4:
        return (T) createConstructor_id2$1CHwF$28b(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings(value = "unchecked")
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

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same fixed-size list each time; it also defines the dispatch order.
    return BH_METHODS;
  }
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static SNode createNavigationOperation_e7yt7u_a4a0g0e(  SNode operand,   SNode target
  ) {
    // Places operand and target as the operand and target children of a new NavigationOperation,
    // typed as IExpression and INavigationTarget.
    SNodeBuilder result_scf9i5_a0a1 = new SNodeBuilder().init(CONCEPTS.NavigationOperation$4I);
    result_scf9i5_a0a1.forChild(LINKS.operand$YS5t).initNode(operand, CONCEPTS.IExpression$2i, true);
    result_scf9i5_a0a1.forChild(LINKS.target$C6zp).initNode(target, CONCEPTS.INavigationTarget$Ae, true);
    return result_scf9i5_a0a1.getResult();
  }

  private static SNode createReceiverType_e7yt7u_a0a0a4a0g0e(  SNode type
  ) {
    // Wraps the given type as the type child of a new ReceiverType node.
    SNodeBuilder result_scf9i5_a = new SNodeBuilder().init(CONCEPTS.ReceiverType$$f);
    result_scf9i5_a.forChild(LINKS.type$NVFj).initNode(type, CONCEPTS.IType$Ni, true);
    return result_scf9i5_a.getResult();
  }

  /**
   * Concept constants used in the instance checks and by the node builders above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
    /*package*/ static final SConcept TypeParameterReference$ya = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
    /*package*/ static final SConcept ConceptTypeParameter$8S = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, "jetbrains.mps.kotlin.smodel.structure.ConceptTypeParameter");
    /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
    /*package*/ static final SInterfaceConcept INavigationTarget$Ae = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  /**
   * Link constants. The two links named type are different links, one on TypeProjection and one on
   * ReceiverType.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink parameter$ofYr = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
    /*package*/ static final SContainmentLink projection$IJnO = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
    /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    /*package*/ static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
    /*package*/ static final SContainmentLink lambda$U$kC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
  }

  /**
   * The variance property of TypeProjection, read in getConceptTypes to decide whether the
   * projected type is used.
   */
  private static final class PROPS {
    /*package*/ static final SProperty variance$9nw2 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
