/*
 * Writes the this keyword. When targetLabel is set, it adds @ and the name of the label's target,
 * taken from its name property only.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ThisExpression_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("this");
    // With a label whose target is named Outer the output is this@Outer, and with no label it is
    // plain this.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.targetLabel) != null) {
      tgs.append("@");
      tgs.append(SPropertyOperations.getString(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.targetLabel), PROPS.name));
    }
  }

  /**
   * The id of this targetLabel link differs from SuperExpression_TextGen's link of the same name,
   * because each is declared on its own concept id.
   */
  private static final class LINKS {
    /*package*/ final static SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373784L, 7138249191276895869L, "targetLabel");
  }

  private static final class PROPS {
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
