/*
 * Copies the value property of an unsigned literal straight into the output. No suffix or number
 * formatting is added here, so any suffix the output needs has to be part of the stored text.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SProperty;

public class UnsignedLiteral_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.value));
  }

  private static final class PROPS {
    /*package*/ final static SProperty value = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373335L, 2936055411798374031L, "value");
  }
}
