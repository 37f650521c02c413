/*
 * Presents a baseLanguage type variable declaration through the Kotlin API's type parameter view,
 * so Java generics can be handled as Kotlin type parameters. The wrapped node is fixed at
 * construction. Name, node pointer and display text are read directly from that node. Bounds are
 * converted to Kotlin types through JavaToKtConversion.convert on every getUpperBounds call.
 */
package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.DefaultTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class JavaTypeParameterDeclaration extends DefaultTypeParameterDeclaration {

  /**
   * The wrapped declaration; every accessor reads from it, and the constructor requires it to be
   * non-null.
   */
  private final SNode myTypeVariableDeclaration;

  public JavaTypeParameterDeclaration(@NotNull SNode typeVariableDeclaration) {
    this.myTypeVariableDeclaration = typeVariableDeclaration;
  }

  @NotNull
  public SNodeReference getNode() {
    // Hands out a persistent SNodeReference rather than the node itself.
    return SNodeOperations.getPointer(myTypeVariableDeclaration);
  }

  public String getName() {
    return SPropertyOperations.getString(myTypeVariableDeclaration, PROPS.NAME);
  }

  @NotNull
  public List<SNode> getUpperBounds() {
    // A fresh list is built on every call, so callers may modify it without affecting later
    // results.
    final List<SNode> bounds = new ArrayList<SNode>();
    // The main bound is optional; when it is missing it is skipped rather than passed to convert.
    if (SLinkOperations.getTarget(myTypeVariableDeclaration, LINKS.BOUND) != null) {
      ListSequence.fromList(bounds).addElement(JavaToKtConversion.convert(SLinkOperations.getTarget(myTypeVariableDeclaration, LINKS.BOUND)));
    }
    // Auxiliary bounds follow the main bound in declared order. Example: bound A with aux bounds B
    // and C gives [convert(A), convert(B), convert(C)], and a variable with no bounds gives an
    // empty list.
    ListSequence.fromList(bounds).addSequence(ListSequence.fromList(SLinkOperations.getChildren(myTypeVariableDeclaration, LINKS.AUX_BOUNDS)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode b) {
        return JavaToKtConversion.convert(b);
      }
    }));
    return bounds;
  }

  /**
   * Always "inv": Java type variables have no declaration-site variance, whatever their bounds.
   */
  public SEnumerationLiteral getVariance() {
    return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv");
  }

  @Override
  public String toString() {
    // Display text comes from the node's own presentation, not from getName.
    return SNodeOperations.present(myTypeVariableDeclaration);
  }

  private static final class PROPS {
    /*package*/ static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink BOUND = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279763828L, 1214996921760L, "bound");
    /*package*/ static final SContainmentLink AUX_BOUNDS = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1109279763828L, 1215091156086L, "auxBounds");
  }
}
