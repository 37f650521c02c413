/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.impl.query;

import java.util.Map;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Names a query of a template model: by the template node that uses it (a rule, a script, a macro)
 * and by the node of the query function itself.
 */
public final class QueryKey {
  private final SNodeReference myTemplateNode;
  private final String myFunctionNode;

  public QueryKey(SNodeReference templateNode, String functionNodeId) {
    myTemplateNode = templateNode;
    myFunctionNode = functionNodeId;
  }

  public SNodeReference getTemplateNode() {
    return myTemplateNode;
  }

  /**
   * The entry of the map under the id of the template node, or null.
   */
  public <T> T forTemplateNode(Map<String, T> queries) {
    return queries.get(myTemplateNode.getNodeId());
  }

  /**
   * The entry of the map under the id of the query function node, or null.
   */
  public <T> T forFunctionNode(Map<String, T> queries) {
    return queries.get(myFunctionNode);
  }

  @Override
  public String toString() {
    return myTemplateNode.toString();
  }
}
