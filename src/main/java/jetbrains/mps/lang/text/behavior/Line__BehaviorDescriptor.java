package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of Line: it declares no methods.
 */
public final class Line__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ Line__BehaviorDescriptor() {
    super(2535923850359271782L, "Line");
  }
}
