package jetbrains.mps.kotlin.api.members;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Is shown a type and each of its super types.
 */
public interface SuperTypesVisitor {
  void visit(SNode type);
}
