/*
 * Offers a right-side-transform completion menu that lets the user pick which enclosing label a
 * node should point at. getParts adds a parameterized part only when the menu is opened at the
 * RIGHT_SIDE_TRANSFORM location. That part takes as its parameters the label children of the
 * node's ILabelled ancestors, and for each label it builds one action item whose text is "@"
 * followed by the label's name. Running an item sets the node's targetLabel reference to that
 * label and then reselects the node, while customize runs the context's customizers over the item
 * with completion details attached.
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
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.ActionItemBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellMenu.SideTransformCompletionActionItem;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class LabelTarget_InsertLabel extends TransformationMenuBase {
  public LabelTarget_InsertLabel() {
    super(false, new EditorMenuDescriptorBase("named transformation menu LabelTarget_InsertLabel", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604808659828")), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any other location gets an empty list, so the menu adds nothing there.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      result.add(new TMP_Param_1el4vk_a0());
    }
    return result;
  }

  private class TMP_Param_1el4vk_a0 extends ParameterizedMenuPart<SNode, TransformationMenuItem, TransformationMenuContext> {
    TMP_Param_1el4vk_a0() {
      super(new EditorMenuDescriptorBase("parameterized transformation menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604808659849")));
    }

    @Override
    @NotNull
    protected List<TransformationMenuItem> createItems(SNode parameter, TransformationMenuContext context) {
      // Each label gets its own single-item action part, so the number of menu items follows the
      // number of labels collected below.
      List list = new TMP_Param_1el4vk_a0.TMP_Action_1el4vk_a0a(parameter).createItems(context);
      return list;
    }

    @Override
    @Nullable
    protected Iterable<? extends SNode> getParameters(TransformationMenuContext _context) {
      // Passing false leaves the node itself out, so only its ancestors count; for a node inside
      // two labelled loops, the labels of both loops become parameters.
      return SLinkOperations.collect(SNodeOperations.getNodeAncestors(_context.getNode(), CONCEPTS.ILabelled, false), LINKS.label);
    }

    private class TMP_Action_1el4vk_a0a extends SingleItemMenuPart<TransformationMenuItem, TransformationMenuContext> {
      private final SNode myParameterObject;
      public TMP_Action_1el4vk_a0a(SNode parameterObject) {
        this.myParameterObject = parameterObject;
      }

      @Override
      @Nullable
      protected TransformationMenuItem createItem(TransformationMenuContext context) {
        // Builds the item and records its trace text in the same call, using the label text for an
        // empty pattern.
        return new TMP_Param_1el4vk_a0.TMP_Action_1el4vk_a0a.Item(context).resetTraceInfo();
      }

      private class Item extends ActionItemBase implements SideTransformCompletionActionItem {
        Item(TransformationMenuContext context) {
          super(context);
        }

        Item resetTraceInfo() {
          this.updateTraceInfo("single item: " + getLabelText(""), new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7138869604808701317"));
          return this;
        }

        @Nullable
        public String getLabelText(String pattern) {
          // The typed pattern has no effect on the text; a label named outer is listed as
          // "@outer".
          return "@" + SPropertyOperations.getString(myParameterObject, PROPS.name);
        }

        public void execute(@NotNull String pattern) {
          // The node the menu was opened on is pointed at the chosen label, replacing any label it
          // targeted before.
          SLinkOperations.setTarget(_context.getNode(), LINKS.targetLabel, myParameterObject);
          _context.getEditorContext().selectWRTFocusPolicy(_context.getNode());
        }

        public void customize(String pattern, EditorMenuItemStyle style) {
          // Only the node is given to the modifying context, and outputConcept stays null because
          // the item re-points a reference instead of creating a node.
          EditorMenuItemModifyingCustomizationContext modifyingContext = new EditorMenuItemModifyingCustomizationContext(_context.getNode(), null, null, null);
          SAbstractConcept outputConcept = null;
          EditorMenuItemCompositeCustomizationContext compositeContext = new EditorMenuItemCompositeCustomizationContext(new EditorMenuItemCustomizationContext[]{modifyingContext, new CompletionMenuItemCustomizationContext(new CompletionItemInformation(myParameterObject, outputConcept, this.getLabelText(pattern), this.getShortDescriptionText(pattern)))});
          // Every customizer registered on the menu context may adjust the item's style, and each
          // one sees both the node and the completion details (chosen label, text and
          // description).
          for (EditorMenuItemCustomizer customizer : CollectionSequence.fromCollection(_context.getCustomizers())) {
            customizer.customize(style, compositeContext);
          }
        }
      }
    }
  }

  /**
   * Language metadata handles, resolved once from fixed ids; the strings are readable names only.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILabelled = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7138249191276833070L, "jetbrains.mps.kotlin.structure.ILabelled");
  }

  /**
   * label is the containment link that holds an ancestor's label, and targetLabel is the reference
   * link that the chosen item sets.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191276833070L, 7138249191276833071L, "label");
    /*package*/ static final SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
