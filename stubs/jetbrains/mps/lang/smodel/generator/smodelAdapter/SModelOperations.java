/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeId;

public final class SModelOperations {
  private SModelOperations() {
  }

  public static String getModelName(SModel model) {
    return model == null ? null : model.getName();
  }

  /**
   * A new node of the concept, not yet added to the model.
   */
  public static SNode createNewNode(SModel model, SNodeId id, SConcept concept) {
    return SConceptOperations.createNewNode(concept);
  }

  /**
   * Every node of the model that is an instance of the concept, root by root in document order.
   */
  public static List<SNode> nodes(SModel model, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    for (SNode root : model.getRootNodes()) {
      result.addAll(SNodeOperations.getNodeDescendants(root, concept, true, new SAbstractConcept[0]));
    }
    return result;
  }

  /**
   * The roots that are instances of the concept; the stand-in's models import none.
   */
  public static List<SNode> rootsIncludingImported(SModel model, SAbstractConcept concept) {
    return SNodeOperations.ofConcept(model.getRootNodes(), concept);
  }
}
