package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where declarations stand.
 */
/*package*/ final class DeclarationHelper {
  private static final SInterfaceConcept IWithClassBody = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");

  private DeclarationHelper() {
  }

  /**
   * True when a declaration under the parent is a member of a class or object: the parent has a
   * class body.
   */
  static boolean isMember(SNode parent) {
    return SNodeOperations.isInstanceOf(parent, IWithClassBody);
  }
}
