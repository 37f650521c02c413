package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of TextElement: it declares no methods.
 */
public final class TextElement__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ TextElement__BehaviorDescriptor() {
    super(155656958578482919L, "TextElement");
  }
}
