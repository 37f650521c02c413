package jetbrains.mps.lang.text.editor;

import java.util.List;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * How a new element starts after the selected one. After an element of a line it is a word, after
 * a textual element of a paragraph a letter; with wrap it is an empty node wrapper of the same kind
 * instead. The new element goes right after the selected one, and the editor selects it.
 */
public final class NewElementStrategyFactory {
  private NewElementStrategyFactory() {
  }

  public interface NewElementStrategy {
    void execute();
  }

  public static NewElementStrategy createNewElementStrategy(SNode selectedNode, EditorContext editorContext, boolean wrap) {
    boolean textual = SNodeOperations.isInstanceOf(selectedNode, CONCEPTS.TextualElement);
    SConcept concept = textual ? (wrap ? CONCEPTS.NodeWrapperTextualElement : CONCEPTS.Letter) : (wrap ? CONCEPTS.NodeWrapperElement : CONCEPTS.Word);
    return () -> {
      SNode element = SConceptOperations.createNewNode(concept);
      SContainmentLink link = selectedNode.getContainmentLink();
      List<SNode> siblings = selectedNode.getParent().getChildren(link);
      int next = siblings.indexOf(selectedNode) + 1;
      selectedNode.getParent().insertChildBefore(link, element, next < siblings.size() ? siblings.get(next) : null);
      editorContext.selectWRTFocusPolicy(element);
    };
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TextualElement = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3213792450771262715L, "jetbrains.mps.lang.text.structure.TextualElement");
    /*package*/ static final SConcept Letter = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 9143182410139347997L, "jetbrains.mps.lang.text.structure.Letter");
    /*package*/ static final SConcept NodeWrapperTextualElement = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3213792450771274575L, "jetbrains.mps.lang.text.structure.NodeWrapperTextualElement");
    /*package*/ static final SConcept Word = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 155656958578482948L, "jetbrains.mps.lang.text.structure.Word");
    /*package*/ static final SConcept NodeWrapperElement = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L, "jetbrains.mps.lang.text.structure.NodeWrapperElement");
  }
}
