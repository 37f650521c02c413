/*
 * Supplies the runtime behavior of the ShortNodeType concept, a node type that names a concept
 * through its concept reference and renders as node<...>. Each behavior method has an SMethod
 * handle, and BH_METHODS lists those handles; invokeSpecial0 looks up the requested handle in that
 * list and uses its position to pick the static implementation. Most methods build on
 * getConceptType, which makes a fresh ConceptType node pointing at the concept this node
 * references. The private create* helpers assemble nodes with SNodeBuilder from the meta handles
 * held in LINKS and CONCEPTS.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.Arrays;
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
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.types.identifiers.ClassTypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public final class ShortNodeType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identifies the concept this descriptor serves; getConcept returns it and every SMethod handle
   * below is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, "jetbrains.mps.kotlin.smodel.structure.ShortNodeType");
  /**
   * Callers pass these handles to invoke; each handle must also appear in BH_METHODS to be
   * dispatched.
   */
  public static final SMethod<Iterable<SNode>> getConceptTypes_id28CvMylq0Pm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConceptTypes").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008640019798L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<SNode> getConceptType_id4VnyIrvoQ8N = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConceptType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5681162179146113587L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(TypeVarSubs.class, "")});
  public static final SMethod<SNodeReference> getJavaClassPointer_idAa0Z14eCoU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getJavaClassPointer").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599142458L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<TypeKey> typeKey_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("typeKey").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * A handle's position in this list is its case number in invokeSpecial0, so reordering or
   * inserting entries without changing the switch sends calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConceptTypes_id28CvMylq0Pm, getConceptType_id4VnyIrvoQ8N, toString_id4nn3FPlZH$r, populateSubstitutions_id4f4W8JpwgWV, getJavaClassPointer_idAa0Z14eCoU, typeKey_idJmO2PmZtH5, createConstructor_id2$1CHwF$28b);

  /**
   * Nothing to set up per node; initNode calls this for every new ShortNodeType node.
   */
  private static void init(@NotNull SNode thisNode) {
  }
  /*package*/ static Iterable<SNode> getConceptTypes_id28CvMylq0Pm(@NotNull SNode thisNode) {
    // Yields exactly one element, the result of getConceptType, obtained through its SMethod
    // handle rather than by calling the static method directly.
    return Sequence.<SNode>singleton(ShortNodeType__BehaviorDescriptor.getConceptType_id4VnyIrvoQ8N.invoke(thisNode));
  }
  /*package*/ static SNode getConceptType_id4VnyIrvoQ8N(@NotNull SNode thisNode) {
    // Builds a new ConceptType node on every call whose concept reference targets whatever this
    // node's own concept link points to, so two calls return distinct nodes for the same concept.
    return ShortNodeType__BehaviorDescriptor.createConceptType_7xg5x8_a0a1(SLinkOperations.getTarget(thisNode, ShortNodeType__BehaviorDescriptor.LINKS.concept$qJcX));
  }
  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode thisNode, boolean erased) {
    // The erased form is the fixed text "SNode" and never consults the referenced concept.
    if (erased) {
      return "SNode";
    }
    // Unerased, the concept type's own unerased rendering is wrapped in angle brackets, e.g. if
    // that rendering is X the result is "node<X>".
    StringBuilder builder = new StringBuilder();
    builder.append("node<");
    builder.append(IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(ShortNodeType__BehaviorDescriptor.getConceptType_id4VnyIrvoQ8N.invoke(thisNode), false));
    builder.append(">");
    return builder.toString();
  }
  /*package*/ static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode thisNode, TypeVarSubs<SNode> subs) {
    // Binds the concept type, as an invariant projection, to the type parameter. A fresh
    // SingleConceptTypeParameter works here because every instance is equal to every other and
    // shares one hash code, so it matches whichever instance is used on lookup.
    subs.populate(new SingleConceptTypeParameter(), IType__BehaviorDescriptor.asInvariantProjection_id2gj5XQXIqKf.invoke(ShortNodeType__BehaviorDescriptor.getConceptType_id4VnyIrvoQ8N.invoke(thisNode)));
  }
  /*package*/ static SNodeReference getJavaClassPointer_idAa0Z14eCoU(@NotNull SNode thisNode) {
    // The pointer is fixed and does not depend on thisNode.
    return new SNodePointer("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.model(MPS.OpenAPI/)", "~SNode");
  }
  /*package*/ static @NotNull TypeKey typeKey_idJmO2PmZtH5(@NotNull SNode thisNode) {
    // The key is constant, so ShortNodeTypes that differ only in their concept get the same
    // TypeKey.
    return new ClassTypeKey(new SNodePointer("r:e4815086-4c30-49cb-8870-1731d8a054ca(jetbrains.mps.kotlin.smodel.structure)", "8163976557869562761"));
  }
  /**
   * Returns a deferred factory: nothing is built until the returned function is called, and each
   * call builds a new expression tree.
   */
  @ApiStatus.Experimental()
  /*package*/ static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull SNode thisNode) {
    return () -> {
      // A call target whose function reference is a fixed library function.
      SNode callExpression = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget"));
      callExpression.setReference(ShortNodeType__BehaviorDescriptor.LINKS.function$Weyv, new SNodePointer("r:4cc53280-f3bd-4909-ac6e-932df5f37f0f(jetbrains.mps.kotlin.smodel.runtime.lib)", "4636219349448146803"));
      // A new child is placed under the lambda link of the call.
      SLinkOperations.setNewChild(callExpression, ShortNodeType__BehaviorDescriptor.LINKS.lambda$U$kC, null);
      // Wraps the call in a NavigationOperation whose operand is a ReceiverType carrying a
      // ConceptType for this node's concept. The concept link is read when the function runs, not
      // when createConstructor is called, so a later change to the link is reflected.
      return ShortNodeType__BehaviorDescriptor.createNavigationOperation_7xg5x8_a0a1h(ShortNodeType__BehaviorDescriptor.createReceiverType_7xg5x8_a0a0a5a3b(SLinkOperations.getTarget(thisNode, ShortNodeType__BehaviorDescriptor.LINKS.concept$qJcX)), callExpression);
    };
  }

  /*package*/ ShortNodeType__BehaviorDescriptor() {
  }

  /**
   * The constructor and params are ignored; every node gets the same init.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    ShortNodeType__BehaviorDescriptor.init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> signature, @Nullable Object[] params) {
    // An unknown handle fails here before the switch is reached.
    int methodIndex = BH_METHODS.indexOf(signature);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, signature);
    }
    switch (methodIndex) {
      case 0: {
        return (T) ShortNodeType__BehaviorDescriptor.getConceptTypes_id28CvMylq0Pm(node);
      }
      case 1: {
        return (T) ShortNodeType__BehaviorDescriptor.getConceptType_id4VnyIrvoQ8N(node);
      }
      case 2: {
        // params[0] is unboxed to boolean, so a missing or null argument fails with an exception
        // instead of defaulting.
        return (T) ShortNodeType__BehaviorDescriptor.toString_id4nn3FPlZH$r(node, (boolean)params[0]);
      }
      case 3: {
        // The implementation returns nothing, so null is returned to satisfy the generic result
        // type.
        ShortNodeType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs)params[0]);
        return null;
      }
      case 4: {
        return (T) ShortNodeType__BehaviorDescriptor.getJavaClassPointer_idAa0Z14eCoU(node);
      }
      case 5: {
        return (T) ShortNodeType__BehaviorDescriptor.typeKey_idJmO2PmZtH5(node);
      }
      case 6: {
        return (T) ShortNodeType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b(node);
      }
      // Cannot be reached while the list holds seven handles and cases 0 to 6 cover them; adding a
      // handle needs a new case.
      default: {
        throw new BHMethodNotFoundException(this, signature);
      }
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> signature, @Nullable Object[] params) {
    // No behavior method here runs on a concept rather than a node, so every signature ends in
    // BHMethodNotFoundException, either from the index check or from the default case.
    int methodIndex = BH_METHODS.indexOf(signature);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, signature);
    }
    switch (methodIndex) {
      default: {
        throw new BHMethodNotFoundException(this, signature);
      }
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared static list itself; Arrays.asList makes it fixed-size, so callers cannot
    // add or remove entries.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * concept$qJcX is ShortNodeType's own concept reference, while concept$PItp is the concept
   * reference of the ConceptType nodes built here; the two share a name but belong to different
   * concepts.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$qJcX = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
    /*package*/ static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
    /*package*/ static final SContainmentLink lambda$U$kC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
  }

  /**
   * Concepts of the nodes the create* helpers build, and the kinds expected for the
   * NavigationOperation children.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
    /*package*/ static final SInterfaceConcept INavigationTarget$Ae = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
  }

  /**
   * p0 is the concept node to reference; it comes from this node's concept link.
   */
  private static SNode createConceptType_7xg5x8_a0a1(final SNode p0) {
    SNodeBuilder builder = new SNodeBuilder().init(ShortNodeType__BehaviorDescriptor.CONCEPTS.ConceptType$Jb);
    builder.setReferenceTarget(ShortNodeType__BehaviorDescriptor.LINKS.concept$PItp, p0);
    return builder.getResult();
  }

  /**
   * p0 goes into the operand slot typed as IExpression and p1 into the target slot typed as
   * INavigationTarget.
   */
  private static SNode createNavigationOperation_7xg5x8_a0a1h(final SNode p0, final SNode p1) {
    SNodeBuilder builder = new SNodeBuilder().init(ShortNodeType__BehaviorDescriptor.CONCEPTS.NavigationOperation$4I);
    builder.forChild(ShortNodeType__BehaviorDescriptor.LINKS.operand$YS5t).initNode(p0, ShortNodeType__BehaviorDescriptor.CONCEPTS.IExpression$2i, true);
    builder.forChild(ShortNodeType__BehaviorDescriptor.LINKS.target$C6zp).initNode(p1, ShortNodeType__BehaviorDescriptor.CONCEPTS.INavigationTarget$Ae, true);
    return builder.getResult();
  }

  /**
   * Builds the same ConceptType shape as createConceptType_7xg5x8_a0a1, but as the type child of a
   * ReceiverType rather than as a separate node.
   */
  private static SNode createReceiverType_7xg5x8_a0a0a5a3b(final SNode p0) {
    SNodeBuilder builder = new SNodeBuilder().init(ShortNodeType__BehaviorDescriptor.CONCEPTS.ReceiverType$$f);
    SNodeBuilder childBuilder = builder.forChild(ShortNodeType__BehaviorDescriptor.LINKS.type$NVFj).init(ShortNodeType__BehaviorDescriptor.CONCEPTS.ConceptType$Jb);
    childBuilder.setReferenceTarget(ShortNodeType__BehaviorDescriptor.LINKS.concept$PItp, p0);
    return builder.getResult();
  }
}
