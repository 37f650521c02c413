package jetbrains.mps.lang.text.behavior;

/**
 * Behavior of BulletPoint: it declares no methods.
 */
public final class BulletPoint__BehaviorDescriptor extends TextConceptBHDescriptor {
  /*package*/ BulletPoint__BehaviorDescriptor() {
    super(3129707072769384643L, "BulletPoint");
  }
}
