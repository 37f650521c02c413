/*
 * Supplies the constraints for LinkAccessExpression, whose only customized reference is its "link"
 * target. getSpecifiedReferences builds a single reference descriptor and returns it in a map
 * keyed by that reference link. The descriptor's scope provider computes the candidate links
 * through KotlinScopes from the reference node, the context node and the containment link that the
 * constraints context supplies.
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

public class LinkAccessExpression_Constraints extends BaseConstraintsDescriptor {

  public LinkAccessExpression_Constraints() {
    super(CONCEPTS.LinkAccessExpression);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A new anonymous descriptor and scope provider are built on every call, so no state is shared
    // between calls or between edited nodes.
    BaseReferenceConstraintsDescriptor linkDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.link, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // The validator node is a fixed pointer into the constraints model and is the same for
            // every context node.
            return new SNodePointer("r:b735233f-0024-4599-9a38-ca6406285a42(jetbrains.mps.kotlin.smodel.constraints)", "6737238604821165126");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext context) {
            // The LinkDeclaration concept and a lambda go to scopeWithLegacyTypesystemFallback;
            // the lambda defers building the signature scope until KotlinScopes invokes it. The
            // chain keeps only LinkSignature candidates, looks them up on the navigation receiver
            // and drops extension members. Each prioritized property is wrapped as a LinkSignature
            // of its link and kind, and the receiver argument is ignored. Unlike the
            // PropertyAccessExpression scope, this one applies noExtensionMembers.
            return KotlinScopes.scopeWithLegacyTypesystemFallback(context.getContextNode(), CONCEPTS.LinkDeclaration,
                () -> KotlinScopes.create(context.getReferenceNode(), context.getContextNode(),
                    context.getContainmentLink()).filter(new SignatureFilterImpl(LinkSignature.class))
                    .navigationReceiver().noExtensionMembers()
                    .prioritizeProperties((link, kind, receiver) -> new LinkSignature(link, kind))
                    .buildSigScope());
          }
        };
      }
    };
    // The map has exactly one entry, keyed by the descriptor's own reference so that the key is
    // the same link as LINKS.link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(linkDescriptor.getReference(), linkDescriptor);
    return references;
  }

  /**
   * LinkDeclaration belongs to the structure language rather than to this one; it is only the
   * declaration concept handed to the fallback scope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAccessExpression = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, "jetbrains.mps.kotlin.smodel.structure.LinkAccessExpression");
    /*package*/ static final SConcept LinkDeclaration = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration");
  }

  /**
   * The link target is the reference the descriptor above constrains; its first three ids repeat
   * the LinkAccessExpression concept id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink link = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, 9182535150794147389L, "link");
  }
}
