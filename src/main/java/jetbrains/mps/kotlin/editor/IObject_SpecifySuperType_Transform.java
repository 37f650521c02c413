/*
 * A named transformation menu for object declarations, active at both the left and right
 * side-transform locations. For either location it adds three parts in order. The first is a ":"
 * action that appends a new supertype specifier. The second holds the items of
 * IClassBody_Insert_Transform, found through IWithClassBody. The third is the default
 * transformation menu of the node. IObject_Header_ComponentBuilder_a links its "object" keyword
 * cell to this menu by name. The ":" action can run only while the superclasses list is empty, so
 * through it a declaration gets at most its first supertype.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.internal.collections.runtime.CollectionSequence;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public class IObject_SpecifySuperType_Transform extends TransformationMenuBase {
  public IObject_SpecifySuperType_Transform() {
    // The two location strings have different prefixes; getParts tests the same two strings, so
    // the lists must be kept in step.
    super(false, new EditorMenuDescriptorBase("named transformation menu IObject_SpecifySuperType_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721067233112")), List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }
  @NotNull
  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // At any location other than these two the result stays empty.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // The order of these calls sets the order of the parts: the action first, then the
      // body-insert items, then the default menu.
      result.add(new IObject_SpecifySuperType_Transform.TMP_Action_1vrky4_a0());
      result.add(new IObject_SpecifySuperType_Transform.TMP_Include_1vrky4_b0());
      result.add(new IObject_SpecifySuperType_Transform.TMP_Include_1vrky4_c0());
    }
    return result;
  }

  /**
   * Produces one item per menu request, built from that request's context.
   */
  private class TMP_Action_1vrky4_a0 extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
    @Nullable
    @Override
    protected TransformationMenuItem createItem(final TransformationMenuContext context) {
      // resetTraceInfo returns the same item, so creating it and recording its trace fit in one
      // expression.
      return new IObject_SpecifySuperType_Transform.TMP_Action_1vrky4_a0.Item(context).resetTraceInfo();
    }

    private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
      /*package*/ Item(TransformationMenuContext context) {
        super(context);
      }

      /*package*/ Item resetTraceInfo() {
        // The label is taken with an empty pattern; since it is always ":", the trace reads
        // "single item: :".
        this.updateTraceInfo("single item: " + this.getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721067234862"));
        return this;
      }

      @Nullable
      @Override
      public String getLabelText(String pattern) {
        // The label ignores the pattern, so ":" is the only text this item shows.
        return ":";
      }
      @Override
      public void execute(@NotNull String pattern) {
        // Creates a new node of the ISuperTypeSpecifier concept and appends it to the end of the
        // superclasses children of the node the menu was opened on.
        ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.superclasses$6CkZ)).addElement(SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier"))));
      }
      @Override
      public boolean canExecute(@NotNull String pattern) {
        // Only an empty list allows execution: with zero superclasses this returns true, and with
        // one or more it returns false.
        return ListSequence.fromList(SLinkOperations.getChildren(_context.getNode(), LINKS.superclasses$6CkZ)).isEmpty();
      }
      @Override
      public void customize(String pattern, EditorMenuItemStyle style) {
        // The modifying context carries only the node; the other three arguments and the output
        // concept are left null.
        EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
        SAbstractConcept outputConcept = null;
        // Merges the modifying context with completion information (label and short description
        // for the current pattern), so each customizer sees both at once.
        EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(null, outputConcept, getLabelText(pattern), getShortDescriptionText(pattern)))});
        // Each customizer in the menu context may change the same style object in turn, so later
        // customizers see the changes made by earlier ones.
        for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
          customizer.customize(style, compositeContext);
        }
      }
    }
  }

  /**
   * Pulls in the items of another named menu so that body-insert transforms also show up here.
   */
  public class TMP_Include_1vrky4_b0 extends IncludeTransformationMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // The trace is pushed and labeled before the included items are built and popped in finally,
      // so the include appears as its own trace level even when creation fails.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IClassBody_Insert_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721067817126")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
    @Nullable
    protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The lookup is keyed by the IWithClassBody concept and the menu name, resolved through the
      // editor's repository; renaming that menu breaks this include.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IWithClassBody$QD, "jetbrains.mps.kotlin.editor.IClassBody_Insert_Transform");
    }
  }

  /**
   * Has no lookup or node override, so it includes the default transformation menu of the node
   * itself.
   */
  public class TMP_Include_1vrky4_c0 extends IncludeTransformationMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // Same trace push, label and pop pattern as the other include, with this part's own
      // descriptor.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "3272375779461727444")));
      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
  }

  /**
   * Resolved once from the language, concept and link ids plus the link name; it is used both to
   * read and to extend the superclasses list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }

  /**
   * The concept handle used only to find the included body-insert menu.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IWithClassBody$QD = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");
  }
}
