/*
 * Renders a navigation operation as Kotlin text: the operand node, then a '?' when the nullSafe
 * flag is set, then a dot, then the target node. The operand and target render through their own
 * text generators via appendNode, so this method only supplies what goes between them.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

public class NavigationOperation_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.operand));
    // With nullSafe true, an operand rendering as a and a target rendering as b give a?.b, and
    // with it false they give a.b. The '?' is written before the dot so that the two characters
    // form the safe-call token.
    if (SPropertyOperations.getBoolean(ctx.getPrimaryInput(), PROPS.nullSafe)) {
      tgs.append("?");
    }
    tgs.append(".");
    tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.target));
  }

  /**
   * Links are resolved once through MetaAdapterFactory from fixed language, concept and link ids,
   * and the trailing string is the link's name.
   */
  private static final class LINKS {
    /*package*/ final static SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ final static SContainmentLink target = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
  }

  private static final class PROPS {
    /*package*/ final static SProperty nullSafe = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }
}
