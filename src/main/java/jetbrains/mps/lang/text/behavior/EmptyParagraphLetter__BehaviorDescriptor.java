package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of EmptyParagraphLetter: it declares no methods.
 */
public final class EmptyParagraphLetter__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ EmptyParagraphLetter__BehaviorDescriptor() {
    super(1711399190456599627L, "EmptyParagraphLetter");
  }
}
