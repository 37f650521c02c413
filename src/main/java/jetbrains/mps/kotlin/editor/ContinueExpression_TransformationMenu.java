/*
 * Builds the default transformation menu for ContinueExpression. It adds items only when the menu
 * is opened at the right-side-transform location, and then it has one part. That part borrows
 * every item of the named menu LabelTarget_InsertLabel, which is defined for the ILabelTarget
 * concept. While those borrowed items are built, the part pushes its own descriptor onto the menu
 * trace and pops it afterwards, so the trace shows where the items came from.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

/**
 * Declares the right-side-transform location in its constructor, and getParts checks the same
 * string again, so the two must be kept in step if either changes.
 */
public class ContinueExpression_TransformationMenu extends TransformationMenuBase {
  public ContinueExpression_TransformationMenu() {
    // The descriptor names this menu for tracing and points back to its defining node in the
    // editor model, given by model reference and node id.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ContinueExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604812699163")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // A one-element list is built just to test membership, so any location other than the
    // right-side transform falls through and the menu returns an empty list.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new ContinueExpression_TransformationMenu.TMP_Include_u0mnkk_a0());
    }
    // May be empty, which contributes no items at that location rather than failing.
    return result;
  }

  /**
   * A non-static inner class, so each instance belongs to an enclosing menu object; getParts
   * creates a new one on every call.
   */
  public class TMP_Include_u0mnkk_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_u0mnkk_a0() {
    }

    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      // The push here and the pop in the finally block always pair up, even if building the
      // included items throws, so the shared trace is never left one level too deep.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu LabelTarget_InsertLabel", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604812699167")));
      try {
        // The base class builds the items through the lookup that getMenuLookup returns.
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    @Override
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext context) {
      context.getNode();

      EditorContext ctx = context.getEditorContext();
      // The menu is found by the pair of ILabelTarget and the fully qualified menu name, resolved
      // through the language registry of the editor's current repository.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(ctx.getRepository()), CONCEPTS.ILabelTarget, "jetbrains.mps.kotlin.editor.LabelTarget_InsertLabel");
    }
  }

  /**
   * Holds the concept handle, resolved once from fixed language and concept ids when this holder
   * class is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILabelTarget = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, "jetbrains.mps.kotlin.structure.ILabelTarget");
  }
}
