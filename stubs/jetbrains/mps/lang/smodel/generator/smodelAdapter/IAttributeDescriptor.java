/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Which attributes of a node are meant: attributes are children in the host's attribute role.
 */
public interface IAttributeDescriptor {
  /**
   * The attributes of the node that this descriptor means.
   */
  List<SNode> list(SNode node);

  /**
   * The first of them, or null.
   */
  default SNode get(SNode node) {
    List<SNode> attributes = list(node);
    return attributes.isEmpty() ? null : attributes.get(0);
  }

  class AllAttributes implements IAttributeDescriptor {
    @Override
    public List<SNode> list(SNode node) {
      return SLinkOperations.getChildren(node, AttributeOperations.SMODEL_ATTRIBUTE);
    }
  }

  /**
   * The attributes of one concept attached to the node itself.
   */
  class NodeAttribute implements IAttributeDescriptor {
    private final SAbstractConcept myConcept;

    public NodeAttribute(SAbstractConcept concept) {
      myConcept = concept;
    }

    @Override
    public List<SNode> list(SNode node) {
      return SNodeOperations.ofConcept(new AllAttributes().list(node), myConcept);
    }
  }
}
