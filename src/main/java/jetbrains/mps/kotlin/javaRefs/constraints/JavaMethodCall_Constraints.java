/*
 * Supplies the scope for the method reference of JavaMethodCall nodes. createScope first builds a
 * regular function scope with KotlinScopes.forKotlinFunction, naming JavaMethodCall as the calling
 * concept and BaseMethodDeclaration as the target concept. It then asks
 * NavigationHelper.withCallReceiver whether the call has a receiver. With a receiver the regular
 * scope is returned unchanged. Without one, the constructors visible from the context node are
 * merged in. Unlike JavaMemberTarget_Constraints, no default-constructor scope is added here.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.KotlinScopes;
import jetbrains.mps.kotlin.scopes.signed.NavigationHelper;
import jetbrains.mps.scope.CompositeScope;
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
 * Bound to the JavaMethodCall concept; only the method link gets a custom scope.
 */
public class JavaMethodCall_Constraints extends BaseConstraintsDescriptor {
  public JavaMethodCall_Constraints() {
    super(CONCEPTS.JavaMethodCall);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    ReferenceConstraintsDescriptor descriptor;
    // The descriptor is created anonymously so that its scope provider can reach the enclosing
    // CONCEPTS and LINKS constants.
    descriptor = new BaseReferenceConstraintsDescriptor(LINKS.method, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:a8be947e-2401-458d-a5e8-7789d9a23eaf(jetbrains.mps.kotlin.javaRefs.constraints)", "8257079261608484900");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
            // Built before the receiver check because both branches below use it. The reference
            // node, context node and containment link are passed straight through from the
            // constraints context.
            Scope regularScope = KotlinScopes.forKotlinFunction(CONCEPTS.JavaMethodCall, _context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink(), CONCEPTS.BaseMethodDeclaration);


    // A new FullScopeContext is built from the same three context values so that the receiver test
    // sees the same position as the scope above.
    return NavigationHelper.withCallReceiver(new FullScopeContext(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink()), receiver -> {
      // The receiver itself is ignored; its presence alone selects the plain scope, because a call
      // on a receiver is not meant to reach constructors.
      return regularScope;
    }, () -> new CompositeScope(regularScope, JavaConstructorHelper.getConstructorsScope(_context.getContextNode())));

          }
        };
      }
    };
    // Only the method link is registered, so other links of the concept keep their default
    // scoping.
    result.put(descriptor.getReference(), descriptor);
    return result;
  }
  /**
   * BaseMethodDeclaration is the target concept given to forKotlinFunction; JavaMethodCall
   * identifies the calling concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaMethodCall = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall");
    /*package*/ static final SConcept BaseMethodDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
  }

  /**
   * Handle for the method link whose scope is customised above.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink method = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");
  }
}
