/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class AttributeOperations {
  /**
   * The role of BaseConcept that holds a node's attributes. The role's own id is declared here: no
   * file names it by id.
   */
  public static final SContainmentLink SMODEL_ATTRIBUTE = MetaAdapterFactory.getContainmentLink(-3554657779850784990L, -7236703803128771572L, 1133920641626L, 1L, "smodelAttribute");

  private AttributeOperations() {
  }

  /**
   * Makes the attribute the node's only one of those the descriptor means.
   */
  public static SNode setAttribute(SNode node, IAttributeDescriptor descriptor, SNode attribute) {
    for (SNode old : new ArrayList<>(descriptor.list(node))) {
      node.removeChild(old);
    }
    node.addChild(SMODEL_ATTRIBUTE, attribute);
    return attribute;
  }
}
