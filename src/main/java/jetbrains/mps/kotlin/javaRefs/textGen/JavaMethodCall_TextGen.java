/*
 * Prints a call in three parts: the referenced method's name, type arguments through
 * KotlinTextGen.angleBracketed, and the argument list between parentheses.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A call of a Java method or constructor: the name, the type arguments if any, and the arguments,
 * e.g. put<K>(k, v).
 */
public class JavaMethodCall_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // When the target is a ConstructorDeclaration, nameOf prints its parent class's name, so a
    // constructor call reads like Base(x).
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.method)));
    // typeArguments belongs to the ITypeArguments interface, which StructureAspectDescriptor gives
    // JavaMethodCall as a parent.
    KotlinTextGen.angleBracketed(SLinkOperations.getChildren(ctx.getPrimaryInput(), JavaTextGen.LINKS.typeArguments), ctx);
    // The parentheses are always printed, so a call without arguments still ends in ().
    tgs.append("(");
    KotlinTextGen.commaSeparated(SLinkOperations.getChildren(ctx.getPrimaryInput(), JavaTextGen.LINKS.arguments), ctx);
    tgs.append(")");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink method = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");
  }
}
