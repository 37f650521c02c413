/*
 * Prints a Java class used as a supertype: the classifier's name through JavaTextGen.nameOf, then
 * its type arguments through KotlinTextGen.angleBracketed.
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
 * A Java class as a supertype in a class header: its name and type arguments, e.g. Base<T>.
 */
public class JavaClassSuperSpecifier_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // The name comes from the referenced classifier's name property.
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.classifier)));
    // Type arguments are read through the shared typeArguments link of the Kotlin interface, not a
    // link declared by this concept.
    KotlinTextGen.angleBracketed(SLinkOperations.getChildren(ctx.getPrimaryInput(), JavaTextGen.LINKS.typeArguments), ctx);
  }

  /**
   * This concept's own reference to the Java class.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, 1139611333302806723L, "classifier");
  }
}
