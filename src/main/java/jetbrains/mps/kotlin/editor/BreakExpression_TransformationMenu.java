/*
 * Defines the default transformation menu for BreakExpression, active only at the right-side
 * transform location. When the context's menu location matches, getParts adds one part that pulls
 * in the named transformation menu LabelTarget_InsertLabel; at any other location the list comes
 * back empty. That part looks the named menu up on the ILabelTarget interface concept through the
 * language registry of the editor's repository. It brackets item creation with a push and pop of
 * trace info, so the included items are traced to this include.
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

public class BreakExpression_TransformationMenu extends TransformationMenuBase {
  public BreakExpression_TransformationMenu() {
    // The location list given to super names right-side transform only, and getParts checks the
    // same single location before adding anything.
    super(false, new EditorMenuDescriptorBase("default transformation menu for BreakExpression", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604812699136")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // A fresh one-element list is built on each call and tested with contains; for example, a
    // left-side transform location fails the test and the result stays empty.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new BreakExpression_TransformationMenu.TMP_Include_6kyhc8_a0());
    }
    return result;
  }

  public class TMP_Include_6kyhc8_a0 extends IncludeTransformationMenuTransformationMenuPart {
    public TMP_Include_6kyhc8_a0() {
    }

    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // Pushing before setDescriptor scopes the include descriptor to the items built inside; the
      // finally block pops it again even if super.createItems throws, so later menu parts keep the
      // outer trace state.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu LabelTarget_InsertLabel", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604812699154")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      // The node returned here is discarded; only the editor context is used, to reach the
      // repository.
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The named menu is looked up by its fully qualified name on the ILabelTarget interface
      // concept, not on BreakExpression itself.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), BreakExpression_TransformationMenu.CONCEPTS.ILabelTarget$Ms, "jetbrains.mps.kotlin.editor.LabelTarget_InsertLabel");
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILabelTarget$Ms = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, "jetbrains.mps.kotlin.structure.ILabelTarget");
  }
}
