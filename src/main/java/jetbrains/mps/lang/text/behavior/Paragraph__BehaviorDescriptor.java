package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of Paragraph: it declares no methods.
 */
public final class Paragraph__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ Paragraph__BehaviorDescriptor() {
    super(9143182410139364510L, "Paragraph");
  }
}
