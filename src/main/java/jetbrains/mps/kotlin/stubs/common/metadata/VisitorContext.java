package jetbrains.mps.kotlin.stubs.common.metadata;

import java.util.function.BiFunction;

import jetbrains.mps.kotlin.stubs.common.references.StereotypeReference;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * What the metadata parsers ask of the stub loader while they build nodes.
 */
public interface VisitorContext {
  /**
   * Finds the stub node of the class (or of a member of it, such as an enum entry) with the
   * metadata name, e.g. a/b/C or a/b/C.ENTRY, and has the factory make the node that refers to it,
   * in the form the stereotype of the target's stub model asks for.
   */
  SNode createClassReference(String className, BiFunction<StereotypeReference, SNodeReference, SNode> factory);
}
