/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlin.jvm;

import kotlin.reflect.KClass;

public final class JvmClassMappingKt {
  private JvmClassMappingKt() {
  }

  private record ClassReference<T>(Class<T> jClass) implements KClass<T> {
  }

  /**
   * The Kotlin class of a Java class; equal for the same Java class.
   */
  public static <T> KClass<T> getKotlinClass(Class<T> jClass) {
    return new ClassReference<>(jClass);
  }
}
