/*
 * Emits a Kotlin super expression, qualified by a supertype in angle brackets and by a label after
 * @ when each is set. Both qualifiers are references, not children, so only the referenced node's
 * name property is written. The type qualifier always comes before the label, matching the form
 * super<Base>@Outer.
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

public class SuperExpression_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("super");
    // Only the name property of the referenced node is printed. Nothing else about that
    // declaration appears inside the brackets.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.targetType) != null) {
      tgs.append("<");
      tgs.append(SPropertyOperations.getString(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.targetType), PROPS.name));
      tgs.append(">");
    }
    // This is checked independently of targetType. With only a label whose target is named Outer
    // the result is super@Outer, and with a type named Base as well it is super<Base>@Outer.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.targetLabel) != null) {
      tgs.append("@");
      tgs.append(SPropertyOperations.getString(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.targetLabel), PROPS.name));
    }
  }

  private static final class LINKS {
    /*package*/ final static SReferenceLink targetType = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373751L, 4908873500000381066L, "targetType");
    /*package*/ final static SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373751L, 7138249191276885801L, "targetLabel");
  }

  /**
   * The name property comes from a different language id than the links above, the same id the
   * other generators in this package use for name.
   */
  private static final class PROPS {
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
