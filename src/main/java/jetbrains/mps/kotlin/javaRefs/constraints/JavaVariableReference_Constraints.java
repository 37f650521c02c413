/*
 * Supplies the scope for the variable reference of JavaVariableReference nodes. createScope hands
 * a supplier to KotlinScopes.scopeWithLegacyTypesystemFallback, with VariableDeclaration as the
 * fallback concept. The supplier builds the Kotlin scope through a single builder chain. It takes
 * the navigation receiver, restricts the scope to properties, excludes extension members, calls
 * prioritizeProperties with null and then builds a signature scope.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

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

/**
 * Bound to the JavaVariableReference concept; only the variable link is customised.
 */
public class JavaVariableReference_Constraints extends BaseConstraintsDescriptor {
  public JavaVariableReference_Constraints() {
    super(CONCEPTS.JavaVariableReference);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    ReferenceConstraintsDescriptor descriptor;
    // The descriptor is anonymous so that its scope provider can use this file's CONCEPTS
    // constants.
    descriptor = new BaseReferenceConstraintsDescriptor(LINKS.variable, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:a8be947e-2401-458d-a5e8-7789d9a23eaf(jetbrains.mps.kotlin.javaRefs.constraints)", "5016903245542434648");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
    // Unlike the getter scope in JavaMethodVariableReference_Constraints, this chain applies no
    // filter and selects properties instead. Every configuring call comes before buildSigScope,
    // which ends the chain.
    return KotlinScopes.scopeWithLegacyTypesystemFallback(_context.getContextNode(), CONCEPTS.VariableDeclaration, () -> KotlinScopes.create(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink()).navigationReceiver().properties().noExtensionMembers().prioritizeProperties(null).buildSigScope());
          }
        };
      }
    };
    // One entry keyed by the variable link; other links keep their default scoping.
    result.put(descriptor.getReference(), descriptor);
    return result;
  }
  /**
   * VariableDeclaration is the concept handed to the legacy fallback.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaVariableReference = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, "jetbrains.mps.kotlin.javaRefs.structure.JavaVariableReference");
    /*package*/ static final SConcept VariableDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431474542L, "jetbrains.mps.baseLanguage.structure.VariableDeclaration");
  }

  /**
   * Handle for the variable link whose scope is supplied above.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink variable = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable");
  }
}
