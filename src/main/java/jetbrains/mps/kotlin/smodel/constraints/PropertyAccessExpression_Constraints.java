/*
 * Supplies the constraints for PropertyAccessExpression, customizing only its "property"
 * reference. getSpecifiedReferences builds one reference descriptor and returns it in a map keyed
 * by that reference link. The descriptor's scope provider builds the candidates through
 * KotlinScopes from the reference node, the context node and the containment link. The result is a
 * signature scope passed through the same fallback entry point that LinkAccessExpression uses.
 */
package jetbrains.mps.kotlin.smodel.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.scopes.SignatureFilterImpl;
import jetbrains.mps.kotlin.scopes.signed.KotlinScopes;
import jetbrains.mps.kotlin.smodel.behavior.LinkSignature;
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

public class PropertyAccessExpression_Constraints extends BaseConstraintsDescriptor {

  public PropertyAccessExpression_Constraints() {
    super(CONCEPTS.PropertyAccessExpression);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // The descriptor and its scope provider are recreated on every call to getSpecifiedReferences.
    BaseReferenceConstraintsDescriptor propertyDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.property, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // The validator node is a fixed pointer into the constraints model and does not depend
            // on the context.
            return new SNodePointer("r:b735233f-0024-4599-9a38-ca6406285a42(jetbrains.mps.kotlin.smodel.constraints)", "898881083035832123");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext context) {
            // PropertyDeclaration is the concept given to the fallback, and the lambda defers
            // building the signature scope until KotlinScopes calls it. Here navigationReceiver
            // comes before the LinkSignature filter, and noExtensionMembers is absent, so
            // extension members stay among the candidates. Prioritized properties are still
            // wrapped as a LinkSignature of link and kind, and the receiver is ignored.
            return KotlinScopes.scopeWithLegacyTypesystemFallback(context.getContextNode(), CONCEPTS.PropertyDeclaration,
                () -> KotlinScopes.create(context.getReferenceNode(), context.getContextNode(),
                    context.getContainmentLink()).navigationReceiver()
                    .filter(new SignatureFilterImpl(LinkSignature.class))
                    .prioritizeProperties((link, kind, receiver) -> new LinkSignature(link, kind))
                    .buildSigScope());
          }
        };
      }
    };
    // Exactly one entry, keyed by the descriptor's reference, which is LINKS.property.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(propertyDescriptor.getReference(), propertyDescriptor);
    return references;
  }

  /**
   * PropertyDeclaration comes from the structure language and serves only as the declaration
   * concept for the fallback scope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAccessExpression = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, "jetbrains.mps.kotlin.smodel.structure.PropertyAccessExpression");
    /*package*/ static final SConcept PropertyDeclaration = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration");
  }

  /**
   * The property link's first three ids repeat the PropertyAccessExpression concept id, tying it
   * to that concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink property = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, 898881083035861997L, "property");
  }
}
