package jetbrains.mps.kotlin.textGen;

import java.util.List;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Pieces of Kotlin text that several TextGens share. Each writes into the caller's context.
 */
public final class KotlinTextGen {
  private KotlinTextGen() {
  }

  /**
   * The annotation lists of the node, each followed by a line break for a declaration that stands
   * on its own line (onOwnLine), or else by a space.
   */
  public static void annotations(SNode node, boolean onOwnLine, TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    for (SNode annotations : SLinkOperations.getChildren(node, LINKS.annotations)) {
      tgs.appendNode(annotations);
      if (onOwnLine) {
        tgs.newLine();
        tgs.indent();
      } else {
        tgs.append(" ");
      }
    }
  }

  /**
   * The statements of the node as a block: each on its own line, indented one level deeper.
   */
  public static void functionStatements(SNode node, TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("{");
    tgs.newLine();
    tgs.increaseIndent();
    for (SNode statement : SLinkOperations.getChildren(node, LINKS.statements)) {
      tgs.indent();
      tgs.appendNode(statement);
      tgs.newLine();
    }
    tgs.decreaseIndent();
    tgs.indent();
    tgs.append("}");
  }

  /**
   * The type parameters of the node in angle brackets, or nothing when it has none.
   */
  public static void typeParameters(SNode node, TextGenContext ctx) {
    angleBracketed(SLinkOperations.getChildren(node, LINKS.typeParameters), ctx);
  }

  /**
   * A '?' when the node is marked nullable.
   */
  public static void nullable(SNode node, TextGenContext ctx) {
    if (SPropertyOperations.getBoolean(node, PROPS.isNullable)) {
      new TextGenSupport(ctx).append("?");
    }
  }

  /**
   * The keyword and the space that parts it from what follows, when the modifier is present.
   */
  public static void modifier(boolean present, String keyword, TextGenContext ctx) {
    if (present) {
      new TextGenSupport(ctx).append(keyword + " ");
    }
  }

  /**
   * The nodes in angle brackets, separated by commas, or nothing when there are none.
   */
  public static void angleBracketed(List<SNode> nodes, TextGenContext ctx) {
    if (!nodes.isEmpty()) {
      new TextGenSupport(ctx).append("<");
      commaSeparated(nodes, ctx);
      new TextGenSupport(ctx).append(">");
    }
  }

  /**
   * The nodes, each through its own TextGen, with a comma and a space between them.
   */
  public static void commaSeparated(List<SNode> nodes, TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    for (int i = 0; i < nodes.size(); i++) {
      tgs.append(i == 0 ? "" : ", ");
      tgs.appendNode(nodes.get(i));
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink annotations = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, 7960033071994915323L, "annotations");
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
    /*package*/ static final SContainmentLink typeParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  }

  private static final class PROPS {
    /*package*/ static final SProperty isNullable = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
  }
}
