/*
 * Builds the member signatures that a node of this interface concept can call through the concepts
 * it references. The two behavior methods are kept in one fixed list, and both invokeSpecial0
 * overloads dispatch on a method's index in that list. populateTypeSignatures gets the referenced
 * concepts from getConceptTypes. It then declares to a SignatureCollector their non-static
 * behavior methods, their links and their properties. The links and properties are each declared
 * as getter signatures.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISequence;
import jetbrains.mps.internal.collections.runtime.ITranslator2;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.members.SignatureBuilder;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.lang.structure.behavior.AbstractConceptDeclaration__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IBehaviorMethodCaller__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Identifies the interface concept that getConcept reports and that both SMethod objects name as
   * their owner.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-1488743189847850098L, -5834699066523825830L, 7030867043394315688L, "jetbrains.mps.kotlin.smodel.structure.IBehaviorMethodCaller");

  /**
   * Takes no parameters and yields nodes, each of which must carry the concept reference that
   * populateTypeSignatures follows. Its index is 0, which the node-level switch below does not
   * handle, so dispatching it through invokeSpecial0 throws BHMethodNotFoundException.
   */
  public static final SMethod<Iterable<SNode>> getConceptTypes_id28CvMylq0Pm = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getConceptTypes").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008640019798L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  /**
   * Its single SignatureCollector parameter reaches the implementation as parameters[0] of the
   * node-level invokeSpecial0.
   */
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});

  /**
   * Order is load-bearing: the switch statements map a method to its position here, so
   * populateTypeSignatures must stay at index 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getConceptTypes_id28CvMylq0Pm, populateTypeSignatures_id5q426iHK5S9);

  /**
   * Run by initNode when a node is constructed; there is nothing to initialize.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode thisNode, SignatureCollector collector) {
    // Follows each node returned by getConceptTypes through its concept reference, giving the
    // concept declarations that all three signature groups below are drawn from.
    final Iterable<SNode> concepts = SLinkOperations.collect(getConceptTypes_id28CvMylq0Pm.invoke(thisNode), LINKS.concept$PItp);
    // non-static behavior methods visible in the referenced concepts
    ISequence<SNode> methods = Sequence.fromIterable(concepts).translate(new ITranslator2<SNode, SNode>() {
      public Iterable<SNode> translate(final SNode concept) {
        // Visibility is judged from thisNode, so the method set depends on where the caller node
        // sits.
        return AbstractConceptDeclaration__BehaviorDescriptor.getVisibleConceptMethods_idwrIPXhfIPX.invoke(concept, thisNode);
      }
    }).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        // Keeps only methods whose isStatic property is false.
        return !(SPropertyOperations.getBoolean(it, PROPS.isStatic$JhJe));
      }
    });
    // Each remaining method becomes exactly one ConceptFunctionSignature.
    SignatureBuilder.create(methods, ConceptFunctionSignature.class)
      .withSignature(node -> new ConceptFunctionSignature(node))
      .declareTo(collector);
    // For every link declaration, withSignatures receives an iterator source over a fresh
    // one-element list, so each link currently yields a single GETTER signature.
    SignatureBuilder.create(Sequence.fromIterable(concepts).translate(new ITranslator2<SNode, SNode>() {
      public Iterable<SNode> translate(final SNode concept) {
        return AbstractConceptDeclaration__BehaviorDescriptor.getLinkDeclarations_idhEwILKK.invoke(concept);
      }
    }), LinkSignature.class)
      .withSignatures(it -> () -> {
        final List<LinkSignature> linkSignatures = new ArrayList<LinkSignature>();
        linkSignatures.add(new LinkSignature(it, AccessorKind.GETTER));
        return linkSignatures.iterator();
      })
      .declareTo(collector);
    // Property declarations are also wrapped as LinkSignature with GETTER kind, one per property.
    SignatureBuilder.create(Sequence.fromIterable(concepts).translate(new ITranslator2<SNode, SNode>() {
      public Iterable<SNode> translate(final SNode it) {
        return AbstractConceptDeclaration__BehaviorDescriptor.getPropertyDeclarations_idhEwILLM.invoke(it);
      }
    }), LinkSignature.class)
      .withSignature(it -> new LinkSignature(it, AccessorKind.GETTER))
      .declareTo(collector);

  }

  IBehaviorMethodCaller__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals, so a method declared by another descriptor gives -1 and is
    // rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        // The cast fails with ClassCastException if the caller passes something other than a
        // SignatureCollector, and parameters must hold at least one element.
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        // The method is typed Void, so null is the only possible result.
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level dispatch handles no method, so every lookup, whether known or unknown, ends in
    // BHMethodNotFoundException.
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
    // Returns the shared fixed-size list from Arrays.asList, whose order the dispatch depends on.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Meta handles are resolved once, when the holder class is first used.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isStatic$JhJe = MetaAdapterFactory.getProperty(-5808042798135555774L, -8657779246725685839L, 1225194472830L, 5864038008284099149L, "isStatic");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }
}
