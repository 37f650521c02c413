/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.dataFlow.framework;

import java.util.Collection;

import jetbrains.mps.smodel.runtime.ILanguageAspect;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The data-flow aspect of a language: builders per concept and constructors per analyzer id.
 */
public interface DataFlowAspectDescriptor extends ILanguageAspect {
  /**
   * The builders declared for exactly this concept; empty when it has none.
   */
  Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept concept);

  Collection<DataFlowConstructor> getConstructors(String analyzerId);
}
