package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A Java member named after a navigation or a callable reference: its name (a constructor's is its
 * class name).
 */
public class JavaMemberTarget_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.member)));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink member = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, 8216400987860024559L, "member");
  }
}
