package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of UrlTextualElement: it declares no methods.
 */
public final class UrlTextualElement__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ UrlTextualElement__BehaviorDescriptor() {
    super(8331485905611916945L, "UrlTextualElement");
  }
}
