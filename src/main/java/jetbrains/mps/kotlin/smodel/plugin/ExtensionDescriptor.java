/*
 * Registers a single SModelConverters extension, passing null as the first constructor argument.
 */
package jetbrains.mps.kotlin.smodel.plugin;

import java.util.Arrays;

import jetbrains.mps.smodel.structure.DefaultExtensionDescriptor;

public class ExtensionDescriptor extends DefaultExtensionDescriptor {

  public ExtensionDescriptor() {
    super(null, Arrays.asList(new SModelConverters[]{new SModelConverters()}));
  }

}
