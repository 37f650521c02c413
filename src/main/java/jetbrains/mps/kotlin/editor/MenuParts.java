/*
 * Two abstract bases for named transformation menus. Action produces one item with a fixed label
 * that runs a subclass hook. Insert wraps a concept's default substitute menu so that each chosen
 * entry creates a node, hands it to a subclass to place, and then selects it. Subclasses supply
 * only isApplicable and execute, or insert; the bases build the menu items themselves.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The parts of the named transformation menus written for this language.
 */
/*package*/ final class MenuParts {
  /**
   * Only a holder for the nested bases, so it is never instantiated.
   */
  private MenuParts() {
  }

  /**
   * One action with a fixed label, offered where isApplicable holds.
   */
  abstract static class Action extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    /**
     * Returned as the label whatever pattern the user has typed.
     */
    private final String myLabel;
    private final String myDescription;

    /**
     * Both texts are fixed when the part is created and do not change afterwards.
     */
    Action(String label, String description) {
      myLabel = label;
      myDescription = description;
    }

    /**
     * Checked each time an item is requested, so applicability follows the current state of the
     * node.
     */
    abstract boolean isApplicable(TransformationMenuContext context);

    /**
     * Receives the context the item was built with and the text typed so far.
     */
    abstract void execute(TransformationMenuContext context, String pattern);

    @Override
    protected TransformationMenuItem createItem(TransformationMenuContext context) {
      // When the subclass rejects the context, the part returns null in place of an item.
      if (!isApplicable(context)) {
        return null;
      }
      return new ActionItemBase(context) {
        @Override
        public String getLabelText(String pattern) {
          return myLabel;
        }

        @Override
        public String getShortDescriptionText(String pattern) {
          return myDescription;
        }

        @Override
        public void execute(String pattern) {
          // The call must be qualified with Action.this. Unqualified, the name lookup stops at
          // this item's one-argument execute and the two-argument call would not compile.
          Action.this.execute(_context, pattern);
        }
      };
    }
  }

  /**
   * The entries of the default substitute menu of a concept, each putting the node it makes where
   * insert says, then selecting as the entry does.
   */
  abstract static class Insert extends WrapSubstituteMenuTransformationMenuPart {
    /**
     * The concept whose default substitute menu supplies the entries.
     */
    private final SAbstractConcept myConcept;

    Insert(SAbstractConcept concept) {
      myConcept = concept;
    }

    /**
     * Must attach the created node to the model; it runs before the node is selected.
     */
    abstract void insert(TransformationMenuContext context, SNode created);

    @Override
    protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext context) {
      // Resolves the default substitute menu through the language registry of the editor's
      // repository.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), myConcept);
    }

    @Override
    protected TransformationMenuItem createTransformationItem(SNode targetNode, final SubstituteMenuItem item, final TransformationMenuContext context) {
      return new SubstituteMenuItemAsActionItem(item) {
        @Override
        public void execute(String pattern) {
          // The entry builds its node from the typed pattern. The subclass places it, and only
          // then is it selected, so selection acts on the placed node.
          SNode created = item.createNode(pattern);
          insert(context, created);
          item.select(created, pattern);
        }
      };
    }
  }
}
