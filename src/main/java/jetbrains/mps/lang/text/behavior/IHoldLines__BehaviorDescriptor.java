package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of IHoldLines: it declares no methods.
 */
public final class IHoldLines__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ IHoldLines__BehaviorDescriptor() {
    super(7723470226553559158L, "IHoldLines");
  }
}
