/*
 * Lists a function's or primary constructor's parameters and renders it as a name plus a
 * parenthesised parameter list. getFunctionPresentation gets the parameters through the
 * getParameters SMethod and asks each parameter for its own rendering, passing the erased flag on.
 * Calls arrive through invokeSpecial0, which picks the implementation by the method's index in
 * BH_METHODS.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function or constructor: its parameters and how it is shown with them.
 */
public final class IFunctionDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the two behaviors attach to.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3052653337675378475L, "jetbrains.mps.kotlin.structure.IFunctionDeclaration");
  /**
   * Takes one boolean argument named erased, read back as parameters[0] in dispatch.
   */
  public static final SMethod<String> getFunctionPresentation_id7uO8z1BmwrX = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7uO8z1BmwrX").build(SMethodBuilder.createJavaParameter(boolean.class, "erased"));
  /**
   * The raw List class describes the return type, hence the unchecked suppression for List<SNode>.
   */
  @SuppressWarnings("unchecked")
  public static final SMethod<List<SNode>> getParameters_id6f3juM$_Kx4 = new SMethodBuilder<List<SNode>>(new SJavaCompoundTypeImpl(List.class)).name("getParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6f3juM$_Kx4").build();
  /**
   * Index 0 is the presentation and index 1 the parameter list; the switch below depends on this
   * order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFunctionPresentation_id7uO8z1BmwrX, getParameters_id6f3juM$_Kx4);

  /**
   * The name, then each parameter as "name: type" in parentheses, e.g. "plus(a: Int, b: Int)".
   */
  /*package*/ static String getFunctionPresentation(@NotNull SNode function, boolean erased) {
    // The erased flag goes unchanged to each parameter's rendering; with no parameters joining
    // still adds the brackets, so a function f gives "f()".
    return SPropertyOperations.getString(function, PROPS.name) + getParameters_id6f3juM$_Kx4.invoke(function).stream().map(p -> SPropertyOperations.getString(p, PROPS.name) + ": " + Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf.invoke(p, erased)).collect(Collectors.joining(", ", "(", ")"));
  }

  /**
   * The parameters in order: those of the parameter list, or of the class header for a primary
   * constructor.
   */
  /*package*/ static List<SNode> getParameters(@NotNull SNode function) {
    // Primary constructors keep their parameters under a different link from other functions; both
    // links are named parameters but are distinct, so the concept check picks which one is read.
    return SLinkOperations.getChildren(function, SNodeOperations.isInstanceOf(function, CONCEPTS.PrimaryConstructor) ? LINKS.constructorParameters : LINKS.parameters);
  }

  /**
   * No node initialisation is needed.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * Results are cast to T unchecked.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Index into BH_METHODS chooses the branch; -1 means unknown.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // The boxed Boolean argument is unboxed into the erased flag; a null argument would fail
        // at unboxing.
        return (T) getFunctionPresentation(node, (Boolean) parameters[0]);
      case 1:
        // Returns the live children list from SLinkOperations.
        return (T) getParameters(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods; every such call throws.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Same list used for dispatch.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Concept this descriptor serves.
   */
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Only PrimaryConstructor needs a special case for where parameters live.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PrimaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
  }

  /**
   * parameters belongs to another concept; constructorParameters is owned by the same concept id
   * as PrimaryConstructor above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    /*package*/ static final SContainmentLink constructorParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, 2936055411798374111L, "parameters");
  }

  /**
   * The name property comes from a language other than the Kotlin one, since its first two ids
   * differ from the other constants here.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
