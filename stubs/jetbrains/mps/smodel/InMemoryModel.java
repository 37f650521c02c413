/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A model held in memory: a name and its root nodes.
 */
public class InMemoryModel implements SModel {
  private final String myReference;
  private final List<SNode> myRoots = new ArrayList<>();

  public InMemoryModel(String reference) {
    myReference = reference;
  }

  @Override
  public String getReference() {
    return myReference;
  }

  @Override
  public String getName() {
    return myReference;
  }

  @Override
  public List<SNode> getRootNodes() {
    return new ArrayList<>(myRoots);
  }

  @Override
  public void addRootNode(SNode node) {
    ((jetbrains.mps.smodel.SNode) node).attach(this, null, null);
    myRoots.add(node);
  }

  @Override
  public void removeRootNode(SNode node) {
    if (myRoots.remove(node)) {
      ((jetbrains.mps.smodel.SNode) node).attach(null, null, null);
    }
  }
}
