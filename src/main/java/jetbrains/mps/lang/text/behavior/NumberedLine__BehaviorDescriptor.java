package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of NumberedLine: it declares no methods.
 */
public final class NumberedLine__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ NumberedLine__BehaviorDescriptor() {
    super(6934061334344388674L, "NumberedLine");
  }
}
