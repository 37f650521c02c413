/*
 * Offers, on the right of an expression, one menu part that inserts a PostfixUnaryExpression. The
 * precedence utility then places the new node relative to the existing expression tree. It mirrors
 * the prefix transform and differs only in concept, location and the flag it passes.
 */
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
 * On the right of an expression, the postfix operators (among them "." and "?."): the chosen one
 * takes the expression (or the part of it that its precedence reaches) as operand.
 */
public class IExpression_InsertPostFixUnary_Transform extends TransformationMenuBase {
  public IExpression_InsertPostFixUnary_Transform() {
    // Right side only, since a postfix operator is written after its operand.
    super(false, new EditorMenuDescriptorBase("named transformation menu IExpression_InsertPostFixUnary_Transform", null), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    return List.of(new MenuParts.Insert(PostfixUnaryExpression) {
      @Override
      void insert(TransformationMenuContext context, SNode created) {
        // true marks the postfix case; the prefix transform passes false to the same utility.
        PrecedenceUtil.processUnaryTransform(context.getNode(), created, true);
      }
    });
  }

  private static final SConcept PostfixUnaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186890200L, "jetbrains.mps.kotlin.structure.PostfixUnaryExpression");
}
