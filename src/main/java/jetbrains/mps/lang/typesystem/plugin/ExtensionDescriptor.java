package jetbrains.mps.lang.typesystem.plugin;

import java.util.Arrays;

import jetbrains.mps.smodel.structure.DefaultExtensionDescriptor;

/**
 * The typesystem plugin: it contributes the "typesystem" language aspect.
 */
public class ExtensionDescriptor extends DefaultExtensionDescriptor {
  public ExtensionDescriptor() {
    super(null, Arrays.asList(new LanguageAspectsEP_extension()));
  }
}
