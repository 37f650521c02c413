/*
 * Both scopes start from classes(), which takes the root nodes of the context's model, or only the
 * context's own root when it has no model, and keeps the class concepts that are neither enum nor
 * abstract. getConstructorsScope lists the non-private constructor members of those classes;
 * getDefaultConstructorScope keeps the classes with no constructor member at all. Only roots are
 * looked at, so classes nested inside a root are never offered. Each call rebuilds its list, and
 * both wrap it through SignatureScopeAsScope.ofDeclarations: one scope holds constructor nodes,
 * the other class nodes.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The Java constructors Kotlin code calls by the class's name: those of the Java classes of the
 * context's model that can be made (not abstract, no enum).
 */
public final class JavaConstructorHelper {
  /**
   * Static helpers only; no instances.
   */
  private JavaConstructorHelper() {
  }

  /**
   * The constructors the classes declare, but the private ones.
   */
  public static Scope getConstructorsScope(SNode contextNode) {
    List<SNode> constructors = new ArrayList<>();
    for (SNode klass : classes(contextNode)) {
      // Only ConstructorDeclaration members are kept, so methods and fields of the class are
      // skipped.
      for (SNode constructor : SNodeOperations.ofConcept(SLinkOperations.getChildren(klass, LINKS.member), CONCEPTS.ConstructorDeclaration)) {
        // Only the private visibility is excluded; package, protected and public constructors are
        // all listed.
        if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(constructor, LINKS.visibility), CONCEPTS.PrivateVisibility))) {
          constructors.add(constructor);
        }
      }
    }
    return SignatureScopeAsScope.ofDeclarations(constructors);
  }

  /**
   * The classes that declare no constructor, for the default one they have.
   */
  public static Scope getDefaultConstructorScope(SNode contextNode) {
    List<SNode> classes = classes(contextNode);
    // Any constructor counts here, whatever its visibility, so a class whose constructors are all
    // private is removed and appears in neither scope. Mutating is fine because classes() returns
    // a new list.
    classes.removeIf(klass -> !(SNodeOperations.ofConcept(SLinkOperations.getChildren(klass, LINKS.member), CONCEPTS.ConstructorDeclaration).isEmpty()));
    return SignatureScopeAsScope.ofDeclarations(classes);
  }

  private static List<SNode> classes(SNode contextNode) {
    List<SNode> classes = new ArrayList<>();
    // A context node outside any model still finds the class it sits in through its containing
    // root.
    for (SNode root : contextNode.getModel() != null ? contextNode.getModel().getRootNodes() : List.of(contextNode.getContainingRoot())) {
      // Enums are rejected by the second test and abstract classes by the abstractClass property;
      // every other class concept root is kept.
      if (SNodeOperations.isInstanceOf(root, CONCEPTS.ClassConcept) && !(SNodeOperations.isInstanceOf(root, CONCEPTS.EnumClass)) && !(SPropertyOperations.getBoolean(root, PROPS.abstractClass))) {
        classes.add(root);
      }
    }
    // A fresh list per call, so callers may change it.
    return classes;
  }

  /**
   * Concepts of baseLanguage tested against members and roots.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept EnumClass = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1083245097125L, "jetbrains.mps.baseLanguage.structure.EnumClass");
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept PrivateVisibility = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644623116L, "jetbrains.mps.baseLanguage.structure.PrivateVisibility");
  }

  /**
   * Links that reach a class's members and a member's visibility.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
  }

  /**
   * Property read to drop abstract classes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty abstractClass = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1075300953594L, "abstractClass");
  }
}
