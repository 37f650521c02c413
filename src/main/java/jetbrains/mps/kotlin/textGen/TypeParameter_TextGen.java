/*
 * Emits a type parameter declaration in order: the reified modifier through
 * KotlinTextGen.modifier, a variance keyword when one applies, the parameter name, and ' : ' with
 * the bound when a bound child exists. The variance text is the enum member's presentation string,
 * not a keyword written in this class.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

public class TypeParameter_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // KotlinTextGen.modifier receives both the isReified flag and the keyword text. This method
    // itself does not test the flag.
    KotlinTextGen.modifier(SPropertyOperations.getBoolean(ctx.getPrimaryInput(), PROPS.isReified), "reified", ctx);
    // Variance is skipped for the enum member identified by the constant. Any other member writes
    // its presentation followed by a single space before the name.
    if (!SEnumOperations.isMember(SPropertyOperations.getEnum(ctx.getPrimaryInput(), PROPS.variance), 2441172150877037090L)) {
      tgs.append(SEnumOperations.getMemberPresentation(SPropertyOperations.getEnum(ctx.getPrimaryInput(), PROPS.variance)));
      tgs.append(" ");
    }
    tgs.append(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.name));
    // With a bound child rendering as Number, a parameter T prints T : Number. With no bound, only
    // the name is written.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.bound) != null) {
      tgs.append(" : ");
      tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.bound));
    }
  }

  /**
   * isReified and variance are declared on the type parameter concept. name comes from the
   * separate language id that the other generators also use for names.
   */
  private static final class PROPS {
    /*package*/ final static SProperty isReified = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 6234117012688100775L, "isReified");
    /*package*/ final static SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2441172150877051072L, "variance");
    /*package*/ final static SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ final static SContainmentLink bound = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, 2936055411798374480L, "bound");
  }
}
