package jetbrains.mps.kotlin.editor;

import java.util.List;

import jetbrains.mps.kotlin.behavior.PrecedenceUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Beside an expression, the binary operators: the chosen one takes the expression (or the part of
 * it that its precedence reaches) as its left operand when typed on the right, as its right
 * operand when typed on the left.
 */
public class IExpression_InsertBinary_Transform extends TransformationMenuBase {
  public IExpression_InsertBinary_Transform() {
    super(false, new EditorMenuDescriptorBase("named transformation menu IExpression_InsertBinary_Transform", null), List.of(LEFT, "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    return List.of(new MenuParts.Insert(BinaryExpression) {
      @Override
      void insert(TransformationMenuContext context, SNode created) {
        PrecedenceUtil.processTransform(context.getNode(), created, LEFT.equals(context.getMenuLocation()));
      }
    });
  }

  private static final String LEFT = "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM";
  private static final SConcept BinaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, "jetbrains.mps.kotlin.structure.BinaryExpression");
}
