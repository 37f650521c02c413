/*
 * Prints only the referenced variable's name through JavaTextGen.nameOf; no receiver or qualifier
 * is written.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * A Java field or variable referred to from Kotlin: its name.
 */
public class JavaVariableReference_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // A variable is not a ConstructorDeclaration, so nameOf returns the variable's own name.
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.variable)));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink variable = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L, 5016903245542384507L, "variable");
  }
}
