/*
 * Behavior runtime descriptor for nodes that provide a "this" receiver, so that a receiver's
 * members come into scope and the receiver gets a display name. The static SMethod handles are the
 * keys callers use to invoke the behavior methods. Dispatch finds a handle's position in
 * BH_METHODS and switches on that index, so the list order and the case numbers must change
 * together. collectScope chains three calls: it gets the node's this-type references through their
 * handle, asks each computed type for its instance scopes, and declares every scope into the
 * caller's collector. Both methods with bodies are static and keep no state of their own.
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
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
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

public final class IThisReceiverProvider__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by every method builder below, so all three methods register against the
   * same interface concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 601663393864998736L, "jetbrains.mps.kotlin.structure.IThisReceiverProvider");
  /**
   * Handle only: no case in either dispatch switch handles index 0, so a special invocation of
   * this method reaches the default branch and throws; collectScope calls it through its handle
   * instead.
   */
  public static final SMethod<Iterable<TypeReference>> getThisTypeReferences_idxpyqH1FuA0 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getThisTypeReferences").modifiers(12, AccessPrivileges.PUBLIC).concept(IThisReceiverProvider__BehaviorDescriptor.CONCEPT).baseMethodId(601663393865001344L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(IThisReceiverProvider__BehaviorDescriptor.CONCEPT).baseMethodId(8818748685422168251L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""));
  public static final SMethod<String> getThisReceiverName_id1h3cSlxPLI4 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getThisReceiverName").modifiers(8, AccessPrivileges.PUBLIC).concept(IThisReceiverProvider__BehaviorDescriptor.CONCEPT).baseMethodId(1460067352163326852L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * List positions are the dispatch indices: 0 getThisTypeReferences, 1 collectScope, 2
   * getThisReceiverName.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getThisTypeReferences_idxpyqH1FuA0, collectScope_id7DyvjiA20yV, getThisReceiverName_id1h3cSlxPLI4);

  /*package*/ IThisReceiverProvider__BehaviorDescriptor() {
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    // Example: collectScope_id7DyvjiA20yV sits at position 1, so indexOf returns 1 and case 1 runs
    // it; a handle from another descriptor returns -1 and throws at once.
    int __methodIndex__ = BH_METHODS.indexOf(__method__);

    if (__methodIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }

    switch (__methodIndex__) {
      case 1:
        // Parameters are cast positionally, so callers must pass the collector first and the child
        // node second.
        return (T) (Boolean) collectScope_id7DyvjiA20yV(__thisNode__, (ScopeCollector) __params__[0], (SNode) __params__[1]);
      case 2:
        return (T) getThisReceiverName_id1h3cSlxPLI4(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  /**
   * No case exists for any index here, so every concept-level call throws, whether or not the
   * handle is listed.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] __params__) {
    int __methodIndex__ = BH_METHODS.indexOf(__method__);

    if (__methodIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }

    switch (__methodIndex__) {
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static boolean collectScope_id7DyvjiA20yV(@NotNull final SNode __thisNode__, final ScopeCollector scopeCollector, final SNode child) {
    // The context is built from the child rather than from this node, so scope lookups reflect the
    // child's position.
    FullScopeContext childCtx = FullScopeContext.fromContext(child);
    Sequence.fromIterable(IThisReceiverProvider__BehaviorDescriptor.getThisTypeReferences_idxpyqH1FuA0.invoke(__thisNode__))
      .visitAll(new IVisitor<TypeReference>() {
        public void visit(final TypeReference tr) {
          // Each reference is computed into a type node first, then asked for its instance scopes
          // with the collector's filter, the child context and a true flag; an empty reference
          // sequence declares nothing.
          Sequence.fromIterable(IType__BehaviorDescriptor.getInstanceScopes_id1ODRHGtuist.invoke(tr.compute(), scopeCollector.getFilter(), childCtx, true))
            .visitAll(new IVisitor<SignatureScope>() {
              public void visit(final SignatureScope sc) {
                // Scopes are declared in the order the references and their scopes are produced,
                // so a change in iteration order changes the declaration order.
                scopeCollector.declareScope(sc);
              }
            });
        }
      });
    // Returns true unconditionally, including when no scope was declared.
    return true;
  }

  /*package*/ static String getThisReceiverName_id1h3cSlxPLI4(@NotNull final SNode __thisNode__) {
    // Looks up the label child through the ILabelled view twice; when that yields a node its name
    // property is returned, otherwise the result of SNodeOperations.present for this node.
    return ((SLinkOperations.getTarget(SNodeOperations.as(__thisNode__, CONCEPTS.ILabelled$KF), LINKS.label$EneV)) != null ? SPropertyOperations.getString(SLinkOperations.getTarget(SNodeOperations.as(__thisNode__, CONCEPTS.ILabelled$KF), LINKS.label$EneV), PROPS.name$MnvL) : SNodeOperations.present(__thisNode__));
  }
  /**
   * Lazily resolved meta-handles for the concept, link and property used by getThisReceiverName;
   * the property comes from a different language than the link.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILabelled$KF = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7138249191276833070L, "jetbrains.mps.kotlin.structure.ILabelled");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink label$EneV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191276833070L, 7138249191276833071L, "label");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
