package jetbrains.mps.kotlin.constraints;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Kotlin identifiers: a letter or underscore followed by letters, digits and underscores, or any
 * text in backquotes.
 */
public final class Identifiers {
  private static final Pattern IDENTIFIER = Pattern.compile("[\\p{L}_][\\p{L}\\p{Nd}_]*|`[^`\\r\\n]+`");
  /**
   * The hard keywords, which cannot stand as identifiers (unless quoted).
   */
  private static final Set<String> KEYWORDS = Set.of("as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias", "typeof", "val", "var", "when", "while");

  private Identifiers() {
  }

  public static boolean isValid(String text) {
    return text != null && IDENTIFIER.matcher(text).matches();
  }

  public static boolean isValidNonKeyword(String text) {
    return isValid(text) && !KEYWORDS.contains(text);
  }
}
