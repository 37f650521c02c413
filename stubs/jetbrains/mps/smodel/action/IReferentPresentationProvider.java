/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.action;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * How a referring node shows the node it refers to.
 */
public interface IReferentPresentationProvider {
  /**
   * The referred node's own presentation.
   */
  IReferentPresentationProvider DEFAULT_PRESENTATION = (referenceNode, referentNode) -> referentNode == null ? null : referentNode.getPresentation();

  String getPresentation(SNode referenceNode, SNode referentNode);
}
