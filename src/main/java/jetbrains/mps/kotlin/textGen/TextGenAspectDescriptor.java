/*
 * Maps a concept to the object that writes its nodes as Kotlin text. The concept switch turns the
 * concept into an int index, and the switch statement picks the TextGen class for that index. Each
 * call builds a fresh TextGen instance, so no TextGen is shared between calls.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.kotlin.structure.LanguageConceptSwitch;
import jetbrains.mps.text.rt.TextGenAspectBase;
import jetbrains.mps.text.rt.TextGenDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The TextGen of each Kotlin concept that has one, a new instance per call; null for the others.
 * The cases are the concepts' indices in the language's concept switch.
 */
public class TextGenAspectDescriptor extends TextGenAspectBase {
  /**
   * Created once with the descriptor and reused by every lookup; its index() gives the number the
   * cases below match on.
   */
  private final LanguageConceptSwitch myIndex = new LanguageConceptSwitch();

  @Nullable
  public TextGenDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // A concept whose index matches none of the listed cases falls to default, and the caller gets
    // null for it.
    switch (myIndex.index(concept)) {
      case 183:
        return new NavigationOperation_TextGen();
      case 201:
        return new PackageHeader_TextGen();
      case 204:
        return new ParameterWithOptionalType_TextGen();
      case 205:
        return new ParenthesizedExpression_TextGen();
      case 217:
        return new PropertyGetter_TextGen();
      case 224:
        return new RealLiteral_TextGen();
      case 237:
        return new StringLiteral_TextGen();
      case 242:
        return new SuperExpression_TextGen();
      case 248:
        return new ThisExpression_TextGen();
      case 253:
        return new TypeAlias_TextGen();
      case 255:
        return new TypeConstraint_TextGen();
      case 256:
        return new TypeParameter_TextGen();
      case 257:
        return new TypeParameterReference_TextGen();
      case 266:
        return new UnsignedLiteral_TextGen();
      default:
        return null;
    }
  }
}
