package jetbrains.mps.kotlin.api.types.identifiers;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The key of the types of one class: equal when the class pointers are.
 */
public final class ClassTypeKey extends TypeKey {
  private final SNodeReference myClass;

  public ClassTypeKey(SNodeReference klass) {
    myClass = klass;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ClassTypeKey && ((ClassTypeKey) o).myClass.equals(myClass);
  }

  @Override
  public int hashCode() {
    return myClass.hashCode();
  }
}
