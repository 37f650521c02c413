/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.module.SRepository;

/**
 * The language runtimes the host has loaded, by language id.
 */
public final class LanguageRegistry {
  private static final LanguageRegistry INSTANCE = new LanguageRegistry();
  private final Map<SLanguageId, LanguageRuntime> myLanguages = new LinkedHashMap<>();

  public static LanguageRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * The languages available to the repository's modules: all registered ones.
   */
  public static LanguageRegistry getInstance(SRepository repository) {
    return INSTANCE;
  }

  public synchronized void register(LanguageRuntime language) {
    myLanguages.put(language.getId(), HostLanguages.extend(language));
  }

  /**
   * The registered runtime of the language, else the host's own language of the id, or null.
   */
  public synchronized LanguageRuntime getLanguage(SLanguageId id) {
    return myLanguages.containsKey(id) ? myLanguages.get(id) : HostLanguages.get(id);
  }

  public synchronized Collection<LanguageRuntime> getAvailableLanguages() {
    return new ArrayList<>(myLanguages.values());
  }

  public ConceptDescriptor getConceptDescriptor(SConceptId id) {
    LanguageRuntime language = getLanguage(id.getLanguageId());
    StructureAspectDescriptor structure = language == null ? null : language.getAspect(StructureAspectDescriptor.class);
    return structure == null ? null : structure.getDescriptor(id);
  }

  public ConceptPresentation getConceptPresentation(SAbstractConcept concept) {
    LanguageRuntime language = getLanguage(((SAbstractConceptAdapter) concept).getId().getLanguageId());
    ConceptPresentationAspect aspect = language == null ? null : language.getAspect(ConceptPresentationAspect.class);
    return aspect == null ? null : aspect.getDescriptor(concept);
  }
}
