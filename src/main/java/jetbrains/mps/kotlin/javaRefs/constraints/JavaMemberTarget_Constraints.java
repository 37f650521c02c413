/*
 * Supplies the completion and validation scope for the member reference of JavaMemberTarget nodes.
 * createScope passes a supplier to KotlinScopes.scopeWithLegacyTypesystemFallback. The supplier
 * builds a Kotlin signature scope of functions and, through NavigationHelper.withMemberReceiver,
 * either narrows it to a member receiver or searches the type hierarchy. It records that choice in
 * a shared boolean wrapper. After the fallback call returns, that flag decides whether constructor
 * scopes from JavaConstructorHelper are merged in.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.kotlin.behavior.MemberReceiver;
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
 * Bound to the JavaMemberTarget concept through the super call; the only customisation is the
 * scope of the member link.
 */
public class JavaMemberTarget_Constraints extends BaseConstraintsDescriptor {
  public JavaMemberTarget_Constraints() {
    super(CONCEPTS.JavaMemberTarget);
  }

  @Override
  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    // A new map is built on each call and ends up with exactly one entry, keyed by the member
    // link.
    Map<SReferenceLink, ReferenceConstraintsDescriptor> result = new HashMap<SReferenceLink, ReferenceConstraintsDescriptor>();
    ReferenceConstraintsDescriptor descriptor;
    descriptor = new BaseReferenceConstraintsDescriptor(LINKS.member, this, true, false) {
      @Nullable
      public ReferenceScopeProvider getScopeProvider() {
        return new BaseScopeProvider() {
          @Override
          public SNodeReference getSearchScopeValidatorNode() {
            return new SNodePointer("r:a8be947e-2401-458d-a5e8-7789d9a23eaf(jetbrains.mps.kotlin.javaRefs.constraints)", "8216400987860032790");
          }

          @Override
          public Scope createScope(ReferenceConstraintsContext _context) {
    // A wrapper is used because the supplier lambda cannot assign a captured local. Since it
    // starts false, the constructor scopes are added only if the supplier runs and takes the
    // no-receiver branch.
    Wrappers._boolean isStandalone = new Wrappers._boolean(false);
    // GenericDeclaration is the concept handed to the legacy typesystem fallback. The Kotlin scope
    // itself is built inside the supplier, which runs before this call returns.
    Scope regularScope = KotlinScopes.scopeWithLegacyTypesystemFallback(_context.getContextNode(), CONCEPTS.GenericDeclaration, () -> {
      FullScopeContext context = new FullScopeContext(_context.getReferenceNode(), _context.getContextNode(), _context.getContainmentLink());
      // The builder is only configured at this point. The receiver or hierarchy choice below
      // changes it further, and buildSigScope is called after that choice has been made.
      KotlinScopes scope = KotlinScopes.create(context).functions().noExtensionMembers().forceInstanceInclusion();
      // With a member receiver, the scope is narrowed to that receiver and the target is not
      // standalone. Without one, the type hierarchy is searched and the target counts as
      // standalone.
      isStandalone.value = NavigationHelper.withMemberReceiver(context, node -> {
        scope.receiver(MemberReceiver.of(node));
        // Each branch returns the value stored into isStandalone, so the receiver case yields
        // false.
        return false;
      }, () -> {
        scope.useHierarchy();
        return true;
      });
      return scope.buildSigScope();
    });

    // In the standalone case the result merges three scopes: the Kotlin functions, the
    // constructors found from the context node, and the default constructor scope for that node.
    if (isStandalone.value) {
      return new CompositeScope(regularScope, JavaConstructorHelper.getConstructorsScope(_context.getContextNode()), JavaConstructorHelper.getDefaultConstructorScope(_context.getContextNode()));
    } else return regularScope;

          }
        };
      }
    };
    // The key is taken from the descriptor itself, so it is the same link passed to its
    // constructor.
    result.put(descriptor.getReference(), descriptor);
    return result;
  }
  /**
   * Concept handles resolved by MetaAdapterFactory from fixed ids plus the qualified name.
   * GenericDeclaration is used only as the fallback concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept JavaMemberTarget = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMemberTarget");
    /*package*/ static final SConcept GenericDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1109279851642L, "jetbrains.mps.baseLanguage.structure.GenericDeclaration");
  }

  /**
   * Handle for the reference link whose scope this descriptor supplies.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink member = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, 8216400987860024559L, "member");
  }
}
