/*
 * Writes one type constraint entry: any annotations, the name of the referenced type parameter, a
 * colon, then the constraint's type node. Because the parameter is a reference, only the declared
 * parameter's name is repeated here; the parameter node itself is not rendered.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class TypeConstraint_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    KotlinTextGen.annotations(ctx.getPrimaryInput(), false, ctx);
    tgs.append(SPropertyOperations.getString(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.parameter), PROPS.name));
    // No spaces surround this colon, unlike the ' : ' used before a bound in
    // TypeParameter_TextGen. A constraint on T whose type renders as Any prints T:Any.
    tgs.append(":");
    tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.type));
  }

  /**
   * parameter is a reference link and type is a containment link on the same concept. The first is
   * read only for its name, and the second is rendered in full.
   */
  private static final class LINKS {
    /*package*/ final static SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993940670L, "parameter");
    /*package*/ final static SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373660L, 7960033071993910921L, "type");
  }

  private static final class PROPS {
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
