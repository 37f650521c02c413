/*
 * Offers an editor intention that replaces a short node type with the equivalent full node type.
 * The descriptor hands out one cached executable. When it runs, execute reads the node's concept
 * reference and createNodeType builds a NodeType whose projection child is a TypeProjection, whose
 * type child is a ConceptType pointing at that concept. The original node is then replaced by the
 * new tree. CONCEPTS and LINKS hold the meta-objects that the builder and the reference lookup
 * need.
 */
package jetbrains.mps.kotlin.smodel.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ExpandShortNodeType_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  public ExpandShortNodeType_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:abe50503-6554-42ae-ba11-630d90931972(jetbrains.mps.kotlin.smodel.intentions)", "7030867043393651322"));
  }

  @Override
  public String getPresentation() {
    return "ExpandShortNodeType";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Created by the first instances call and returned for every node and context after that, since
   * IntentionImplementation keeps no per-node state.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable) new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  /**
   * Builds the tree from the outside in: each forChild call starts a builder for a child under the
   * given link, so the reference is set on the innermost ConceptType, and getResult on the outer
   * builder returns the whole NodeType. For example, a target concept C yields a NodeType whose
   * projection is a TypeProjection whose type is a ConceptType with concept set to C.
   */
  private static SNode createNodeType(SNode target) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NodeType);
    SNodeBuilder projectionBuilder = builder.forChild(LINKS.projectionLink).init(CONCEPTS.TypeProjection);
    SNodeBuilder conceptTypeBuilder = projectionBuilder.forChild(LINKS.typeLink).init(CONCEPTS.ConceptType);
    conceptTypeBuilder.setReferenceTarget(LINKS.conceptTypeConcept, target);
    return builder.getResult();
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {

    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Expand to Regular Node Type";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // The concept target is read before the replacement, while the node is still in place, and
      // the new tree takes the old node's position.
      SNodeOperations.replaceWithAnother(node, createNodeType(SLinkOperations.getTarget(node, LINKS.shortNodeTypeConcept)));
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Returns true unconditionally, so the intention is offered on any node of the concept it is
      // registered for.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return ExpandShortNodeType_Intention.this;
    }
  }

  /**
   * The meta-objects are resolved once when the holder class loads, and the private constructor
   * keeps the holder from being instantiated.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept NodeType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L, "jetbrains.mps.kotlin.smodel.structure.NodeType");
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept ConceptType = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");

    private CONCEPTS() {
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink shortNodeTypeConcept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
    /*package*/ static final SContainmentLink projectionLink = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
    /*package*/ static final SContainmentLink typeLink = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SReferenceLink conceptTypeConcept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");

    private LINKS() {
    }
  }
}
