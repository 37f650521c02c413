/*
 * Resolves which text generator serves a given concept by turning the concept into an integer
 * index and switching on it, returning a new generator instance or null.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.javaRefs.structure.LanguageConceptSwitch;
import jetbrains.mps.text.rt.TextGenAspectBase;
import jetbrains.mps.text.rt.TextGenDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class TextGenAspectDescriptor extends TextGenAspectBase {
  /**
   * Translates a concept into the small integer index the switch dispatches on.
   */
  private final LanguageConceptSwitch myIndex = new LanguageConceptSwitch();

  @Nullable
  public TextGenDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // Each call builds a fresh descriptor, so callers never share an instance through this method.
    switch (myIndex.index(concept)) {
      case 0:
        return new JavaClassSuperSpecifier_TextGen();
      case 1:
        return new JavaClassType_TextGen();
      case 2:
        return new JavaConstructorSuperSpecifier_TextGen();
      case 3:
        return new JavaDefaultConstructorCall_TextGen();
      case 4:
        return new JavaDefaultConstructorSuperSpecifier_TextGen();
      case 5:
        return new JavaMemberTarget_TextGen();
      case 6:
        return new JavaMethodCall_TextGen();
      case 7:
        return new JavaMethodVariableReference_TextGen();
      case 9:
        return new JavaVariableReference_TextGen();
      // Any index without a case above yields null, meaning no text generator for that concept.
      default:
        return null;
    }
  }
}
