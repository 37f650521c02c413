package jetbrains.mps.kotlin.baseLanguage.toJava;

/**
 * The names of the accessors that a Kotlin property has on the JVM: "getX"/"setX" for a property x,
 * and "isX"/"setX" for a property isX; none (null) for a property with no name.
 */
public final class KotlinPropertyHelper {
  private KotlinPropertyHelper() {
  }

  public static String getterNameOf(String propName) {
    return propName == null ? null : isPrefixed(propName) ? propName : "get" + capitalize(propName);
  }

  public static String setterNameOf(String propName) {
    return propName == null ? null : "set" + (isPrefixed(propName) ? propName.substring(2) : capitalize(propName));
  }

  /**
   * True for a name that is "is" followed by anything but a lower-case letter.
   */
  private static boolean isPrefixed(String name) {
    return name.startsWith("is") && name.length() > 2 && !Character.isLowerCase(name.charAt(2));
  }

  private static String capitalize(String name) {
    return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }
}
