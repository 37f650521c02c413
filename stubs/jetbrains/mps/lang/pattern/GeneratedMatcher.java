/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A matcher of a tree pattern, made in code: the subclass describes from myTopMatcher the path of
 * children to follow and the nodes to capture by name. match() follows it from the given node.
 */
public abstract class GeneratedMatcher {
  protected final Step myTopMatcher = new Step(null, null, -1);
  private final SNode myNode;
  private final Map<String, SNode> myCaptures = new HashMap<>();

  /**
   * @param exact as the generated matchers pass it (false); following the path does not depend on it
   */
  protected GeneratedMatcher(SNode node, boolean exact) {
    myNode = node;
  }

  /**
   * Whether every child the path names is there; if so, the captured nodes can be read.
   */
  public boolean match() {
    myCaptures.clear();
    return myTopMatcher.match(myNode, myCaptures);
  }

  /**
   * The node captured under the name by the last successful match, or null.
   */
  public SNode getCapture(String name) {
    return myCaptures.get(name);
  }

  /**
   * One node of the path: the top node, or the child at an index of a role of its parent step.
   */
  public static final class Step {
    private final SContainmentLink myLink;
    private final int myIndex;
    private final List<Step> myChildren = new ArrayList<>();
    private String myCapture;

    private Step(Step parent, SContainmentLink link, int index) {
      myLink = link;
      myIndex = index;
      if (parent != null) {
        parent.myChildren.add(this);
      }
    }

    public Role child(SContainmentLink link) {
      return new Role(this, link);
    }

    public Step capture(String name) {
      myCapture = name;
      return this;
    }

    private boolean match(SNode node, Map<String, SNode> captures) {
      if (myCapture != null) {
        captures.put(myCapture, node);
      }
      for (Step step : myChildren) {
        List<SNode> children = node.getChildren(step.myLink);
        if (step.myIndex >= children.size() || !step.match(children.get(step.myIndex), captures)) {
          return false;
        }
      }
      return true;
    }
  }

  public static final class Role {
    private final Step myParent;
    private final SContainmentLink myLink;

    private Role(Step parent, SContainmentLink link) {
      myParent = parent;
      myLink = link;
    }

    public Step at(int index) {
      return new Step(myParent, myLink, index);
    }
  }
}
