/*
 * Renders a type alias declaration in a fixed order: annotations, the typealias keyword, the alias
 * name, the type parameters from KotlinTextGen.typeParameters, then ' = ' and the aliased type
 * node. The type parameters must come directly after the name and before the equals sign, which is
 * why the helper is called between the two appends.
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

public class TypeAlias_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // Unlike the parameter, getter and constraint generators, this one passes true as the second
    // argument to KotlinTextGen.annotations.
    KotlinTextGen.annotations(ctx.getPrimaryInput(), true, ctx);
    tgs.append("typealias ");
    tgs.append(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.name));
    KotlinTextGen.typeParameters(ctx.getPrimaryInput(), ctx);
    tgs.append(" = ");
    // An alias named Handler whose type child renders as Int gives typealias Handler, then
    // whatever typeParameters writes, then ' = Int'. Any brackets around the parameters are left
    // entirely to typeParameters.
    tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.type));
  }

  private static final class PROPS {
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ final static SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373602L, 2936055411798374416L, "type");
  }
}
