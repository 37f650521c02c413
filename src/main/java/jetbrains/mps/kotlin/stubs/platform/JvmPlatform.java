/*
 * The JVM platform; the private constructor leaves INSTANCE as the only instance.
 */
package jetbrains.mps.kotlin.stubs.platform;

public final class JvmPlatform extends SimplePlatform {
  public static final JvmPlatform INSTANCE = new JvmPlatform();

  private JvmPlatform() {
  }

  @Override
  public String getName() {
    return "JVM";
  }
}
