/*
 * Right-side transformation menu that turns typed text into a companion object's name. It offers a
 * single item, and only while the node's customName is null. The item's label is the typed text,
 * and it can run only when Identifiers.isValid accepts that text. Running it stores the text as
 * the name and moves the caret into the "companion_name" cell.
 */
package jetbrains.mps.kotlin.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.kotlin.constraints.Identifiers;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * Right of "companion object" while the companion has no name: what is typed, when it is an
 * identifier, becomes its name.
 */
public class Companion_InsertName_Transform extends TransformationMenuBase {
  private static final SProperty CUSTOM_NAME = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, 2324909103766886700L, "customName");

  public Companion_InsertName_Transform() {
    // Registered under the right-side transform location, so it applies to text typed to the right
    // of the node.
    super(false, new EditorMenuDescriptorBase("named transformation menu Companion_InsertName_Transform", null), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    return List.of(new SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext>() {
      @Override
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        // Returning null yields no item, so once a name is set this menu offers nothing and typing
        // there is left to other menus.
        if (SPropertyOperations.getString(context.getNode(), CUSTOM_NAME) != null) {
          return null;
        }
        return new ActionItemBase(context) {
          @Override
          public String getLabelText(String pattern) {
            // The label is exactly the typed text, which is also what becomes the name.
            return pattern;
          }

          @Override
          public String getShortDescriptionText(String pattern) {
            return "name of the companion object";
          }

          @Override
          public boolean canExecute(String pattern) {
            // Which strings count as identifiers is decided entirely by Identifiers.isValid.
            return Identifiers.isValid(pattern);
          }

          @Override
          public void execute(String pattern) {
            // Writes to the node of the outer menu context passed to getParts.
            SPropertyOperations.assign(_context.getNode(), CUSTOM_NAME, pattern);
            // Selection moves to the cell with id "companion_name", which must exist in the
            // header's editor for the caret to land.
            SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), _context.getNode(), "companion_name", -1);
          }
        };
      }
    });
  }
}
