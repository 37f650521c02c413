/*
 * Writes a property getter as get(), after any annotations from KotlinTextGen.annotations. A space
 * and the body from KotlinTextGen.functionStatements follow only when the getter has at least one
 * statement. Both helpers receive the same input node and context.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class PropertyGetter_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    KotlinTextGen.annotations(ctx.getPrimaryInput(), false, ctx);
    tgs.append("get()");
    // With one or more statements the output is get(), a space, then whatever functionStatements
    // writes. With an empty list neither the space nor the body is written, leaving just get().
    if (ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.statements)).isNotEmpty()) {
      tgs.append(" ");
      KotlinTextGen.functionStatements(ctx.getPrimaryInput(), ctx);
    }
  }

  private static final class LINKS {
    /*package*/ final static SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
