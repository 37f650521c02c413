package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of BulletLine: it declares no methods.
 */
public final class BulletLine__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ BulletLine__BehaviorDescriptor() {
    super(1094247804558289146L, "BulletLine");
  }
}
