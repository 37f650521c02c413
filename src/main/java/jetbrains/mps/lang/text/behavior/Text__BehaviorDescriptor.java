package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of Text: it declares no methods.
 */
public final class Text__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ Text__BehaviorDescriptor() {
    super(2535923850359206929L, "Text");
  }
}
