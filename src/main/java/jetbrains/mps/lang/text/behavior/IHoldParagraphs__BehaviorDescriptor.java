package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of IHoldParagraphs: it declares no methods.
 */
public final class IHoldParagraphs__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ IHoldParagraphs__BehaviorDescriptor() {
    super(3213792450771277985L, "IHoldParagraphs");
  }
}
