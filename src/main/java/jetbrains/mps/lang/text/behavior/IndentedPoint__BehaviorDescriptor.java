package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of IndentedPoint: it declares no methods.
 */
public final class IndentedPoint__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ IndentedPoint__BehaviorDescriptor() {
    super(5106752179536586436L, "IndentedPoint");
  }
}
