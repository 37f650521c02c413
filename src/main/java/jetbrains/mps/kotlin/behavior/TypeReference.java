package jetbrains.mps.kotlin.behavior;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type worked out only when it is asked for.
 */
public interface TypeReference {
  SNode compute();
}
