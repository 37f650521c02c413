/*
 * Offers an editor intention that replaces a short node type with the node returned by its
 * getConceptType behavior method, then moves the caret into the new node. As in the expand
 * intention, the descriptor creates one executable on first use and returns it for every node. The
 * executable does the replacement and the selection in one step.
 */
package jetbrains.mps.kotlin.smodel.intentions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.intentions.AbstractIntentionDescriptor;
import jetbrains.mps.intentions.AbstractIntentionExecutable;
import jetbrains.mps.kotlin.smodel.behavior.ShortNodeType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.IntentionExecutable;
import jetbrains.mps.openapi.intentions.IntentionFactory;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

import org.jetbrains.mps.openapi.model.SNode;

public final class ShortNodeType_ToConceptType_Intention extends AbstractIntentionDescriptor implements IntentionFactory {

  public ShortNodeType_ToConceptType_Intention() {
    super(Kind.NORMAL, false, new SNodePointer("r:abe50503-6554-42ae-ba11-630d90931972(jetbrains.mps.kotlin.smodel.intentions)", "7647285342488892723"));
  }

  @Override
  public String getPresentation() {
    return "ShortNodeType_ToConceptType";
  }

  @Override
  public boolean isSurroundWith() {
    return false;
  }

  /**
   * Built on the first instances call and shared afterwards, since the executable keeps no
   * per-node state.
   */
  private Collection<IntentionExecutable> myCachedExecutable;

  @Override
  public Collection<IntentionExecutable> instances(SNode node, EditorContext context) {
    if (myCachedExecutable == null) {
      myCachedExecutable = Collections.singletonList((IntentionExecutable) new IntentionImplementation());
    }
    return myCachedExecutable;
  }

  final class IntentionImplementation extends AbstractIntentionExecutable {

    public IntentionImplementation() {
    }

    @Override
    public String getDescription(final SNode node, final EditorContext editorContext) {
      return "Convert to Concept Type";
    }

    @Override
    public void execute(final SNode node, final EditorContext editorContext) {
      // The replacement must run first: replaceWithAnother returns the node now in the model, and
      // the selection call needs that node to find the cell labelled selector_last_editable where
      // the caret is placed.
      SelectionUtil.selectLabelCellAnSetCaret(editorContext, SNodeOperations.replaceWithAnother(node, ShortNodeType__BehaviorDescriptor.getConceptType_id4VnyIrvoQ8N.invoke(node)), "selector_last_editable", -1);
    }

    @Override
    public boolean isApplicable(final SNode node, final EditorContext editorContext) {
      // Always true, so no check narrows where the intention appears among nodes of its registered
      // concept.
      return true;
    }

    @Override
    public IntentionDescriptor getDescriptor() {
      return ShortNodeType_ToConceptType_Intention.this;
    }
  }
}
