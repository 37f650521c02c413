package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of TextualElement: it declares no methods.
 */
public final class TextualElement__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ TextualElement__BehaviorDescriptor() {
    super(3213792450771262715L, "TextualElement");
  }
}
