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
      case LanguageConceptSwitch.JavaClassSuperSpecifier:
        return new JavaClassSuperSpecifier_TextGen();
      case LanguageConceptSwitch.JavaClassType:
        return new JavaClassType_TextGen();
      case LanguageConceptSwitch.JavaConstructorSuperSpecifier:
        return new JavaConstructorSuperSpecifier_TextGen();
      case LanguageConceptSwitch.JavaDefaultConstructorCall:
        return new JavaDefaultConstructorCall_TextGen();
      case LanguageConceptSwitch.JavaDefaultConstructorSuperSpecifier:
        return new JavaDefaultConstructorSuperSpecifier_TextGen();
      case LanguageConceptSwitch.JavaMemberTarget:
        return new JavaMemberTarget_TextGen();
      case LanguageConceptSwitch.JavaMethodCall:
        return new JavaMethodCall_TextGen();
      case LanguageConceptSwitch.JavaMethodVariableReference:
        return new JavaMethodVariableReference_TextGen();
      case LanguageConceptSwitch.JavaVariableReference:
        return new JavaVariableReference_TextGen();
      // Any index without a case above yields null, meaning no text generator for that concept.
      default:
        return null;
    }
  }
}
