/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A style class of a style sheet: puts its attributes into a style, for the node a builder shows.
 */
public abstract class AbstractStyleClass implements EditorBuilderEnvironment {
  private final EditorContext myContext;
  private final SNode myNode;

  public AbstractStyleClass(EditorContext context, SNode node) {
    myContext = context;
    myNode = node;
  }

  public AbstractStyleClass(EditorBuilderEnvironment environment) {
    this(environment.getEditorContext(), environment.getNode());
  }

  @Override
  public EditorContext getEditorContext() {
    return myContext;
  }

  @Override
  public SNode getNode() {
    return myNode;
  }

  protected StyleRegistry getStyleRegistry() {
    return StyleRegistry.getInstance();
  }

  public abstract void apply(Style style, EditorCell cell);
}
