/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.completion;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * What a completion entry stands for: the object it was made for, the concept of what it makes,
 * its text and description.
 */
public final class CompletionItemInformation {
  public CompletionItemInformation(Object sourceObject, SAbstractConcept outputConcept, String matchingText, String descriptionText) {
  }
}
