/*
 * Adds a transformation menu that, at the two side-transform locations, offers the default
 * substitute menu of VisibilityModifier as menu entries. createMenuItems records a trace
 * descriptor and lets the base class build the items. getParts adds one wrapping part only when
 * the context's location is one of those two strings. That part looks up the substitute menu for
 * the VisibilityModifier concept and wraps each substitute item in SMIasTMI. Running such an item
 * creates the modifier node, stores it as the context node's visibility child and moves the caret
 * into it.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.editor.runtime.completion.CompletionMenuItemCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemCompositeCustomizationContext;
import jetbrains.mps.editor.runtime.menus.EditorMenuItemModifyingCustomizationContext;
import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.SubstituteMenuItemAsActionItem;
import jetbrains.mps.lang.editor.menus.transformation.WrapSubstituteMenuTransformationMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class IVisible_SetVisibility_Transform extends TransformationMenuBase {
  /**
   * Locations accepted by isApplicableToLocation; getParts checks the same two strings in its own
   * list, so a change here must be repeated there.
   */
  private final Set<String> myLocations = SetSequence.fromSetAndArray(new HashSet<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM");

  public IVisible_SetVisibility_Transform() {
  }

  /**
   * Matches only these exact strings; a null location goes to reportNullViolation(0), which throws
   * IllegalArgumentException before the lookup runs.
   */
  public boolean isApplicableToLocation(@NotNull String location) {
    if (location == null) {
      reportNullViolation(0);
    }
    return SetSequence.fromSet(myLocations).contains(location);
  }

  @NotNull
  public List<TransformationMenuItem> createMenuItems(@NotNull TransformationMenuContext context) {
    if (context == null) {
      reportNullViolation(1);
    }
    // The trace frame is pushed before the descriptor is set so the descriptor belongs to this
    // menu's frame, and the finally block pops it even if item creation throws, which keeps push
    // and pop balanced.
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("named transformation menu IVisible_SetVisibility_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191285441734")));
    try {
      List<TransformationMenuItem> result = super.createMenuItems(context);
      // A null list from the base class is reported through index 2, which throws
      // IllegalStateException.
      if (result == null) {
        reportNullViolation(2);
      }
      return result;
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // For any other location the list stays empty and this menu adds no parts; for example, a
    // left-side-transform context gets exactly one TMP_WrapSM_sdjg6t_a0 part.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new IVisible_SetVisibility_Transform.TMP_WrapSM_sdjg6t_a0());
    }
    if (result == null) {
      reportNullViolation(3);
    }
    return result;
  }

  private static void reportNullViolation(int index) {
    String message = ((index == 2 || index == 3 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null"));
    Object[] args = new Object[(index == 2 || index == 3 ? 2 : 3)];
    args[0] = (index == 1 ? "context" : (index == 2 || index == 3 ? "jetbrains/mps/kotlin/editor/IVisible_SetVisibility_Transform" : "location"));
    args[1] = (index == 2 ? "createMenuItems" : (index == 3 ? "getParts" : "jetbrains/mps/kotlin/editor/IVisible_SetVisibility_Transform"));
    switch (index) {
      case 2:
      case 3:
        break;
      case 1:
        args[2] = "createMenuItems";
        break;
      default:
        args[2] = "isApplicableToLocation";
    }
    String exceptionMessage = String.format(message, args);
    switch (index) {
      case 2:
      case 3: 
        throw new IllegalStateException(exceptionMessage);
      default:
        throw new IllegalArgumentException(exceptionMessage);
    }
  }

  /**
   * An inner, non-static part, so each instance is tied to an enclosing menu instance; getParts
   * creates a new one each time it matches.
   */
  public class TMP_WrapSM_sdjg6t_a0 extends WrapSubstituteMenuTransformationMenuPart {
    @NotNull
    public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
      if (context == null) {
        reportNullViolation(0);
      }
      // The same push, set and pop pattern as the outer menu, so this part's items are traced
      // under their own descriptor, nested inside the outer frame.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("wrap substitute menu default substitute menu for VisibilityModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138249191285441752")));
      try {
        List<TransformationMenuItem> result = super.createItems(context);
        if (result == null) {
          reportNullViolation(1);
        }
        return result;
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }

    @Nullable
    protected SubstituteMenuLookup getSubstituteMenuLookup(final TransformationMenuContext _context) {
      // The lookup is built on each call from the LanguageRegistry of the editor's repository, so
      // the menus it finds are those of the languages known to that repository.
      EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    /**
     * The context is ignored; the concept is always VisibilityModifier.
     */
    private SAbstractConcept getConceptToFindMenuFor(final TransformationMenuContext _context) {
      return CONCEPTS.VisibilityModifier$c5;
    }

    /**
     * Adapts one substitute item to a side-transform action item, keeping the target node and the
     * transformation context so that execute and customize can reach them later.
     */
    private class SMIasTMI extends SubstituteMenuItemAsActionItem implements SideTransformCompletionActionItem {
      private final SubstituteItemProxy wrappedItem;
      private final SNode targetNode;
      private final TransformationMenuContext _context;

      public SMIasTMI(SubstituteMenuItem substituteItem, SNode targetNode, TransformationMenuContext tctx) {
        super(substituteItem);
        this.targetNode = targetNode;
        _context = tctx;
        this.wrappedItem = new SubstituteItemProxy(substituteItem);
      }

      public void execute(@NotNull String pattern) {
        if (pattern == null) {
          reportNullViolation(0);
        }
        // The node is created from the typed pattern and set as the visibility child of the
        // context node, which replaces any modifier already there. Selection then goes to the
        // created node's "selector_last_editable" label cell, with -1 passed as the caret
        // position.
        SNode createdNode = getSubstituteItem().createNode(pattern);
        SLinkOperations.setTarget(_context.getNode(), LINKS.visibility$vnSV, createdNode);
        SelectionUtil.selectLabelCellAnSetCaret(_context.getEditorContext(), createdNode, "selector_last_editable", -1);
      }

      /**
       * Base styling always runs first. Only when targetNode is non-null does every customizer of
       * the context also receive a composite context: a modifying context for targetNode plus
       * completion information built from the matching text and short description for this
       * pattern.
       */
      public void customize(String pattern, EditorMenuItemStyle style) {
        super.customize(pattern, style);
        if (targetNode != null) {
          EditorMenuItemModifyingCustomizationContext context = new EditorMenuItemModifyingCustomizationContext(targetNode, null, null, null);
          CompletionItemInformation completionItemInformation = new CompletionItemInformation(null, null, getMatchingText(pattern), getShortDescriptionText(pattern));
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{context, new CompletionMenuItemCustomizationContext(completionItemInformation)});
          for (EditorMenuItemCustomizer customizer : _context.getCustomizers()) {
            customizer.customize(style, compositeContext);
          }
        }
      }

      /**
       * Only one case exists here, the pattern argument of execute, so the index is ignored and
       * the call always throws IllegalArgumentException.
       */
      private static void reportNullViolation(int index) {
        String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[3];
        args[0] = "pattern";
        args[1] = "jetbrains/mps/kotlin/editor/IVisible_SetVisibility_Transform$TMP_WrapSM_sdjg6t_a0$SMIasTMI";
        args[2] = "execute";
        String exceptionMessage = String.format(message, args);
        throw new IllegalArgumentException(exceptionMessage);
      }
    }

    /**
     * Called once for each substitute menu item; every item becomes an SMIasTMI bound to the same
     * target node and context.
     */
    protected TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext _context) {
      return new SMIasTMI(item, targetNode, _context);
    }

    /**
     * Index 0 reports a null context argument to createItems and throws IllegalArgumentException;
     * index 1 reports a null result from createItems and throws IllegalStateException with two
     * format arguments.
     */
    private static void reportNullViolation(int index) {
      String message = ((index == 1 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null"));
      Object[] args = new Object[(index == 1 ? 2 : 3)];
      args[0] = (index == 1 ? "jetbrains/mps/kotlin/editor/IVisible_SetVisibility_Transform$TMP_WrapSM_sdjg6t_a0" : "context");
      args[1] = (index == 1 ? "createItems" : "jetbrains/mps/kotlin/editor/IVisible_SetVisibility_Transform$TMP_WrapSM_sdjg6t_a0");
      switch (index) {
        case 1:
          break;
        default:
          args[2] = "createItems";
      }
      String exceptionMessage = String.format(message, args);
      switch (index) {
        case 1: 
          throw new IllegalStateException(exceptionMessage);
        default:
          throw new IllegalArgumentException(exceptionMessage);
      }
    }
  }

  /**
   * Holds the VisibilityModifier concept, resolved once from its numeric identifiers and qualified
   * name when the nested class is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept VisibilityModifier$c5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
  }

  /**
   * Holds the "visibility" containment link that execute uses as the role for the created modifier
   * node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
