package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.javaRefs.structure.LanguageConceptSwitch;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

/**
 * The implicit constructor of a Java class called as a supertype in a class header, e.g. Base().
 */
public class JavaDefaultConstructorSuperSpecifier_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append(JavaTextGen.nameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LanguageConceptSwitch.classifier)));
    tgs.append("()");
  }
}
