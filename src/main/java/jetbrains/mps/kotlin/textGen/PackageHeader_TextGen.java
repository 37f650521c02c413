/*
 * Writes a Kotlin package directive followed by a line break. It writes nothing when the
 * packageName property is null, empty or only whitespace.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SProperty;

public class PackageHeader_TextGen extends TextGenDescriptorBase {
  @Override
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // The emptiness test and the value appended below both use the trimmed name, so a name of
    // ' a.b ' is written as 'package a.b'.
    if (PackageHeader_TextGen.isNotEmptyString(PackageHeader_TextGen.trim_vcxox7_a0a1a0(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.packageName)))) {
      tgs.append("package ");
      tgs.append(PackageHeader_TextGen.trim_vcxox7_a0a1a0(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.packageName)));
      tgs.newLine();
    }
  }

  /**
   * True only for a non-null string of length one or more. Null counts as empty, so a null name
   * skips the header.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Returns null for null input instead of throwing, and isNotEmptyString then treats that null as
   * empty.
   */
  public static String trim_vcxox7_a0a1a0(String str) {
    return str == null ? null : str.trim();
  }

  private static final class PROPS {
    /*package*/ final static SProperty packageName = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373558L, 1243006380191787010L, "packageName");
  }
}
