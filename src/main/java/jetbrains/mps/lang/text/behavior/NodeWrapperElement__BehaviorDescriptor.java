package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of NodeWrapperElement: it declares no methods.
 */
public final class NodeWrapperElement__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ NodeWrapperElement__BehaviorDescriptor() {
    super(3133179214568824809L, "NodeWrapperElement");
  }
}
