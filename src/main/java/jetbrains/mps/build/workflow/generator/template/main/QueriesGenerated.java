package jetbrains.mps.build.workflow.generator.template.main;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;

/**
 * The query provider of the generator's main template model. The template model, which holds the
 * queries and calls the Pattern_x583g4_* matchers, is not in the checkout.
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  public QueriesGenerated() {
    super(1);
  }
}
