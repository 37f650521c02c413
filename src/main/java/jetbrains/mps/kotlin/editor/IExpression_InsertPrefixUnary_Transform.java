/*
 * Offers, on the left of an expression, one menu part that inserts a PrefixUnaryExpression and
 * leaves its placement in the tree to the precedence utility. It mirrors the postfix transform,
 * using the left location and the opposite flag.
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
 * On the left of an expression, the prefix operators: the chosen one takes the expression (or the
 * part of it that its precedence reaches) as operand.
 */
public class IExpression_InsertPrefixUnary_Transform extends TransformationMenuBase {
  public IExpression_InsertPrefixUnary_Transform() {
    // Left side only, matching where a prefix operator is written.
    super(false, new EditorMenuDescriptorBase("named transformation menu IExpression_InsertPrefixUnary_Transform", null), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    // A single Insert part for the concept, so the entries listed come from that part and the
    // concept, not from this class.
    return List.of(new MenuParts.Insert(PrefixUnaryExpression) {
      @Override
      void insert(TransformationMenuContext context, SNode created) {
        // Passes false here and true in the postfix transform; the expression beside the caret and
        // the created node go to the same utility call.
        PrecedenceUtil.processUnaryTransform(context.getNode(), created, false);
      }
    });
  }

  private static final SConcept PrefixUnaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186890013L, "jetbrains.mps.kotlin.structure.PrefixUnaryExpression");
}
