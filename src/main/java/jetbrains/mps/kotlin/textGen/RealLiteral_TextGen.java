/*
 * Copies the real property of a real literal into the output exactly as stored. No parsing,
 * formatting or suffix is added here.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SProperty;

public class RealLiteral_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // A stored value such as 1.5e3 appears in the output as 1.5e3, unchanged.
    tgs.append(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.real));
  }

  private static final class PROPS {
    /*package*/ final static SProperty real = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373332L, 2936055411798374027L, "real");
  }
}
