/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;

/**
 * The queries of one template model, by key. A key the model has no query for gives a query that
 * fails when it is run.
 */
public abstract class QueryProviderBase {
  /**
   * @param formatVersion the version of the generated query code; the stand-in knows one
   */
  protected QueryProviderBase(int formatVersion) {
  }

  public ReductionRuleCondition getReductionRuleCondition(QueryKey key) {
    return context -> {
      throw missing(key);
    };
  }

  public ScriptCodeBlock getScriptCodeBlock(QueryKey key) {
    return context -> {
      throw missing(key);
    };
  }

  public SourceNodeQuery getSourceNodeQuery(QueryKey key) {
    return context -> {
      throw missing(key);
    };
  }

  public InsertMacroQuery getInsertMacroQuery(QueryKey key) {
    return context -> {
      throw missing(key);
    };
  }

  private GenerationFailureException missing(QueryKey key) {
    return new GenerationFailureException(getClass().getName() + " has no query for " + key);
  }
}
