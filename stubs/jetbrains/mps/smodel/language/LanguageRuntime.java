/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.language;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * What the host loads of a language: its id and name, and its aspects, each made once on demand.
 */
public abstract class LanguageRuntime {
  private final Map<Class<?>, Object> myAspects = new HashMap<>();

  public abstract String getNamespace();

  public abstract SLanguageId getId();

  /**
   * Makes the aspect of the given kind, or null when the language has none.
   */
  protected abstract <T extends ILanguageAspect> T createAspect(Class<T> aspectClass);

  public synchronized <T extends ILanguageAspect> T getAspect(Class<T> aspectClass) {
    if (!myAspects.containsKey(aspectClass)) {
      T aspect = createAspect(aspectClass);
      if (aspect instanceof ConceptPresentationAspectBase) {
        ((ConceptPresentationAspectBase) aspect).setLanguageRuntime(this);
      }
      myAspects.put(aspectClass, aspect);
    }
    return aspectClass.cast(myAspects.get(aspectClass));
  }

  @Override
  public String toString() {
    return getNamespace();
  }
}
