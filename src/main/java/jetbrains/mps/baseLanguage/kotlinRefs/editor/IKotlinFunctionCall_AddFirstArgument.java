/*
 * A named transformation menu for the empty argument list of a call: it wraps the default
 * substitute menu of the argument concept, and each entry from that menu becomes an action item.
 * Choosing an entry creates the node from the typed pattern, inserts it into the call at the front
 * of its arguments and selects it.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * On the empty argument list of a call: the entries that make an argument, the one chosen becoming
 * the first argument of the call.
 */
public class IKotlinFunctionCall_AddFirstArgument extends TransformationMenuBase {
  /**
   * The argument concept whose default substitute menu supplies the entries.
   */
  private static final SConcept ARGUMENT = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionArgument");

  public IKotlinFunctionCall_AddFirstArgument() {
    // The descriptor names the menu for display, and the list holds the locations the menu is
    // offered at.
    super(false, new EditorMenuDescriptorBase("named transformation menu IKotlinFunctionCall_AddFirstArgument", null), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    // A single part: the wrapped substitute menu.
    return List.of(new WrapSubstituteMenuTransformationMenuPart() {
      @Override
      protected SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext context) {
        // The lookup uses the language registry of the editor's repository, so the entries come
        // from the languages known there.
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), ARGUMENT);
      }

      @Override
      protected TransformationMenuItem createTransformationItem(SNode targetNode, final SubstituteMenuItem item, final TransformationMenuContext context) {
        return new SubstituteMenuItemAsActionItem(item) {
          @Override
          public void execute(String pattern) {
            // The node is built from the text the user typed, as the substitute item produces it.
            SNode argument = item.createNode(pattern);
            // context.getNode() is the call; the new argument goes before the current first
            // argument or, when there is none, before null, which appends, so either way it ends
            // up first.
            context.getNode().insertChildBefore(AddDeleteKotlinFunctionCallArgument.ACTUAL_ARGUMENT, argument, context.getNode().getChildren(AddDeleteKotlinFunctionCallArgument.ACTUAL_ARGUMENT).stream().findFirst().orElse(null));
            // The item selects the new node in the way suited to the typed pattern.
            item.select(argument, pattern);
          }
        };
      }
    });
  }
}
