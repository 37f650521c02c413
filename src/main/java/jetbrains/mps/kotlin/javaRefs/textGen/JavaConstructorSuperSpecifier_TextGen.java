package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.javaRefs.structure.LanguageConceptSwitch;
import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

/**
 * A Java constructor called as a supertype in a class header: the class name and the arguments,
 * e.g. Base(x).
 */
public class JavaConstructorSuperSpecifier_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LanguageConceptSwitch.constructor)));
    tgs.append("(");
    KotlinTextGen.commaSeparated(SLinkOperations.getChildren(ctx.getPrimaryInput(), JavaTextGen.LINKS.arguments), ctx);
    tgs.append(")");
  }
}
