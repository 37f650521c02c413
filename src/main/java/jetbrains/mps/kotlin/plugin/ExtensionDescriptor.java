package jetbrains.mps.kotlin.plugin;

import java.util.Arrays;

import jetbrains.mps.smodel.structure.DefaultExtensionDescriptor;

public class ExtensionDescriptor extends DefaultExtensionDescriptor {

  /**
   * Contributes exactly one extension, the Java to Kotlin engine of the type conversion service.
   */
  public ExtensionDescriptor() {
    super(null, Arrays.asList(new BaseLanguageConverters[]{new BaseLanguageConverters()}));
  }
}
