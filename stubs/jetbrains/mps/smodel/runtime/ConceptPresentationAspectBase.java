/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.language.LanguageRuntime;

public abstract class ConceptPresentationAspectBase implements ConceptPresentationAspect {
  /**
   * The runtime of the language this aspect belongs to; set by the runtime that hands it out.
   */
  protected LanguageRuntime myLanguageRuntime;

  public void setLanguageRuntime(LanguageRuntime runtime) {
    myLanguageRuntime = runtime;
  }
}
