/*
 * Supplies the scope for the constructor reference of a CopyFunctionCall. The scope provider hands
 * the reference node, the context node and the containment link to KotlinScopes.forKotlinFunction,
 * naming PrimaryConstructor as the concept of the declarations sought. That helper therefore
 * produces the candidate list, and this class only wires it to the link.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class CopyFunctionCall_Constraints extends BaseConstraintsDescriptor {
  public CopyFunctionCall_Constraints() {
    // Attaches the reference rule below to the CopyFunctionCall concept.
    super(CONCEPTS.CopyFunctionCall$2A);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Wraps the rule for the constructor link. Each call to getScopeProvider creates a fresh
    // provider.
    ReferenceConstraintsDescriptor referenceConstraintsDescriptor0 = new BaseReferenceConstraintsDescriptor(LINKS.constructor$NFWJ, this, true, false) {
      @Nullable
      @Override
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // Pointer to the defining node in the constraints model, used to trace scope results
            // back to this rule.
            return new SNodePointer("r:133e8cac-c6ad-447f-a90c-5146ca3b1aed(jetbrains.mps.kotlin.constraints)", "5399479805056116025");
          }
          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // CopyFunctionCall is passed as the concept whose reference is being resolved, and
            // PrimaryConstructor as the concept of the declarations to offer.
            return KotlinScopes.forKotlinFunction(CONCEPTS.CopyFunctionCall$2A, _context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink(), CONCEPTS.PrimaryConstructor$QJ);
          }
        };
      }
    };

    // Single-entry map keyed by the descriptor's own link, which is the constructor link given
    // when it was built.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    result.put(referenceConstraintsDescriptor0.getReference(), referenceConstraintsDescriptor0);
    return result;
  }

  /**
   * Concept handles fetched by MetaAdapterFactory on first use of this nested class.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CopyFunctionCall$2A = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, "jetbrains.mps.kotlin.structure.CopyFunctionCall");
    /*package*/ static final SConcept PrimaryConstructor$QJ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
  }

  /**
   * The constructor link is declared on CopyFunctionCall, as its shared concept identifier with
   * the handle above shows.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor$NFWJ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor");
  }
}
