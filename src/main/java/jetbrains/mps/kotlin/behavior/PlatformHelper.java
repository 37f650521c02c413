package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.kotlin.stubs.platform.JvmPlatform;
import jetbrains.mps.kotlin.stubs.platform.TargetPlatform;
import org.jetbrains.mps.openapi.model.SModel;

public final class PlatformHelper {
  private PlatformHelper() {
  }

  /**
   * The platform of the code of a model whose roots name none: the JVM.
   */
  public static TargetPlatform getModelDefaultPlatform(SModel model) {
    return new TargetPlatform(JvmPlatform.INSTANCE);
  }
}
