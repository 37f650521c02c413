/*
 * Adapts a signature scope to the reference Scope API. The declarations are read from a supplier
 * on first use into a list with no duplicates, and that list is cached. getAvailableElements
 * filters the list by a prefix and resolve returns the first element whose text matches; both name
 * the elements through getReferenceText.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The declarations of a signature scope as a reference scope, each once, in the order the
 * signatures come. A declaration is referred to by its name; a constructor by its class's name.
 */
public class SignatureScopeAsScope extends Scope {
  /**
   * The supplier is held until the first read, so the public constructor's lambda calls
   * getSignatures then, not at construction time.
   */
  private final Supplier<List<SNode>> myDeclarations;
  private List<SNode> myElements;

  public SignatureScopeAsScope(SignatureScope signatures) {
    this(() -> {
      List<SNode> declarations = new ArrayList<>();
      for (MemberSignature signature : signatures.getSignatures()) {
        declarations.add(signature.getDeclaration());
      }
      return declarations;
    });
  }

  private SignatureScopeAsScope(Supplier<List<SNode>> declarations) {
    myDeclarations = declarations;
  }

  /**
   * The declarations themselves as a reference scope.
   */
  public static Scope ofDeclarations(List<SNode> declarations) {
    return new SignatureScopeAsScope(() -> declarations);
  }

  private List<SNode> elements() {
    // The list is built once and cached, so later changes to the source are not seen. The
    // duplicate check uses contains on a list, which costs a linear scan for each declaration.
    if (myElements == null) {
      myElements = new ArrayList<>();
      for (SNode declaration : myDeclarations.get()) {
        if (!(myElements.contains(declaration))) {
          myElements.add(declaration);
        }
      }
    }
    return myElements;
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    for (SNode element : elements()) {
      String text = getReferenceText(null, element);
      if (prefix == null || text != null && text.startsWith(prefix)) {
        result.add(element);
      }
    }
    return result;
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    // The first match wins, so when two declarations share a name, the one earlier in the
    // signature order is chosen; in KotlinScopes that order puts the nearest hierarchy scope ahead
    // of added scopes.
    for (SNode element : elements()) {
      if (refText.equals(getReferenceText(contextNode, element))) {
        return element;
      }
    }
    return null;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    // Constructors are recognised by three concepts: the Kotlin primary and secondary constructors
    // and the baseLanguage ConstructorDeclaration.
    boolean constructor = SNodeOperations.isInstanceOf(node, CONCEPTS.PrimaryConstructor) || SNodeOperations.isInstanceOf(node, CONCEPTS.SecondaryConstructor) || SNodeOperations.isInstanceOf(node, CONCEPTS.ConstructorDeclaration);
    // A constructor with no parent falls back to its own name.
    return constructor && node.getParent() != null ? node.getParent().getName() : node.getName();
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PrimaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
    /*package*/ static final SConcept SecondaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, "jetbrains.mps.kotlin.structure.SecondaryConstructor");
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
  }
}
