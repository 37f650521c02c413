/*
 * Lists the constructors a node can call by a class's plain name. classes() gathers candidate
 * declarations from the members of each ancestor of the context node and from the model's roots
 * and their members, then keeps only the class-like ones. getSignatures asks each of those classes
 * for its constructors and wraps each constructor the context may see in a function signature. The
 * visibility check goes through the overridable isVisible, which by default defers to the
 * ScopeContext.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.kotlin.behavior.IClassLike__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.KotlinFunctionDeclaration;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The constructors a place can call by their class's name, those it may see: of the classes
 * declared in the classes around it and of the top-level classes of its model (roots, and members of
 * its files).
 */
public class ConstructorsScope implements SignatureScope {
  private final ScopeContext myContext;

  public ConstructorsScope(ScopeContext context) {
    myContext = context;
  }

  @Override
  public Iterable<MemberSignature> getSignatures() {
    List<MemberSignature> signatures = new ArrayList<>();
    // Classes come in the order classes() found them, enclosing ones before model roots, so the
    // signatures keep that order too.
    for (SNode klass : classes()) {
      for (SNode constructor : IClassLike__BehaviorDescriptor.getConstructors_id2NtWm0y9fFa.invoke(klass)) {
        if (isVisible(constructor)) {
          signatures.add(new FunctionSignature(KotlinFunctionDeclaration.of(constructor)));
        }
      }
    }
    return signatures;
  }

  /**
   * Subclasses can override this to change which constructors count, without touching how the
   * classes are gathered.
   */
  protected boolean isVisible(SNode constructor) {
    return myContext.isVisible(constructor);
  }

  private Set<SNode> classes() {
    // A LinkedHashSet keeps the order of discovery and stores each class once, for example a
    // root's member that is also reached as a member of an ancestor.
    Set<SNode> declarations = new LinkedHashSet<>();
    SNode node = myContext.getNode();
    // Passing true includes the context node itself, so if the node is a class, its own nested
    // classes are taken as well.
    for (SNode enclosing : SNodeOperations.getNodeAncestors(node, null, true)) {
      declarations.addAll(SLinkOperations.getChildren(enclosing, LINKS.members));
    }
    // A node that is in no model falls back to its containing root, so a detached subtree still
    // sees the classes of its own root.
    for (SNode root : node.getModel() != null ? node.getModel().getRootNodes() : List.of(node.getContainingRoot())) {
      declarations.add(root);
      declarations.addAll(SLinkOperations.getChildren(root, LINKS.members));
    }
    // Ancestors' members and roots are gathered unfiltered, so every non-class-like declaration,
    // such as a function or a property, is dropped only here.
    declarations.removeIf(declaration -> !(SNodeOperations.isInstanceOf(declaration, CONCEPTS.IClassLike)));
    return declarations;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink members = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
  }
}
