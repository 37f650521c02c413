/*
 * Restricts where a ConstructorSuperSpecifier may be placed and which constructors its target
 * reference may name. The can-be-child rule refuses any parent that is an InterfaceDeclaration.
 * When it refuses, it records a breaking-point node for the caller. The target scope lists
 * constructors found from the reference's context node. It keeps those the inherited visibility
 * test accepts, plus any whose visibility concept is exactly ProtectedVisibility.
 */
package jetbrains.mps.kotlin.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.behavior.IVisible__BehaviorDescriptor;
import jetbrains.mps.kotlin.scopes.signed.ConstructorsScope;
import jetbrains.mps.kotlin.scopes.signed.ScopeContext;
import jetbrains.mps.kotlin.scopes.signed.SignatureScopeAsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class ConstructorSuperSpecifier_Constraints extends BaseConstraintsDescriptor {
  public ConstructorSuperSpecifier_Constraints() {
    // Binds every rule in this class to the ConstructorSuperSpecifier concept, whose handle comes
    // from the CONCEPTS holder.
    super(CONCEPTS.ConstructorSuperSpecifier$SH);
  }

  @Override
  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return new ConstraintFunction<ConstraintContext_CanBeChild, Boolean>() {
      @NotNull
      @Override
      public Boolean invoke(@NotNull ConstraintContext_CanBeChild context, @Nullable CheckingNodeContext checkingNodeContext) {
        boolean result = false;
        result = staticCanBeAChild(context.getNode(), context.getParentNode(), context.getConcept(), context.getLink());
        // The breaking node is set only on refusal and only when the caller supplied a context to
        // receive it, so a passing check leaves that context untouched.
        if (!(result) && checkingNodeContext != null) {
          checkingNodeContext.setBreakingNode(canBeChildBreakingPoint);
        }
        return result;
      }
    };
  }
  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Describes the constraint on the target link. Each call to getScopeProvider builds a new
    // provider.
    ReferenceConstraintsDescriptor referenceConstraintsDescriptor0 = new BaseReferenceConstraintsDescriptor(LINKS.target$VUYb, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Points at the node in the constraints model that defines this scope, so a scope
            // result can be traced back to its rule.
            return new SNodePointer("r:133e8cac-c6ad-447f-a90c-5146ca3b1aed(jetbrains.mps.kotlin.constraints)", "1614855948999933303");
          }
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // ConstructorsScope gathers constructors from a ScopeContext built on the context
            // node, and SignatureScopeAsScope adapts it to the plain Scope type that createScope
            // must return.
            return new SignatureScopeAsScope(new ConstructorsScope(ScopeContext.of(_context.getContextNode())) {
              @Override
              protected boolean isVisible(SNode constructor) {
                // isExactly matches the ProtectedVisibility concept itself, not concepts derived
                // from it. Because of the short-circuit, a protected constructor is accepted
                // without asking super.isVisible, and every other constructor falls back to the
                // inherited rule.
                return SConceptOperations.isExactly(SNodeOperations.asSConcept(IVisible__BehaviorDescriptor.getVisibility_id2WVyZr44ojH.invoke(constructor)), CONCEPTS.ProtectedVisibility$XQ) || super.isVisible(constructor);
              }
            });
          }
        };
      }
    };

    // A new map holding the single descriptor, keyed by the link it was created with.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    result.put(referenceConstraintsDescriptor0.getReference(), referenceConstraintsDescriptor0);
    return result;
  }

  private static boolean staticCanBeAChild(SNode node, final SNode parentNode, final SAbstractConcept childConcept, final SContainmentLink link) {
    // as gives the parent typed as InterfaceDeclaration, or null when it is not one. For example,
    // a class parent yields null and the specifier is allowed, while an interface parent yields a
    // node and the specifier is refused.
    final SNode interfaceParent = SNodeOperations.as(parentNode, CONCEPTS.InterfaceDeclaration$fL);
    if (interfaceParent == null) {
      return true;
    }
    return false;
  }
  /**
   * The constraint node reported through setBreakingNode when the can-be-child rule fails.
   */
  private static final SNodePointer canBeChildBreakingPoint = new SNodePointer("r:133e8cac-c6ad-447f-a90c-5146ca3b1aed(jetbrains.mps.kotlin.constraints)", "2324909103761904656");

  /**
   * Concept handles resolved through MetaAdapterFactory from fixed identifiers. As a nested static
   * class, it is initialized when any of its fields is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ConstructorSuperSpecifier$SH = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, "jetbrains.mps.kotlin.structure.ConstructorSuperSpecifier");
    /*package*/ static final SConcept ProtectedVisibility$XQ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373272L, "jetbrains.mps.kotlin.structure.ProtectedVisibility");
    /*package*/ static final SConcept InterfaceDeclaration$fL = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, "jetbrains.mps.kotlin.structure.InterfaceDeclaration");
  }

  /**
   * The target link is declared on ConstructorSuperSpecifier, which is why it shares that
   * concept's identifier above.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target$VUYb = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target");
  }
}
