/*
 * Emits a parameter declaration whose type may be left out. Annotations come first, written by the
 * shared KotlinTextGen helper into the same context. An optional modifier node follows, then the
 * parameter name, and ': ' with the type only when a type child exists.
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

public class ParameterWithOptionalType_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // The false argument is passed unchanged to KotlinTextGen.annotations, while TypeAlias_TextGen
    // passes true in the same position.
    KotlinTextGen.annotations(ctx.getPrimaryInput(), false, ctx);
    // The modifier child is optional and nothing is written when it is absent. This method adds no
    // space between the modifier and the name.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.modifier) != null) {
      tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.modifier));
    }
    tgs.append(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.name));
    // A parameter named x with a type child rendering as Int gives x: Int. Without a type child
    // the output is x alone, with no trailing colon.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.type) != null) {
      tgs.append(": ");
      tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.type));
    }
  }

  private static final class LINKS {
    /*package*/ final static SContainmentLink modifier = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, 7960033071993863597L, "modifier");
    /*package*/ final static SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, 2936055411798374541L, "type");
  }

  private static final class PROPS {
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
