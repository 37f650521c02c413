package jetbrains.mps.kotlin.api.declaration;

import java.util.List;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * A type parameter, whatever declares it: a Kotlin type parameter, a Java type variable, or one
 * that a language gives its types.
 */
public interface TypeParameterDeclaration {
  SNodeReference getNode();

  String getName();

  List<SNode> getUpperBounds();

  SEnumerationLiteral getVariance();
}
