package jetbrains.mps.kotlin.scopes;

import jetbrains.mps.kotlin.api.members.SignatureCollector;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Takes what the statements of a block declare for the statements after them: declaring nodes,
 * and the signatures of the variables they introduce.
 */
public interface DeclarationCollector extends SignatureCollector {
  void declare(SNode declaration);
}
