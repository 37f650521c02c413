/*
 * Supplies the behavior methods of the IObject interface concept to the MPS behavior runtime. It
 * answers that a node has a primary constructor and is not abstract, gets its type from
 * IClassLike's getThisType, and identifies it by a ClassTypeKey built from its pointer. Four
 * handles built with SMethodBuilder are collected in BH_METHODS. invokeSpecial0 maps a handle's
 * position in that list to the static implementation run on the node. Nothing is stored per node,
 * and the init hook is empty.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.api.types.identifiers.ClassTypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IObject__BehaviorDescriptor extends BaseBHDescriptor {

    /**
     * Concept that every handle below is bound to and that getConcept returns, resolved from the
     * numeric ids and qualified name given here.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");

    /**
     * Each handle declares its Java return type; the two declared with boolean.class return
     * primitives that invokeSpecial0 has to box before casting to T.
     */
    public static final SMethod<Boolean> hasPrimaryConstructor_id1$jFvlEi5P5 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasPrimaryConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145067420997L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7009306070417641279L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    public static final SMethod<Boolean> isAbstractClass_id$q1KckYQOy = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAbstractClass").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(655844405554146594L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    public static final SMethod<TypeKey> getSelfTypeKey_id9DkAreHC7z = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("getSelfTypeKey").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(173760662138683875L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

    /**
     * Each entry's position is its case label in invokeSpecial0: hasPrimaryConstructor is 0,
     * getType is 1, isAbstractClass is 2 and getSelfTypeKey is 3, so the list and switch must
     * change together.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(
            hasPrimaryConstructor_id1$jFvlEi5P5,
            getType_id6563FJLeSWZ,
            isAbstractClass_id$q1KckYQOy,
            getSelfTypeKey_id9DkAreHC7z
    );

    /**
     * Empty initializer called by initNode for every new node, so creation sets nothing up.
     */
    private static void ___init___(@NotNull SNode thisNode) {
    }

    static boolean hasPrimaryConstructor_id1$jFvlEi5P5(@NotNull final SNode thisNode) {
        // Constant true: no node of this concept is ever reported as lacking a primary
        // constructor, whatever its children.
        return true;
    }

    static SNode getType_id6563FJLeSWZ(@NotNull final SNode thisNode) {
        // Delegates through IClassLike's public getThisType handle rather than building a type
        // here, so any change to that method changes this result too.
        return IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke(thisNode);
    }

    static boolean isAbstractClass_id$q1KckYQOy(@NotNull final SNode thisNode) {
        // Constant false, so no node of this concept is ever reported as abstract.
        return false;
    }

    static TypeKey getSelfTypeKey_id9DkAreHC7z(@NotNull final SNode thisNode) {
        // Each call makes a new ClassTypeKey around the pointer from SNodeOperations.getPointer,
        // keying the type by a reference to this node rather than by the node object.
        return new ClassTypeKey(SNodeOperations.getPointer(thisNode));
    }

    /*package*/ IObject__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        ___init___(node);
    }

    /**
     * Unknown handles give index -1 and throw before the switch. Cases 0 and 2 wrap their boolean
     * with Boolean.valueOf because T is an object type. Parameters are ignored since no method
     * takes arguments.
     */
    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0: {
                return (T) Boolean.valueOf(hasPrimaryConstructor_id1$jFvlEi5P5(node));
            }
            case 1: {
                return (T) getType_id6563FJLeSWZ(node);
            }
            case 2: {
                return (T) Boolean.valueOf(isAbstractClass_id$q1KckYQOy(node));
            }
            case 3: {
                return (T) getSelfTypeKey_id9DkAreHC7z(node);
            }
            default: {
                throw new BHMethodNotFoundException(this, method);
            }
        }
    }

    /**
     * No method here is callable on the concept alone, so every handle reaching this overload
     * throws BHMethodNotFoundException.
     */
    protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            default: {
                throw new BHMethodNotFoundException(this, method);
            }
        }
    }

    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        // Returns the shared fixed-size list itself, whose order is the same one that node
        // dispatch relies on.
        return BH_METHODS;
    }

    @NotNull
    public SAbstractConcept getConcept() {
        // Same concept the handles were built with, tying this descriptor to IObject.
        return CONCEPT;
    }
}
