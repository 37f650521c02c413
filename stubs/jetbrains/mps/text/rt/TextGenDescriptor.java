/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.text.rt;

/**
 * Writes the text of one concept's nodes: the node is the context's primary input.
 */
public interface TextGenDescriptor {
  void generateText(TextGenContext ctx);
}
