/*
 * Supplies the constraints for PropertyReference and limits its "link" reference to the property
 * declarations of the concept named by the same node's "concept" reference. getSpecifiedReferences
 * returns one reference descriptor. Its scope provider reads the concept target on every scope
 * request, so the offered properties follow edits to that reference.
 */
package jetbrains.mps.kotlin.smodel.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.structure.behavior.AbstractConceptDeclaration__BehaviorDescriptor;
import jetbrains.mps.scope.EmptyScope;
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

public class PropertyReference_Constraints extends BaseConstraintsDescriptor {

  public PropertyReference_Constraints() {
    super(CONCEPTS.PropertyReference);
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // Although it is named linkDescriptor, this descriptor scopes PropertyReference's "link"
    // reference, whose candidates are property declarations.
    BaseReferenceConstraintsDescriptor linkDescriptor = new BaseReferenceConstraintsDescriptor(LINKS.link, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            // The validator pointer is a constant node id in the constraints model.
            return new SNodePointer("r:b735233f-0024-4599-9a38-ca6406285a42(jetbrains.mps.kotlin.smodel.constraints)", "3181756179490087601");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext context) {
            // A missing concept target yields an empty scope, so the behavior method is never
            // invoked on null; a PropertyReference with an unset concept therefore shows no
            // candidates.
            if (SLinkOperations.getTarget(context.getReferenceNode(), LINKS.concept) == null) {
              return new EmptyScope();
            }
            // The behavior method collects the property declarations of the referenced concept,
            // and NamedElementsScope offers them as named candidates. The concept target is
            // fetched a second time instead of being reused from the check above.
            return new NamedElementsScope(AbstractConceptDeclaration__BehaviorDescriptor.getPropertyDeclarations_idhEwILLM.invoke(SLinkOperations.getTarget(context.getReferenceNode(), LINKS.concept)));
          }
        };
      }
    };
    // A single-entry map: only "link" gets a custom scope, and the other references keep the base
    // behaviour.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> references = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    references.put(linkDescriptor.getReference(), linkDescriptor);
    return references;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyReference = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, "jetbrains.mps.kotlin.smodel.structure.PropertyReference");
  }

  /**
   * "concept" is only read to choose which concept's properties to list, and it is never given a
   * scope of its own here.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink link = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, 3181756179490075797L, "link");
    /*package*/ static final SReferenceLink concept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L, 3181756179490075796L, "concept");
  }
}
