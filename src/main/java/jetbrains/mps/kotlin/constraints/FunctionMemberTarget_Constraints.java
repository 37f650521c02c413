/*
 * Builds the scope for the function reference of a FunctionMemberTarget. The work goes through
 * KotlinScopes.scopeWithLegacyTypesystemFallback, which is given the context node, the
 * IFunctionDeclaration concept and a supplier. The supplier assembles a KotlinScopes builder
 * limited to functions with instance members forced in. NavigationHelper.withMemberReceiver then
 * configures that builder either with a member receiver or with hierarchy lookup plus
 * constructors. The configured builder is finally turned into a signature scope.
 */
package jetbrains.mps.kotlin.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.behavior.MemberReceiver;
import jetbrains.mps.kotlin.scopes.signed.ConstructorsScope;
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.KotlinScopes;
import jetbrains.mps.kotlin.scopes.signed.NavigationHelper;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class FunctionMemberTarget_Constraints extends BaseConstraintsDescriptor {
  public FunctionMemberTarget_Constraints() {
    // Attaches the reference rule below to FunctionMemberTarget.
    super(CONCEPTS.FunctionMemberTarget$It);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Wraps the rule for the function link. Each call to getScopeProvider builds a new provider.
    ReferenceConstraintsDescriptor referenceConstraintsDescriptor0 = new BaseReferenceConstraintsDescriptor(LINKS.function$xU7v, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Pointer to the defining node in the constraints model, used to trace scope results
            // back to this rule.
            return new SNodePointer("r:133e8cac-c6ad-447f-a90c-5146ca3b1aed(jetbrains.mps.kotlin.constraints)", "201447423893325152");
          }
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // The lambda is passed in rather than run here, so the builder steps execute only when
            // the fallback helper invokes the supplier.
            return KotlinScopes.scopeWithLegacyTypesystemFallback(_context.getContextNode(), CONCEPTS.IFunctionDeclaration$ZB, () -> {
              // One FullScopeContext feeds both the builder and the navigation helper, so both see
              // the same reference node, context node and link.
              FullScopeContext context = new FullScopeContext(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink());
              KotlinScopes scope = KotlinScopes.create(context).functions().forceInstanceInclusion();
              // The first callback receives a node and sets it, wrapped by MemberReceiver.of, as
              // the builder's receiver. The second callback takes no node; it switches the builder
              // to hierarchy lookup and adds a ConstructorsScope over the same context.
              NavigationHelper.withMemberReceiver(context, node -> scope.receiver(MemberReceiver.of(node)), () -> scope.useHierarchy().plus(new ConstructorsScope(context)));
              // Both callbacks mutate the scope object captured above, so buildSigScope must come
              // after withMemberReceiver to include their settings.
              return scope.buildSigScope();
            });
          }
        };
      }
    };

    // Single-entry map keyed by the descriptor's own link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    result.put(referenceConstraintsDescriptor0.getReference(), referenceConstraintsDescriptor0);
    return result;
  }

  /**
   * Concept handles resolved through MetaAdapterFactory when this nested class is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionMemberTarget$It = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, "jetbrains.mps.kotlin.structure.FunctionMemberTarget");
    /*package*/ static final SInterfaceConcept IFunctionDeclaration$ZB = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3052653337675378475L, "jetbrains.mps.kotlin.structure.IFunctionDeclaration");
  }

  /**
   * The function link is declared on FunctionMemberTarget itself, as its shared concept identifier
   * with the handle above shows.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink function$xU7v = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, 5178650195625340542L, "function");
  }
}
