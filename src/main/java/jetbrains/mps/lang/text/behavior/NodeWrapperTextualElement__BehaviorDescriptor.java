package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of NodeWrapperTextualElement: it declares no methods.
 */
public final class NodeWrapperTextualElement__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ NodeWrapperTextualElement__BehaviorDescriptor() {
    super(3213792450771274575L, "NodeWrapperTextualElement");
  }
}
