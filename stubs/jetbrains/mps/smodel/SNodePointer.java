/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel;

import java.util.Objects;

import org.jetbrains.mps.openapi.model.SNodeReference;

public final class SNodePointer implements SNodeReference {
  private final String myModelReference;
  private final String myNodeId;

  /**
   * Stores both parts as plain text; the platform class parses them into model-reference and
   * node-id objects.
   */
  public SNodePointer(String modelReference, String nodeId) {
    myModelReference = modelReference;
    myNodeId = nodeId;
  }

  @Override
  public String getNodeId() {
    return myNodeId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SNodePointer && Objects.equals(((SNodePointer) o).myModelReference, myModelReference) && Objects.equals(((SNodePointer) o).myNodeId, myNodeId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(myModelReference, myNodeId);
  }

  @Override
  public String toString() {
    return myModelReference + "/" + myNodeId;
  }
}
