package jetbrains.mps.kotlin.behavior;

/**
 * Which type of a property's initializer a receiver takes.
 */
public enum PropertyInitializerKeys {
  /**
   * The type the initializer gives the property it is assigned to.
   */
  ASSIGNED_TYPE
}
