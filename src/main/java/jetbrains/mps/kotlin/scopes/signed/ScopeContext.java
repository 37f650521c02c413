/*
 * Holds the node a scope is seen from and decides which declarations code at that node may use.
 * isVisible reads a declaration's visibility and finds its owner: the nearest enclosing class-like
 * node, or else its root. A private declaration is checked against the node's ancestors. A
 * protected one is checked through inherits, which walks the super type specifiers of each
 * enclosing class depth-first. FullScopeContext extends this class with where the reference sits.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.HashSet;
import java.util.Set;

import jetbrains.mps.kotlin.behavior.IClassType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.ISuperTypeSpecifier__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IVisible__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The place in the code a scope is asked for, and what that place may see.
 */
public class ScopeContext {
  private final SNode myNode;

  /**
   * The constructor is protected so subclasses can add reference details, while other code builds
   * a plain context through of.
   */
  protected ScopeContext(SNode node) {
    myNode = node;
  }

  public static ScopeContext of(SNode node) {
    return new ScopeContext(node);
  }

  public SNode getNode() {
    return myNode;
  }

  /**
   * Whether code here may use the declaration, by its visibility: a private one only inside the
   * class (at top level, the root) that declares it, a protected one only inside that class and the
   * classes that inherit from it, any other one everywhere.
   */
  public boolean isVisible(SNode declaration) {
    // A node that carries no visibility at all is visible from everywhere.
    if (!(SNodeOperations.isInstanceOf(declaration, CONCEPTS.IVisible))) {
      return true;
    }
    SAbstractConcept visibility = IVisible__BehaviorDescriptor.getVisibility_id2WVyZr44ojH.invoke(declaration);
    // Passing false for the third argument skips the declaration itself, so a nested class's owner
    // is the class around it, not the nested class.
    SNode owner = SNodeOperations.getNodeAncestor(declaration, CONCEPTS.IClassLike, false, false);
    owner = owner != null ? owner : declaration.getContainingRoot();
    if (CONCEPTS.PrivateVisibility.equals(visibility)) {
      // Passing true includes the node itself. For example, a private member of class A is visible
      // anywhere inside A, including in classes nested in A, and from A's own node.
      return SNodeOperations.getNodeAncestors(myNode, null, true).contains(owner);
    }
    if (CONCEPTS.ProtectedVisibility.equals(visibility)) {
      // Each enclosing class, nearest first, starts with a fresh seen set, so nodes visited in one
      // walk do not cut the next walk short.
      for (SNode klass : SNodeOperations.getNodeAncestors(myNode, CONCEPTS.IClassLike, true)) {
        if (inherits(klass, owner, new HashSet<SNode>())) {
          return true;
        }
      }
      return false;
    }
    // Any other visibility concept, and a null visibility, is treated as visible here.
    return true;
  }

  /**
   * Whether the class is the other one or inherits from it, through the types its super type
   * specifiers name.
   */
  private static boolean inherits(SNode klass, SNode other, Set<SNode> seen) {
    // This compares node identity: it is true for the very same owner node, not for another node
    // that looks the same.
    if (klass == other) {
      return true;
    }
    // The seen set stops cyclic inheritance such as A : B and B : A from recursing without end. It
    // also makes a class reached twice through a diamond be walked only once.
    if (!(seen.add(klass))) {
      return false;
    }
    for (SNode specifier : SLinkOperations.getChildren(klass, LINKS.superclasses)) {
      // A specifier that is not an ISuperTypeSpecifier, or a type that is not a class type, yields
      // null and is skipped.
      SNode type = SNodeOperations.isInstanceOf(specifier, CONCEPTS.ISuperTypeSpecifier) ? ISuperTypeSpecifier__BehaviorDescriptor.getInheritedType_id5q426iHvzD9.invoke(specifier) : null;
      SNode superclass = SNodeOperations.isInstanceOf(type, CONCEPTS.IClassType) ? IClassType__BehaviorDescriptor.getClassifier_id7an2tsIdpk7.invoke(type) : null;
      if (superclass != null && inherits(superclass, other, seen)) {
        return true;
      }
    }
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IVisible = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, "jetbrains.mps.kotlin.structure.IVisible");
    /*package*/ static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
    /*package*/ static final SInterfaceConcept ISuperTypeSpecifier = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
    /*package*/ static final SInterfaceConcept IClassType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8257079261604975865L, "jetbrains.mps.kotlin.structure.IClassType");
    /*package*/ static final SConcept PrivateVisibility = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373270L, "jetbrains.mps.kotlin.structure.PrivateVisibility");
    /*package*/ static final SConcept ProtectedVisibility = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373272L, "jetbrains.mps.kotlin.structure.ProtectedVisibility");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink superclasses = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }
}
