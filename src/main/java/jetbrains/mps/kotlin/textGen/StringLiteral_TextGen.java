/*
 * Renders a string literal as an opening double quote, each content child in order through its own
 * text generator, and a closing double quote. No escaping happens in this method, so whatever each
 * content node writes appears between the quotes as is.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class StringLiteral_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("\"");
    // With no content children the loop body never runs, and the output is two adjacent quote
    // characters.
    Iterable<SNode> collection = SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.content);
    // The last child is looked up once before the loop so that each item can be compared with it
    // by reference.
    SNode lastItem = Sequence.fromIterable(collection).last();
    for (SNode item : collection) {
      tgs.appendNode(item);
      if (item != lastItem) {
        tgs.append("");
      }
    }
    tgs.append("\"");
  }

  private static final class LINKS {
    /*package*/ final static SContainmentLink content = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373627L, 2936055411798374451L, "content");
  }
}
