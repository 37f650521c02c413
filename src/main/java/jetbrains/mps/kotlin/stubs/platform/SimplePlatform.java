package jetbrains.mps.kotlin.stubs.platform;

/**
 * One platform Kotlin code can be compiled for.
 */
public abstract class SimplePlatform {
  public abstract String getName();

  @Override
  public String toString() {
    return getName();
  }
}
