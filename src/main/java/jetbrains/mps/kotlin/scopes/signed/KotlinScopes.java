package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import jetbrains.mps.kotlin.behavior.IClassType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.ISignatureScopeProvider__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IStatementScopePart__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.KotlinFunctionDeclaration;
import jetbrains.mps.kotlin.behavior.MemberReceiver;
import jetbrains.mps.kotlin.scopes.DeclarationCollector;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.scopes.runtime.ScopeUtils;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typechecking.TypecheckingFacade;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the scope of a reference in Kotlin code from member signatures: the members of an explicit
 * receiver's type, or those the code around the reference declares (the statements before it, the
 * enclosing classes with what they inherit, the file), and any scope added. The chain methods say
 * what to look for and return this builder; buildSigScope collects the declarations the place may
 * see.
 */
public final class KotlinScopes {
  private final FullScopeContext myContext;
  private final List<Class<?>> myKinds = new ArrayList<>();
  private final List<SignatureFilter> myFilters = new ArrayList<>();
  private final List<SignatureScope> myAdded = new ArrayList<>();
  private MemberReceiver myReceiver;
  private boolean myHierarchy;
  private boolean myInstanceForced;
  private boolean myExtensions = true;
  private boolean myPropertiesFirst;
  private PropertySignatureFactory myPropertyFactory;
  private SAbstractConcept myTargetConcept;

  /**
   * Makes the signature of a property read through an accessor, from its declaration and the
   * receiver's type (null for none).
   */
  public interface PropertySignatureFactory {
    MemberSignature create(SNode declaration, AccessorKind kind, SNode receiverType);
  }

  /**
   * The kinds asked for (all where none is), narrowed by every filter given.
   */
  private final SignatureFilter myFilter = new SignatureFilter() {
    @Override
    public boolean acceptKind(Class<?> kind) {
      return (myKinds.isEmpty() || myKinds.stream().anyMatch(k -> k.isAssignableFrom(kind))) && myFilters.stream().allMatch(f -> f.acceptKind(kind));
    }

    @Override
    public boolean accept(MemberSignature signature) {
      return acceptKind(signature.getClass()) && myFilters.stream().allMatch(f -> f.accept(signature));
    }
  };

  private KotlinScopes(FullScopeContext context) {
    myContext = context;
  }

  public static KotlinScopes create(FullScopeContext context) {
    return new KotlinScopes(context);
  }

  public static KotlinScopes create(SNode referenceNode, SNode contextNode, SContainmentLink link) {
    return create(new FullScopeContext(referenceNode, contextNode, link));
  }

  /**
   * The callable candidates of a call of the concept: the functions of the receiver's type, or,
   * without a receiver, those around the call and the constructors it may call; for a copy() call,
   * the primary constructor of the data class it copies (the receiver's, or an enclosing one).
   * Only declarations of the target concept are kept.
   */
  public static Scope forKotlinFunction(SAbstractConcept callConcept, SNode referenceNode, SNode contextNode, SContainmentLink link, SAbstractConcept targetConcept) {
    FullScopeContext context = new FullScopeContext(referenceNode, contextNode, link);
    KotlinScopes scope = create(context).functions();
    scope.myTargetConcept = targetConcept;
    if (SConceptOperations.isSubConceptOf(callConcept, CONCEPTS.CopyFunctionCall)) {
      List<SNode> classes = NavigationHelper.withCallReceiver(context, receiver -> Collections.singletonList(classifierOf(TypecheckingFacade.getFromContext().getTypeOf(receiver))), () -> SNodeOperations.getNodeAncestors(context.getParentNode(), null, true));
      return scope.plus(() -> copyFunctions(classes)).buildSigScope();
    }
    NavigationHelper.withCallReceiver(context, receiver -> scope.receiver(MemberReceiver.of(receiver)), () -> scope.useHierarchy().plus(new ConstructorsScope(context)));
    return scope.buildSigScope();
  }

  /**
   * The scope the supplier builds where the signature scopes apply, in Kotlin code (under a Kotlin
   * root), whose declarations they read; elsewhere the scope of the target concept that the
   * context's ancestors give. The supplier runs at once: callers read what it records as soon as
   * this returns.
   */
  public static Scope scopeWithLegacyTypesystemFallback(SNode contextNode, SAbstractConcept targetConcept, Supplier<Scope> build) {
    if (SNodeOperations.getNodeAncestor(contextNode, CONCEPTS.IKotlinRoot, true, false) != null) {
      return build.get();
    }
    return ScopeUtils.lazyParentScope(contextNode, targetConcept);
  }

  public KotlinScopes functions() {
    myKinds.add(FunctionSignature.class);
    return this;
  }

  public KotlinScopes properties() {
    myKinds.add(PropertySignature.class);
    return this;
  }

  public KotlinScopes filter(SignatureFilter filter) {
    myFilters.add(filter);
    return this;
  }

  /**
   * Takes the instance members of a receiver's type even where the receiver names a type, whose
   * members are otherwise its static ones.
   */
  public KotlinScopes forceInstanceInclusion() {
    myInstanceForced = true;
    return this;
  }

  /**
   * Asks the receiver's type for its members without the extensions declared for it.
   */
  public KotlinScopes noExtensionMembers() {
    myExtensions = false;
    return this;
  }

  public KotlinScopes receiver(MemberReceiver receiver) {
    myReceiver = receiver;
    return this;
  }

  /**
   * Takes what the code around the reference declares.
   */
  public KotlinScopes useHierarchy() {
    myHierarchy = true;
    return this;
  }

  /**
   * Takes the members of the receiver of the navigation the reference is the target of, or, where
   * it is no such target, what the code around it declares.
   */
  public KotlinScopes navigationReceiver() {
    return NavigationHelper.withMemberReceiver(myContext, receiver -> receiver(MemberReceiver.of(receiver)), this::useHierarchy);
  }

  /**
   * Adds the scope's signatures after the others, without the visibility check.
   */
  public KotlinScopes plus(SignatureScope scope) {
    myAdded.add(scope);
    return this;
  }

  /**
   * Puts the properties first and drops the other candidates named like one; with a factory, each
   * property is offered as the signature it makes of its getter.
   */
  public KotlinScopes prioritizeProperties(PropertySignatureFactory factory) {
    myPropertiesFirst = true;
    myPropertyFactory = factory;
    return this;
  }

  public Scope buildSigScope() {
    List<MemberSignature> found = new ArrayList<>();
    SNode receiverType = myReceiver == null ? null : TypecheckingFacade.getFromContext().getTypeOf(myReceiver.getExpression());
    if (SNodeOperations.isInstanceOf(receiverType, CONCEPTS.IType)) {
      boolean instance = IType__BehaviorDescriptor.isExpression_id3sYZzPj0plI.invoke(receiverType);
      if (!(instance)) {
        collect(IType__BehaviorDescriptor.getStaticScope_id1ODRHGtufGw.invoke(receiverType, myFilter, myContext), true, found);
      }
      if (instance || myInstanceForced) {
        for (SignatureScope scope : IType__BehaviorDescriptor.getInstanceScopes_id1ODRHGtuist.invoke(receiverType, myFilter, myContext, myExtensions)) {
          collect(scope, true, found);
        }
      }
    }
    if (myHierarchy) {
      for (SignatureScope scope : hierarchyScopes()) {
        collect(scope, true, found);
      }
    }
    for (SignatureScope scope : myAdded) {
      collect(scope, false, found);
    }
    List<MemberSignature> result = myPropertiesFirst ? propertiesFirst(found, receiverType) : found;
    return new SignatureScopeAsScope(() -> new ArrayList<>(result));
  }

  private void collect(SignatureScope scope, boolean checkVisibility, List<MemberSignature> found) {
    for (MemberSignature signature : scope.getSignatures()) {
      SNode declaration = signature.getDeclaration();
      if (myFilter.accept(signature) && (myTargetConcept == null || SNodeOperations.isInstanceOf(declaration, myTargetConcept)) && (!(checkVisibility) || myContext.isVisible(declaration))) {
        found.add(signature);
      }
    }
  }

  /**
   * What the code around the reference declares, nearest first: the statements before it in each
   * enclosing block, and the scopes each enclosing signature scope provider gives, up to the one
   * that says nothing beyond it is seen.
   */
  private List<SignatureScope> hierarchyScopes() {
    List<SignatureScope> scopes = new ArrayList<>();
    ScopeCollector collector = new ScopeCollector() {
      @Override
      public SignatureFilter getFilter() {
        return myFilter;
      }

      @Override
      public void declareScope(SignatureScope scope) {
        scopes.add(scope);
      }
    };
    SNode child = myContext.getReferenceNode();
    for (SNode node = myContext.getParentNode(); node != null; child = node, node = node.getParent()) {
      if (child != null && LINKS.statements.equals(child.getContainmentLink())) {
        scopes.add(declaredBefore(node, child));
      }
      if (SNodeOperations.isInstanceOf(node, CONCEPTS.ISignatureScopeProvider) && ISignatureScopeProvider__BehaviorDescriptor.collectScope_id7DyvjiA20yV.invoke(node, collector, child)) {
        break;
      }
    }
    return scopes;
  }

  /**
   * What the statements of the holder before the given one declare: local functions and
   * variables.
   */
  private static SignatureScope declaredBefore(SNode holder, SNode statement) {
    List<MemberSignature> declared = new ArrayList<>();
    DeclarationCollector collector = new DeclarationCollector() {
      @Override
      public void declare(SNode declaration) {
        if (SNodeOperations.isInstanceOf(declaration, CONCEPTS.IFunctionDeclaration)) {
          declared.add(new FunctionSignature(KotlinFunctionDeclaration.of(declaration)));
        }
      }

      @Override
      public void addSignature(MemberSignature signature) {
        declared.add(signature);
      }
    };
    List<SNode> statements = SLinkOperations.getChildren(holder, LINKS.statements);
    for (SNode before : statements.subList(0, statements.indexOf(statement))) {
      if (SNodeOperations.isInstanceOf(before, CONCEPTS.IStatementScopePart)) {
        IStatementScopePart__BehaviorDescriptor.populateStatementDeclarations_id2ZbCiJacEjm.invoke(before, collector);
      }
    }
    return () -> declared;
  }

  private List<MemberSignature> propertiesFirst(List<MemberSignature> found, SNode receiverType) {
    List<MemberSignature> result = new ArrayList<>();
    Set<String> names = new HashSet<>();
    for (MemberSignature signature : found) {
      if (signature instanceof PropertySignature) {
        SNode declaration = signature.getDeclaration();
        result.add(myPropertyFactory == null ? signature : myPropertyFactory.create(declaration, AccessorKind.GETTER, receiverType));
        names.add(declaration.getName());
      }
    }
    for (MemberSignature signature : found) {
      if (!(signature instanceof PropertySignature) && !(names.contains(signature.getDeclaration().getName()))) {
        result.add(signature);
      }
    }
    return result;
  }

  private static SNode classifierOf(SNode type) {
    return SNodeOperations.isInstanceOf(type, CONCEPTS.IClassType) ? IClassType__BehaviorDescriptor.getClassifier_id7an2tsIdpk7.invoke(type) : null;
  }

  /**
   * The copy() of a data class is made from its primary constructor.
   */
  private static Iterable<MemberSignature> copyFunctions(List<SNode> classes) {
    List<MemberSignature> signatures = new ArrayList<>();
    for (SNode klass : classes) {
      SNode constructor = SNodeOperations.isInstanceOf(SLinkOperations.getTarget(klass, LINKS.modifier), CONCEPTS.DataClassModifier) ? SLinkOperations.getTarget(klass, LINKS.primaryConstructor) : null;
      if (constructor != null) {
        signatures.add(new FunctionSignature(KotlinFunctionDeclaration.of(constructor)));
      }
    }
    return signatures;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept CopyFunctionCall = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, "jetbrains.mps.kotlin.structure.CopyFunctionCall");
    /*package*/ static final SConcept DataClassModifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373386L, "jetbrains.mps.kotlin.structure.DataClassModifier");
    /*package*/ static final SInterfaceConcept IKotlinRoot = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8160284863354692921L, "jetbrains.mps.kotlin.structure.IKotlinRoot");
    /*package*/ static final SInterfaceConcept IType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    /*package*/ static final SInterfaceConcept IClassType = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8257079261604975865L, "jetbrains.mps.kotlin.structure.IClassType");
    /*package*/ static final SInterfaceConcept IFunctionDeclaration = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3052653337675378475L, "jetbrains.mps.kotlin.structure.IFunctionDeclaration");
    /*package*/ static final SInterfaceConcept IStatementScopePart = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3444023549502852646L, "jetbrains.mps.kotlin.structure.IStatementScopePart");
    /*package*/ static final SInterfaceConcept ISignatureScopeProvider = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1131L, "jetbrains.mps.kotlin.structure.ISignatureScopeProvider");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    /*package*/ static final SContainmentLink modifier = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
    /*package*/ static final SContainmentLink primaryConstructor = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
  }
}
