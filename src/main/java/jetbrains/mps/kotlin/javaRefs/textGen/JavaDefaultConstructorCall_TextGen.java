/*
 * Prints the name of the referenced class followed by fixed empty parentheses; no arguments or
 * type arguments are ever read from the node.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A call of the implicit constructor of a Java class that declares none, e.g. Base().
 */
public class JavaDefaultConstructorCall_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // The reference points at the class itself, not a constructor, so nameOf gives the class's own
    // name.
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.classifier)));
    // Fixed text, since an implicit constructor takes nothing.
    tgs.append("()");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, 6585624606749620866L, "classifier");
  }
}
