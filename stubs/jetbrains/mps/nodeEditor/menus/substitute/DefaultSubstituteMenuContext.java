/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.menus.substitute;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The host's completion at a place of the model: a link of a parent, and the node now there (or
 * none). createItems(lookup) lists the entries of a menu, e.g. of a DefaultSubstituteMenuLookup
 * (a concept's default menu) or a NamedSubstituteMenuLookup (a menu by qualified name), and
 * execute(item, pattern) runs one.
 */
public class DefaultSubstituteMenuContext implements SubstituteMenuContext {
  private final EditorContext myEditorContext;
  private final SNode myParent;
  private final SContainmentLink myLink;
  private final SNode myCurrentTarget;
  private final EditorMenuTrace myTrace;

  public DefaultSubstituteMenuContext(EditorContext editorContext, SNode parent, SContainmentLink link, SNode currentTarget) {
    this(editorContext, parent, link, currentTarget, new EditorMenuTrace());
  }

  public DefaultSubstituteMenuContext(EditorContext editorContext, SNode parent, SContainmentLink link, SNode currentTarget, EditorMenuTrace trace) {
    myEditorContext = editorContext;
    myParent = parent;
    myLink = link;
    myCurrentTarget = currentTarget;
    myTrace = trace;
  }

  /**
   * The place of the node, to be filled by a node in its stead.
   */
  public static DefaultSubstituteMenuContext forNode(EditorContext editorContext, SNode node) {
    return new DefaultSubstituteMenuContext(editorContext, node.getParent(), node.getContainmentLink(), node);
  }

  /**
   * The default menu of what may stand here: that of the link's target concept, or when the link is
   * not known, of the current node's concept.
   */
  public SubstituteMenuLookup getDefaultLookup() {
    SAbstractConcept concept = myLink == null ? null : SModelUtil.getLinkTarget(myLink);
    return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), concept != null || myCurrentTarget == null ? concept : myCurrentTarget.getConcept());
  }

  @Override
  public SNode getParentNode() {
    return myParent;
  }

  @Override
  public SNode getCurrentTargetNode() {
    return myCurrentTarget;
  }

  @Override
  public SContainmentLink getLink() {
    return myLink;
  }

  @Override
  public SModel getModel() {
    return myParent != null ? myParent.getModel() : myCurrentTarget != null ? myCurrentTarget.getModel() : null;
  }

  @Override
  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  @Override
  public EditorMenuTrace getEditorMenuTrace() {
    return myTrace;
  }

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuLookup lookup) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    for (SubstituteMenu menu : lookup.lookup()) {
      result.addAll(menu.createMenuItems(this));
    }
    return result;
  }

  /**
   * Makes the item's node and puts it here, in the current node's stead or into the link; then the
   * item selects what follows. Returns the node made.
   */
  public SNode execute(SubstituteMenuItem item, String pattern) {
    SNode node = item.createNode(pattern);
    if (node != null && node != myCurrentTarget) {
      if (myCurrentTarget != null) {
        SNodeFactoryOperations.replace(myCurrentTarget, node);
      } else {
        myParent.addChild(myLink, node);
      }
    }
    if (node != null) {
      item.select(node, pattern);
    }
    return node;
  }

  /**
   * The entries of the lookup's menus as completion actions of a cell.
   */
  public List<SubstituteAction> createActions(SubstituteMenuLookup lookup) {
    List<SubstituteAction> result = new ArrayList<>();
    for (SubstituteMenuItem item : createItems(lookup)) {
      result.add(new SubstituteAction() {
        @Override
        public String getMatchingText(String pattern) {
          return item.getMatchingText(pattern);
        }

        @Override
        public boolean canSubstitute(String pattern) {
          return item.canExecute(pattern);
        }

        @Override
        public boolean canSubstituteStrictly(String pattern) {
          return item.canExecuteStrictly(pattern);
        }

        @Override
        public SNode substitute(EditorContext context, String pattern) {
          return execute(item, pattern);
        }
      });
    }
    return result;
  }
}
