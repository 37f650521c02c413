/*
 * Configures two things for JavaMethodVariableReference nodes: a computed visibleName property and
 * the scope of its getter reference. The property value comes from the node's getter target,
 * passed through JavaVariableHelper.propertyNameOf. The getter scope is built by a supplier given
 * to KotlinScopes.scopeWithLegacyTypesystemFallback, with BaseMethodDeclaration as the fallback
 * concept. That supplier starts from the navigation receiver, applies GetterFilter, excludes
 * extension members and builds a signature scope. As a result, the visible name follows the getter
 * chosen from this scope.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaVariableHelper;
import jetbrains.mps.kotlin.scopes.signed.KotlinScopes;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BasePropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseScopeProvider;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Bound to the JavaMethodVariableReference concept; it overrides both the property map and the
 * reference map.
 */
public class JavaMethodVariableReference_Constraints extends BaseConstraintsDescriptor {
  public JavaMethodVariableReference_Constraints() {
    super(CONCEPTS.JavaMethodVariableReference);
  }

  @Override
  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    // Holds a single entry: visibleName, whose value is supplied by VisibleName_Property.
    Map<SProperty, PropertyConstraintsDescriptor> result = new HashMap<SProperty, PropertyConstraintsDescriptor>();
    result.put(PROPS.visibleName, new VisibleName_Property(this));
    return result;
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    ReferenceConstraintsDescriptor descriptor;
    // Only the getter link is given a custom scope.
    descriptor = new BaseReferenceConstraintsDescriptor(LINKS.getter, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:a8be947e-2401-458d-a5e8-7789d9a23eaf(jetbrains.mps.kotlin.javaRefs.constraints)", "3848791341541841468");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
    // The builder steps are chained before buildSigScope, so the filter, the receiver choice and
    // the extension exclusion are all set before the scope is built. The supplier is a lambda, so
    // the Kotlin scope is created only when the fallback helper invokes it.
    return KotlinScopes.scopeWithLegacyTypesystemFallback(_context.getContextNode(), CONCEPTS.BaseMethodDeclaration, () -> KotlinScopes.create(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink()).filter(new GetterFilter()).navigationReceiver().noExtensionMembers().buildSigScope());
          }
        };
      }
    };
    // Keyed by the descriptor's own reference, which is the getter link passed above.
    result.put(descriptor.getReference(), descriptor);
    return result;
  }
  /**
   * BaseMethodDeclaration is the concept handed to the legacy fallback for the getter scope.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaMethodVariableReference = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodVariableReference");
    /*package*/ static final SConcept BaseMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  }

  /**
   * Handle for the property whose value VisibleName_Property computes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty visibleName = MetaAdapterFactory.getProperty(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541485832L, "visibleName");
  }

  /**
   * Handle for the getter link; both the scope and the visibleName value depend on it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink getter = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541234508L, "getter");
  }

  /**
   * A property descriptor whose value is derived from the node's getter target rather than read
   * from the node's own stored property.
   */
  public static class VisibleName_Property extends BasePropertyConstraintsDescriptor {
    public VisibleName_Property(ConstraintsDescriptor container) {
      super(PROPS.visibleName, container, true, false, false);
    }

    /**
     * Reads the getter on every call, so the name changes as soon as the getter reference is
     * retargeted.
     */
    @Override
    public Object getValue(SNode node) {
      // getTarget yields null while getter is unset, and that null is passed to propertyNameOf as
      // it is.
      return JavaVariableHelper.propertyNameOf(SLinkOperations.getTarget(node, LINKS.getter));
    }
  }
}
