package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of Word: it declares no methods.
 */
public final class Word__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ Word__BehaviorDescriptor() {
    super(155656958578482948L, "Word");
  }
}
