package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of IParagraph: it declares no methods.
 */
public final class IParagraph__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ IParagraph__BehaviorDescriptor() {
    super(1709185132815339215L, "IParagraph");
  }
}
