/*
 * Adds items to the default substitute menu for types: one item per root
 * PersistentConfigurationTemplate node, in the context model and the models it imports, that has
 * no DeprecatedAnnotation attribute. Choosing an item creates a
 * TemplatePersistentConfigurationType node whose persistentConfiguration reference points at that
 * template. Control flows downward through nested parts. getParts returns one group. The group
 * wraps a parameterized part in a constraints-filtering decorator. The parameterized part lists
 * the templates and builds a single-item part for each one. That part's Item reads the template
 * from its enclosing instance to build the node, the matching text, the icon and the
 * "template<name>" description.
 */
package jetbrains.mps.execution.settings.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.editor.runtime.completion.CompletionItemInformation;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.ParameterizedMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SModelOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.IconResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The menu is built from exactly one group part, and a new group is created on every getParts
 * call.
 */
public class PersistentConfigurationType_Contribution extends SubstituteMenuBase {
  public PersistentConfigurationType_Contribution() {
    super(true, new EditorMenuDescriptorBase("contribution to the default substitute menu for Type", new SNodePointer("r:328ff5ee-9330-4068-906e-6e3bb50e6e1d(jetbrains.mps.execution.settings.editor)", "1741258697586930409")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    // The list is freshly allocated and holds only the group, so everything this menu offers comes
    // from that group.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new PersistentConfigurationType_Contribution.SMP_Group_67nl4b_a());
    if (result == null) {
      $$$reportNull$$$0(0);
    }

    return result;
  }

  /**
   * Reports that getParts returned null by throwing IllegalStateException. The nested classes
   * declare their own versions of this method, so only getParts here reaches this one.
   */
  private static void $$$reportNull$$$0(int i) {
    throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/execution/settings/editor/PersistentConfigurationType_Contribution", "getParts"));
  }

  /**
   * Non-static inner class, so each group is tied to the menu instance that created it.
   */
  public class SMP_Group_67nl4b_a extends GroupMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Group_67nl4b_a() {
      super(new EditorMenuDescriptorBase("substitute menu group", new SNodePointer("r:328ff5ee-9330-4068-906e-6e3bb50e6e1d(jetbrains.mps.execution.settings.editor)", "1741258697586930412")));
    }

    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts() {
      // The decorator is given the TemplatePersistentConfigurationType concept so that it can
      // filter the produced items against that concept's constraints before they reach the menu.
      return Arrays.<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>asList(new ConstraintsFilteringSubstituteMenuPartDecorator(new PersistentConfigurationType_Contribution.SMP_Group_67nl4b_a.SMP_Param_67nl4b_a0(), CONCEPTS.templatePersistentConfigurationType));
    }

    /**
     * The parameters are template root nodes, and each one is turned into its own menu items.
     */
    private class SMP_Param_67nl4b_a0 extends ParameterizedMenuPart<SNode, SubstituteMenuItem, SubstituteMenuContext> {
      SMP_Param_67nl4b_a0() {
        super(new EditorMenuDescriptorBase("parameterized substitute menu part", new SNodePointer("r:328ff5ee-9330-4068-906e-6e3bb50e6e1d(jetbrains.mps.execution.settings.editor)", "1741258697586930447")));
      }

      @Override
      @NotNull
      protected List<SubstituteMenuItem> createItems(SNode parameter, SubstituteMenuContext context) {
        // Delegates to a new single-item part bound to this parameter, so each template
        // contributes at most the one item that part creates.
        List<SubstituteMenuItem> list = new SMP_Action_67nl4b_a0a(parameter).createItems(context);
        if (list == null) {
          $$$reportNull$$$0(0);
        }

        return list;
      }

      @Override
      @Nullable
      protected Iterable<? extends SNode> getParameters(SubstituteMenuContext _context) {
        // Collects roots of the template concept from the context model and its imports, then
        // drops any root carrying a DeprecatedAnnotation attribute. For example, with templates A
        // and B where only B is annotated, only A is offered. toList gives the caller a
        // materialized list rather than a lazy sequence.
        return ListSequence.fromList(SModelOperations.rootsIncludingImported(_context.getModel(), CONCEPTS.persistentConfigurationTemplate)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            // A root is kept only when it has no attached attribute of the deprecated-annotation
            // concept.
            return new IAttributeDescriptor.NodeAttribute(CONCEPTS.deprecatedAnnotation).get(it) == null;
          }
        }).toList();
      }

      /**
       * Reports a null result from createItems by throwing IllegalStateException.
       */
      private static void $$$reportNull$$$0(int i) {
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/execution/settings/editor/PersistentConfigurationType_Contribution$SMP_Group_67nl4b_a$SMP_Param_67nl4b_a0", "createItems"));
      }

      /**
       * Holds one template node, which the inner Item reads for node creation, text, icon, trace
       * and completion information.
       */
      private class SMP_Action_67nl4b_a0a extends SingleItemSubstituteMenuPart {
        /**
         * Set once in the constructor and never reassigned, so every value the Item derives refers
         * to the same template.
         */
        private final SNode myParameterObject;

        public SMP_Action_67nl4b_a0a(SNode ParameterObject) {
          this.myParameterObject = ParameterObject;
        }

        @Nullable
        protected SubstituteMenuItem createItem(SubstituteMenuContext _context) {
          PersistentConfigurationType_Contribution.SMP_Group_67nl4b_a.SMP_Param_67nl4b_a0.SMP_Action_67nl4b_a0a.Item item = new PersistentConfigurationType_Contribution.SMP_Group_67nl4b_a.SMP_Param_67nl4b_a0.SMP_Action_67nl4b_a0a.Item(_context);
          item.resetTraceInfo();
          return item;
        }

        /**
         * A menu item for the TemplatePersistentConfigurationType concept, specialized by the
         * enclosing part's template.
         */
        private class Item extends DefaultSubstituteMenuItem {
          private final SubstituteMenuContext _context;

          public Item(SubstituteMenuContext _context) {
            super(CONCEPTS.templatePersistentConfigurationType, _context);
            this._context = _context;
          }

          void resetTraceInfo() {
            // Uses an empty pattern so that the trace text does not depend on what the user has
            // typed.
            String description = "Substitute item: " + this.getMatchingText("");
            description += ". Parameter object: " + myParameterObject;
            // Links the trace description to a fixed node pointer in the editor model.
            updateTraceInfo(description, new SNodePointer("r:328ff5ee-9330-4068-906e-6e3bb50e6e1d(jetbrains.mps.execution.settings.editor)", "1741258697586930497"));
          }

          @Nullable
          public SNode createNode(@NotNull String pattern) {
            if (pattern == null) {
              $$$reportNull$$$0(0);
            }

            // The typed pattern does not affect the new node: its only customization is the
            // reference set on the next line.
            SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.templatePersistentConfigurationType, null);
            // Points the new type at the chosen template. For example, picking the item for
            // template Foo yields a type node referencing Foo.
            SLinkOperations.setTarget(node, LINKS.persistentConfiguration, myParameterObject);
            return node;
          }

          @NotNull
          protected CompletionItemInformation createInformation(String pattern) {
            // Bundles the template, the concept, and the matching and description texts for the
            // completion UI, evaluated with the same pattern.
            return new CompletionItemInformation(myParameterObject, CONCEPTS.templatePersistentConfigurationType, this.getMatchingText(pattern), this.getDescriptionText(pattern));
          }

          @Nullable
          public String getMatchingText(@NotNull String pattern) {
            if (pattern == null) {
              $$$reportNull$$$0(1);
            }

            // The matching text is derived from the template node by the base class's default for
            // parameters, not from the concept.
            return this.defaultMatchingTextForParameter(myParameterObject, pattern);
          }

          @Nullable
          public IconResource getIcon(@NotNull String pattern) {
            if (pattern == null) {
              $$$reportNull$$$0(2);
            }

            // The icon, like the matching text, comes from the base class's default for the
            // template node.
            return this.defaultIconForParameter(myParameterObject, pattern);
          }

          @Nullable
          public String getDescriptionText(@NotNull String pattern) {
            if (pattern == null) {
              $$$reportNull$$$0(3);
            }

            // Builds the description from the template's name property, for example name
            // MySettings gives "template<MySettings>". A null name is concatenated by Java as the
            // text null.
            return "template<" + SPropertyOperations.getString(myParameterObject, PROPS.name) + ">";
          }

          /**
           * Maps the index to the method whose pattern argument was null: 1 to getMatchingText, 2
           * to getIcon, 3 to getDescriptionText, and any other value, including 0, to createNode.
           * It then throws IllegalArgumentException.
           */
          private static void $$$reportNull$$$0(int i) {
            String msg = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            switch (i) {
              default:
                msg = String.format(msg, "pattern", "jetbrains/mps/execution/settings/editor/PersistentConfigurationType_Contribution$SMP_Group_67nl4b_a$SMP_Param_67nl4b_a0$SMP_Action_67nl4b_a0a$Item", "createNode");
                break;
              case 1:
                msg = String.format(msg, "pattern", "jetbrains/mps/execution/settings/editor/PersistentConfigurationType_Contribution$SMP_Group_67nl4b_a$SMP_Param_67nl4b_a0$SMP_Action_67nl4b_a0a$Item", "getMatchingText");
                break;
              case 2:
                msg = String.format(msg, "pattern", "jetbrains/mps/execution/settings/editor/PersistentConfigurationType_Contribution$SMP_Group_67nl4b_a$SMP_Param_67nl4b_a0$SMP_Action_67nl4b_a0a$Item", "getIcon");
                break;
              case 3:
                msg = String.format(msg, "pattern", "jetbrains/mps/execution/settings/editor/PersistentConfigurationType_Contribution$SMP_Group_67nl4b_a$SMP_Param_67nl4b_a0$SMP_Action_67nl4b_a0a$Item", "getDescriptionText");
                break;
            }
            throw new IllegalArgumentException(msg);
          }
        }
      }
    }
  }

  /**
   * Concept handles resolved through MetaAdapterFactory from their language and concept
   * identifiers when this holder class is initialized. They are shared by all the parts and items
   * above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept templatePersistentConfigurationType = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156066557L, "jetbrains.mps.execution.settings.structure.TemplatePersistentConfigurationType");
    /*package*/ static final SConcept persistentConfigurationTemplate = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156066579L, "jetbrains.mps.execution.settings.structure.PersistentConfigurationTemplate");
    /*package*/ static final SConcept deprecatedAnnotation = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 9191251033651632153L, "jetbrains.mps.execution.settings.structure.DeprecatedAnnotation");
  }

  /**
   * The reference link that createNode fills with the chosen template.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink persistentConfiguration = MetaAdapterFactory.getReferenceLink(8461860300379867720L, -4758718422494514628L, 946964771156066332L, 946964771156066333L, "persistentConfiguration");
  }

  /**
   * The name property that getDescriptionText reads from the template. It is resolved from a
   * different language identifier than the concepts above.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
