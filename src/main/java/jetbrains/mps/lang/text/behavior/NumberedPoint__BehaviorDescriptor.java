package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of NumberedPoint: it declares no methods.
 */
public final class NumberedPoint__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ NumberedPoint__BehaviorDescriptor() {
    super(6746006958027317995L, "NumberedPoint");
  }
}
