/*
 * Behavior for a Kotlin type node that points at a Java class through its javaClass reference,
 * letting Kotlin code see that class's supertypes, members, static scope, type parameters and
 * construction. Each behavior method has an SMethod descriptor, and all of them are listed in
 * BH_METHODS, whose positions invokeSpecial0 uses to pick the static implementation. The
 * implementations take the node as their first argument and mostly read the referenced classifier,
 * then hand off to baseLanguage behaviors, signature collectors or node builders. The only shared
 * state is static, final metadata: the descriptors, the method list and the LINKS, PROPS and
 * CONCEPTS handles.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jetbrains.mps.baseLanguage.behavior.BaseMethodDeclaration__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.ClassConcept__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.Classifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.IClassifierType__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.behavior.IClassifier__BehaviorDescriptor;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.IterableUtils;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureBuilder;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaMethodDeclaration;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaTypeParameterDeclaration;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.ClassToClassEnum;
import jetbrains.mps.kotlin.behavior.FunctionTypeToLambdaHelper;
import jetbrains.mps.kotlin.behavior.NodeTypeVarSubs;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.FilterSignatureCollector;
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.ListSignatureScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaClassType__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Every descriptor below is bound to this concept through concept(CONCEPT), and getConcept
   * reports it, so the runtime routes calls on JavaClassType nodes here.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
  /**
   * Each descriptor records a name, a return type, parameter types and the base method it
   * implements; invokeSpecial0 finds it again by its position in BH_METHODS.
   */
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, ""));
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(SignatureCollector.class, ""));
  /**
   * There are two getClassifier descriptors with different language ids, so they implement two
   * different base methods: this one is list index 2 and maps the class for Kotlin use, while the
   * next is index 3 and returns the raw reference.
   */
  public static final SMethod<SNode> getClassifier_id7an2tsIdpk7 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassifier").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975879L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<SNode> getClassifier_id6r77ob2URY9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClassifier").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7405920559687237513L).languageId(-6610165693999523818L, -935030926396207931L).build2();
  /**
   * The two getTypeParameters descriptors likewise implement separate base methods, one returning
   * plain nodes (index 4) and one returning TypeParameterDeclaration wrappers (index 5).
   */
  public static final SMethod<Iterable<SNode>> getTypeParameters_id6r77ob2URYe = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7405920559687237518L).languageId(-6610165693999523818L, -935030926396207931L).build2();
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975922L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(boolean.class, ""));
  public static final SMethod<SignatureScope> getStaticScope_id1ODRHGtufGw = new SMethodBuilder(new SJavaCompoundTypeImpl(SignatureScope.class)).name("getStaticScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2101455733818719008L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(SignatureFilter.class, ""), SMethodBuilder.createJavaParameter(FullScopeContext.class, ""));
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(TypeVarSubs.class, ""));
  /**
   * The order of this list is the dispatch table: position 0 is visitHierarchy and position 9 is
   * populateSubstitutions, matching the switch cases in invokeSpecial0, so inserting or reordering
   * an entry means renumbering those cases too.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(visitHierarchy_id5q426iHtYvR,
  populateTypeSignatures_id5q426iHK5S9,
  getClassifier_id7an2tsIdpk7,
  getClassifier_id6r77ob2URY9,
  getTypeParameters_id6r77ob2URYe,
  getTypeParameters_id7an2tsIdpkM,
  toString_id4nn3FPlZH$r,
  getStaticScope_id1ODRHGtufGw,
  createConstructor_id2$1CHwF$28b,
  populateSubstitutions_id4f4W8JpwgWV);

  /**
   * Node initialization does nothing for this concept; initNode only forwards here.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static void visitHierarchy_id5q426iHtYvR(@NotNull final SNode __thisNode__, SuperTypesVisitor visitor) {
    // Starts from the referenced class's own type, as built by getThisType, and walks its type
    // hierarchy, wrapping the caller's visitor in JavaSupertypesVisitor so the Java types reach it
    // through that adapter.
    IClassifierType__BehaviorDescriptor.enumerateTypesHierarchy_id65_8Gi1edLu.invoke(Classifier__BehaviorDescriptor.getThisType_id2RtWPFZ12w7.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW)), new JavaSupertypesVisitor(visitor));
  }
  static void populateTypeSignatures_id5q426iHK5S9(@NotNull final SNode __thisNode__, SignatureCollector collector) {
    // The wrapper pairs the caller's collector with the class's own type, so members enumerated by
    // the classifier are reported against that type.
    MembersPopulatingContextWrapper context = new MembersPopulatingContextWrapper(collector, Classifier__BehaviorDescriptor.getThisType_id2RtWPFZ12w7.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW)));
    IClassifier__BehaviorDescriptor.enumerateMembers_id65_8Gi2s6iV.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), context);
  }
  static SNode getClassifier_id7an2tsIdpk7(@NotNull final SNode __thisNode__) {
    // Unlike the next method, this one does not return the reference as is: it passes it through
    // ClassToClassEnum.getKotlinUsedClassifier and returns that result.
    return ClassToClassEnum.getKotlinUsedClassifier(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW));
  }
  static SNode getClassifier_id6r77ob2URY9(@NotNull final SNode __thisNode__) {
    return SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW);
  }
  static Iterable<SNode> getTypeParameters_id6r77ob2URYe(@NotNull final SNode __thisNode__) {
    // Always empty, whatever the referenced class declares; the TypeParameterDeclaration variant
    // below is the one that exposes the class's type variables.
    return Sequence.<SNode>fromIterable(Collections.<SNode>emptyList());
  }
  static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull final SNode __thisNode__) {
    // Wraps each typeVariableDeclaration child of the referenced class in a
    // JavaTypeParameterDeclaration, keeping declaration order, which populateSubstitutions relies
    // on to pair parameters with projections.
    return ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), LINKS.typeVariableDeclaration$Lipp)).select(new _FunctionTypes._return_P1_E0<JavaTypeParameterDeclaration, SNode>() {
      public JavaTypeParameterDeclaration invoke(@NotNull SNode typeVariableDeclaration) {
        return new JavaTypeParameterDeclaration(typeVariableDeclaration);
      }
    });
  }
  /**
   * Each type parameter of the class takes the projection written at its position on this type.
   */
  static void populateSubstitutions_id4f4W8JpwgWV(@NotNull final SNode __thisNode__, TypeVarSubs<SNode> subs) {
    // Projections are read in order alongside the parameters; for a class with parameters K and V
    // and a type written with one projection P, K maps to P and V gets no entry, while extra
    // projections beyond the parameter count are never read.
    Iterator<SNode> projections = ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeProjections$vhti)).iterator();
    for (TypeParameterDeclaration parameter : getTypeParameters_id7an2tsIdpkM(__thisNode__)) {
      // Without this guard, a type written with fewer projections than the class has parameters
      // would make next() throw.
      if (projections.hasNext()) {
        subs.populate(parameter, projections.next());
      }
    }
  }
  static String toString_id4nn3FPlZH$r(@NotNull final SNode __thisNode__, boolean erased) {
    // Builds the class name, or "<no class>" when the name is null or empty, and then, unless
    // erased, the projections in angle brackets; a class named Map with projections A and B gives
    // "Map<A, B>", or just "Map" when erased.
    StringBuilder pres = new StringBuilder();
    pres.append((isNotEmptyString(SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), PROPS.name$MnvL)) ? SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), PROPS.name$MnvL) : "<no class>"));
    // No brackets are added when there are no projections, so a raw reference prints as the bare
    // name whether erased or not.
    if (!(erased) && ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeProjections$vhti)).isNotEmpty()) {
      pres.append("<");
      pres.append(IterableUtils.join(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeProjections$vhti)).select(new _FunctionTypes._return_P1_E0<String, SNode>() {
        public String invoke(SNode it) {
          // Each projection is shown by its detailed presentation, and a null entry is shown as
          // "?".
          return (it != null ? BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(it) : "?");
        }
      }), ", "));
      pres.append(">");
    }
    return pres.toString();
  }
  static SignatureScope getStaticScope_id1ODRHGtufGw(@NotNull final SNode __thisNode__, final SignatureFilter filter, final FullScopeContext context) {
    // All collection happens inside the supplier handed to ListSignatureScope, and the filter's
    // accepted kinds decide which groups of static members are gathered.
    return new ListSignatureScope(() -> {
      // Every declaration goes through this filtering collector, and its getCollected result at
      // the end is what the supplier returns.
      FilterSignatureCollector collector = new FilterSignatureCollector(filter);
      // Constructors of nested classes count only as functions, static methods count when either
      // kind is accepted, and static fields and enum constants count only as properties.
      boolean acceptFunctions = filter.acceptKind(FunctionSignature.class);
      boolean acceptProperties = filter.acceptKind(PropertySignature.class);
      if (acceptFunctions) {
        // Only nested classes that are static and visible from the context node contribute
        // constructors, because they can be created without an outer instance.
        Sequence.fromIterable(SNodeOperations.ofConcept(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), LINKS.member$L_2d), CONCEPTS.ClassConcept$bK)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return SPropertyOperations.getBoolean(it, PROPS.isStatic$3WAz) && JavaSignatures.isAllowedVisibility(it, context.getNode());
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode klass) {
            final Iterable<SNode> constructors = ClassConcept__BehaviorDescriptor.constructors_id4_LVZ3pCvsd.invoke(klass);
            // a nested class without explicit constructors gets an implicit default one (enums excluded)
            if (Sequence.fromIterable(constructors).isEmpty() && !(SNodeOperations.isInstanceOf(klass, CONCEPTS.EnumClass$Vk))) {
              // In this case the implicit constructor is the only one declared, since the
              // explicit-constructor step below then has nothing to add.
              JavaSignatures.declareConstructor(collector, klass);
            }
            // Each visible explicit constructor becomes a FunctionSignature over a
            // JavaMethodDeclaration wrapper; constructors not visible from the context node are
            // left out.
            SignatureBuilder.create(Sequence.fromIterable(constructors).where(new IWhereFilter<SNode>() {
              public boolean accept(SNode it) {
                return JavaSignatures.isAllowedVisibility(it, context.getNode());
              }
            }), FunctionSignature.class).withSignature(node -> new FunctionSignature(new JavaMethodDeclaration(node))).declareTo(collector);
          }
        });
      }
      // Static methods are gathered if the filter takes either functions or properties.
      if (acceptFunctions || acceptProperties) {
        Sequence.fromIterable(SNodeOperations.ofConcept(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), LINKS.member$L_2d), CONCEPTS.StaticMethodDeclaration$FJ)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return JavaSignatures.isAllowedVisibility(it, context.getNode());
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            JavaSignatures.declareMethod(collector, it);
          }
        });
      }
      // Static fields and enum constants are exposed only when properties are accepted.
      if (acceptProperties) {
        Sequence.fromIterable(SNodeOperations.ofConcept(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), LINKS.member$L_2d), CONCEPTS.StaticFieldDeclaration$jR)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return JavaSignatures.isAllowedVisibility(it, context.getNode());
          }
        }).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            JavaSignatures.declareField(collector, it);
          }
        });
        // The referenced class is cast to EnumClass so that its enum constants can be declared as
        // fields, each with the extra flag set to true.
        ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), CONCEPTS.EnumClass$Vk), LINKS.enumConstant$qtgW)).visitAll(new IVisitor<SNode>() {
          public void visit(SNode it) {
            JavaSignatures.declareField(collector, it, true);
          }
        });
      }
      // The result holds only what passed the filter, in the order in which the groups above were
      // declared.
      return collector.getCollected();
    });
  }
  @ApiStatus.Experimental
  /*package*/ static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull final SNode __thisNode__) {
    // A type whose class reference is unset cannot be instantiated.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW) == null) {
      return null;
    }
    // An abstract class has no usable constructor call, so no factory is offered.
    if (SPropertyOperations.getBoolean(SNodeOperations.as(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), CONCEPTS.ClassConcept$bK), PROPS.abstractClass$Ta1X)) {
      return null;
    }
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), CONCEPTS.Interface$db)) {
      // only an interface with a single abstract method can be instantiated as a lambda
      final Iterator<SNode> methods = Sequence.fromIterable(SNodeOperations.ofConcept(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), LINKS.member$L_2d), CONCEPTS.InstanceMethodDeclaration$39)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          // Abstract instance methods count toward the single method, except any named equals.
          return BaseMethodDeclaration__BehaviorDescriptor.isAnAbstractMethod_id28P2dHxCoRl.invoke(it) && !("equals".equals(SPropertyOperations.getString(it, PROPS.name$MnvL)));
        }
      }).iterator();
      // Reading at most two candidates is enough: an interface with abstract run() alone yields
      // run as the single method, while run() plus call() leaves a second candidate and the check
      // below returns null.
      final SNode sam = (methods.hasNext() ? methods.next() : null);
      if (sam == null || methods.hasNext()) {
        return null;
      }
      return new _FunctionTypes._return_P0_E0<SNode>() {
        public SNode invoke() {
          // Substitutions come from this type node, so the lambda's parameter types reflect the
          // projections written on the type.
          NodeTypeVarSubs subs = new NodeTypeVarSubs(__thisNode__);
          return FunctionTypeToLambdaHelper.createLambda(new JavaMethodDeclaration(sam).getParameters(), subs);
        }
      };
    }
    return new _FunctionTypes._return_P0_E0<SNode>() {
      public SNode invoke() {
        // Only the first ConstructorDeclaration in member order is used, whatever its parameters.
        SNode constructor = Sequence.fromIterable(SNodeOperations.ofConcept(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW), LINKS.member$L_2d), CONCEPTS.ConstructorDeclaration$yG)).first();
        if (constructor != null) {
          // The call's type arguments come from this type's projections, in order.
          return createJavaMethodCall_x7iids_a0a1a0h0i(constructor, ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeProjections$vhti)).select(new _FunctionTypes._return_P1_E0<SNode, SNode>() {
            public SNode invoke(SNode it) {
              SNode type = SLinkOperations.getTarget(SNodeOperations.as(it, CONCEPTS.TypeProjection$5e), LINKS.type$x3no);
              // A projection that is not a TypeProjection, or has no type, becomes nullable Any;
              // for projections [String, one without a type] the arguments are [String, Any?].
              return (type != null ? type : createNullableType_x7iids_a0c0a0a0b0a0a1a0h0i(BuiltIn.ANY.toClassType()));
            }
          }));
        }
        // A class with no declared constructor gets a default constructor call that refers to the
        // class itself.
        return createJavaDefaultConstructorCall_x7iids_a2a0h0i(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$CQOW));
      }
    };
  }

  /*package*/ JavaClassType__BehaviorDescriptor() {
  }

  /**
   * Every constructor and parameter set ends in the same empty initialization.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Looks up the method's position in BH_METHODS and calls the matching static implementation,
   * casting each entry of parameters to the declared parameter type; methods returning Void yield
   * null.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // A method not declared by this descriptor is rejected before the switch.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 1:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      case 2:
        return (T) getClassifier_id7an2tsIdpk7(node);
      case 3:
        return (T) getClassifier_id6r77ob2URY9(node);
      case 4:
        return (T) getTypeParameters_id6r77ob2URYe(node);
      case 5:
        return (T) getTypeParameters_id7an2tsIdpkM(node);
      case 6:
        // The boolean parameter arrives boxed and is unboxed here, so a null entry would fail at
        // this point.
        return (T) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
      case 7:
        return (T) getStaticScope_id1ODRHGtufGw(node, (SignatureFilter) parameters[0], (FullScopeContext) parameters[1]);
      case 8:
        return (T) createConstructor_id2$1CHwF$28b(node);
      case 9:
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  /**
   * Handles calls made on the concept rather than on a node; no method here is of that kind, so
   * every such call ends in BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared dispatch list itself, the same one whose order invokeSpecial0 depends on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static SNode createJavaMethodCall_x7iids_a0a1a0h0i(SNode method, Iterable<? extends SNode> typeArguments) {
    // Builds a JavaMethodCall that references the given constructor and carries the type arguments
    // as children of the IType kind.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.JavaMethodCall$gD);
    builder.setReferenceTarget(LINKS.method$yYmq, method);
    builder.forChild(LINKS.typeArguments$86s6).initNodeList(typeArguments, CONCEPTS.IType$Ni);
    return builder.getResult();
  }

  private static SNode createNullableType_x7iids_a0c0a0a0b0a0a1a0h0i(SNode type) {
    // Wraps the given type as the child of a new NullableType; createConstructor uses it to make
    // Any nullable.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NullableType$E0);
    builder.forChild(LINKS.type$Tm0J).initNode(type, CONCEPTS.IType$Ni, true);
    return builder.getResult();
  }

  private static SNode createJavaDefaultConstructorCall_x7iids_a2a0h0i(SNode classifier) {
    // The resulting call carries only a reference to the classifier and no arguments.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.JavaDefaultConstructorCall$gf);
    builder.setReferenceTarget(LINKS.classifier$yYTH, classifier);
    return builder.getResult();
  }

  private static boolean isNotEmptyString(String s) {
    // Treats null and "" alike, so toString falls back to "<no class>" in both cases.
    return s != null && s.length() > 0;
  }

  /**
   * Handles for the links this descriptor reads or builds, each resolved once from its fixed
   * identifiers and named by its last string argument.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SContainmentLink typeVariableDeclaration$Lipp = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279851642L, 1109279881614L, "typeVariableDeclaration");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink member$L_2d = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
    /*package*/ static final SContainmentLink enumConstant$qtgW = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1083245097125L, 1083245396908L, "enumConstant");
    /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SReferenceLink method$yYmq = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");
    /*package*/ static final SContainmentLink typeArguments$86s6 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink type$Tm0J = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
    /*package*/ static final SReferenceLink classifier$yYTH = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, 6585624606749620866L, "classifier");
  }

  /**
   * Handles for the name, isStatic and abstractClass properties read above.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty isStatic$3WAz = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068390468198L, 4980874121082273661L, "isStatic");
    /*package*/ static final SProperty abstractClass$Ta1X = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1075300953594L, "abstractClass");
  }

  /**
   * Handles for the concepts matched by ofConcept, isInstanceOf and as, and for the ones the
   * builders create.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassConcept$bK = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468198L, "jetbrains.mps.baseLanguage.structure.ClassConcept");
    /*package*/ static final SConcept EnumClass$Vk = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1083245097125L, "jetbrains.mps.baseLanguage.structure.EnumClass");
    /*package*/ static final SConcept StaticMethodDeclaration$FJ = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1081236700938L, "jetbrains.mps.baseLanguage.structure.StaticMethodDeclaration");
    /*package*/ static final SConcept StaticFieldDeclaration$jR = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070462154015L, "jetbrains.mps.baseLanguage.structure.StaticFieldDeclaration");
    /*package*/ static final SConcept InstanceMethodDeclaration$39 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
    /*package*/ static final SConcept Interface$db = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107796713796L, "jetbrains.mps.baseLanguage.structure.Interface");
    /*package*/ static final SConcept ConstructorDeclaration$yG = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
    /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept JavaMethodCall$gD = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    /*package*/ static final SConcept NullableType$E0 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    /*package*/ static final SConcept JavaDefaultConstructorCall$gf = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, "jetbrains.mps.kotlin.javaRefs.structure.JavaDefaultConstructorCall");
  }
}
