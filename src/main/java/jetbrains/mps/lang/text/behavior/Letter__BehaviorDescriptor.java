package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of Letter: it declares no methods.
 */
public final class Letter__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ Letter__BehaviorDescriptor() {
    super(9143182410139347997L, "Letter");
  }
}
