/*
 * Supplies the scope for the function reference of a FunctionCallExpression. The provider passes
 * the reference node, the context node and the containment link to KotlinScopes.forKotlinFunction,
 * asking for IFunctionDeclaration nodes. Apart from the bound concept and the validator pointer,
 * it does the same as FunctionCallTarget_Constraints.
 */
package jetbrains.mps.kotlin.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.scopes.signed.KotlinScopes;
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

public class FunctionCallExpression_Constraints extends BaseConstraintsDescriptor {
  public FunctionCallExpression_Constraints() {
    // Attaches the reference rule below to FunctionCallExpression.
    super(CONCEPTS.FunctionCallExpression$EQ);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Wraps the rule for the function link. Each call to getScopeProvider yields a new provider.
    ReferenceConstraintsDescriptor referenceConstraintsDescriptor0 = new BaseReferenceConstraintsDescriptor(LINKS.function$Weyv, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Pointer to the node in the constraints model that defines this scope, kept so
            // results can be traced to their rule.
            return new SNodePointer("r:133e8cac-c6ad-447f-a90c-5146ca3b1aed(jetbrains.mps.kotlin.constraints)", "6585624606753523622");
          }
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // FunctionCallExpression identifies which reference is being resolved, and
            // IFunctionDeclaration is an interface concept, so any concept implementing it can be
            // offered.
            return KotlinScopes.forKotlinFunction(CONCEPTS.FunctionCallExpression$EQ, _context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink(), CONCEPTS.IFunctionDeclaration$ZB);
          }
        };
      }
    };

    // Single-entry map keyed by the link the descriptor was built with.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    result.put(referenceConstraintsDescriptor0.getReference(), referenceConstraintsDescriptor0);
    return result;
  }

  /**
   * Concept and interface-concept handles, resolved when this nested class is first touched.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionCallExpression$EQ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538083705L, "jetbrains.mps.kotlin.structure.FunctionCallExpression");
    /*package*/ static final SInterfaceConcept IFunctionDeclaration$ZB = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3052653337675378475L, "jetbrains.mps.kotlin.structure.IFunctionDeclaration");
  }

  /**
   * The link is built from a concept identifier that differs from FunctionCallExpression's own and
   * matches the one in FunctionCallTarget_Constraints, so both classes constrain the same link
   * definition.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
  }
}
