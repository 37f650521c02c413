/*
 * Prints a referenced getter as a property: the name comes from JavaVariableHelper.propertyNameOf
 * rather than JavaTextGen.nameOf, and no parentheses or arguments follow.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaVariableHelper;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A Java getter used as a Kotlin property: the name the property shows, e.g. name for getName().
 */
public class JavaMethodVariableReference_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // Nothing else is appended, so the read carries no call syntax.
    tgs.append(JavaVariableHelper.propertyNameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.getter)));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink getter = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541234508L, "getter");
  }
}
