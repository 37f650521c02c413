/*
 * Prints a JavaClassType in three steps: the referenced class's name, its projections in angle
 * brackets, then what KotlinTextGen.nullable adds for the node.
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
 * A Java class used as a Kotlin type: its name, its type projections and a '?' when nullable, e.g.
 * List<T>?.
 */
public class JavaClassType_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.javaClass)));
    // Projections come through the typeProjections link of the interface that
    // StructureAspectDescriptor lists as a parent of JavaClassType.
    KotlinTextGen.angleBracketed(SLinkOperations.getChildren(ctx.getPrimaryInput(), JavaTextGen.LINKS.typeProjections), ctx);
    // Called last so that anything it adds follows the closing bracket.
    KotlinTextGen.nullable(ctx.getPrimaryInput(), ctx);
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink javaClass = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
  }
}
