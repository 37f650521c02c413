/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.intentions;

import java.util.Collection;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the intentions of one kind that may act on a node.
 */
public interface IntentionFactory extends IntentionDescriptor {
  Collection<IntentionExecutable> instances(SNode node, EditorContext context);
}
