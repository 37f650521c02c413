/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.text.impl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.SAbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.SConceptAdapter;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.text.rt.TextGenAspectDescriptor;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptor;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What a TextGen writes with: text into the file's buffer, and other nodes through their own TextGen.
 */
public final class TextGenSupport {
  private final TextGenContext myContext;

  public TextGenSupport(TextGenContext context) {
    myContext = context;
  }

  public void append(String text) {
    myContext.getBuffer().append(text);
  }

  public void newLine() {
    myContext.getBuffer().newLine();
  }

  public void indent() {
    myContext.getBuffer().indent();
  }

  public void increaseIndent() {
    myContext.getBuffer().increaseIndent();
  }

  public void decreaseIndent() {
    myContext.getBuffer().decreaseIndent();
  }

  /**
   * Writes the node with the TextGen of its concept or, when that concept has none, of the nearest
   * super concept that has one. Without any, or for a missing node, an error marker goes into the
   * text and a problem is reported.
   */
  public void appendNode(SNode node) {
    if (node == null) {
      append("<!null node!>");
      myContext.getBuffer().reportProblem("missing node in the text of " + myContext.getPrimaryInput().getConcept().getQualifiedName() + " '" + myContext.getPrimaryInput() + "'");
      return;
    }
    TextGenDescriptor textGen = findTextGen(((SAbstractConceptAdapter) node.getConcept()).getId());
    if (textGen == null) {
      append("<!TextGen not found for '" + node.getConcept().getQualifiedName() + "'!>");
      myContext.getBuffer().reportProblem("no TextGen for concept " + node.getConcept().getQualifiedName() + " of node '" + node + "'");
      return;
    }
    textGen.generateText(new TextGenContext(node, myContext.getBuffer()));
  }

  private static TextGenDescriptor findTextGen(SConceptId concept) {
    Deque<SConceptId> queue = new ArrayDeque<>();
    Set<SConceptId> seen = new HashSet<>();
    queue.add(concept);
    while (!queue.isEmpty()) {
      SConceptId id = queue.poll();
      LanguageRuntime language = LanguageRegistry.getInstance().getLanguage(id.getLanguageId());
      TextGenAspectDescriptor aspect = language == null ? null : language.getAspect(TextGenAspectDescriptor.class);
      TextGenDescriptor textGen = aspect == null ? null : aspect.getDescriptor(new SConceptAdapter(id, null));
      if (textGen != null) {
        return textGen;
      }
      ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
      if (seen.add(id) && d != null) {
        if (d.getSuperConceptId() != null) {
          queue.add(d.getSuperConceptId());
        }
        queue.addAll(d.getParentsIds());
      }
    }
    return null;
  }
}
