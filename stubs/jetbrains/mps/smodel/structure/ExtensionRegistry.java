/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.structure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;

/**
 * The host's plugin activation: the active extensions of the loaded languages, by extension point id.
 */
public final class ExtensionRegistry {
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();
  private final Map<String, List<Extension<?>>> myExtensions = new LinkedHashMap<>();

  public static ExtensionRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Asks each language of the registry for its extension descriptor and activates the extensions
   * it lists; they replace those of an earlier activation.
   */
  public synchronized void activate(LanguageRegistry languages) {
    myExtensions.clear();
    for (LanguageRuntime language : languages.getAvailableLanguages()) {
      ExtensionDescriptor descriptor = language.getAspect(ExtensionDescriptor.class);
      if (descriptor != null) {
        for (Extension<?> extension : descriptor.getExtensions()) {
          extension.activate();
          myExtensions.computeIfAbsent(extension.getExtensionPointId(), id -> new ArrayList<>()).add(extension);
        }
      }
    }
  }

  synchronized List<Extension<?>> getExtensions(String extensionPointId) {
    return new ArrayList<>(myExtensions.getOrDefault(extensionPointId, List.of()));
  }
}
