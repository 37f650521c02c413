/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.structure;

import java.util.List;

import jetbrains.mps.smodel.runtime.ILanguageAspect;

/**
 * A language's plugin aspect: the extensions the language contributes.
 */
public interface ExtensionDescriptor extends ILanguageAspect {
  List<? extends Extension<?>> getExtensions();
}
