/*
 * Builds the default substitute menu that the Kotlin editor shows where an IncompleteDeclaration
 * can be entered. getParts returns a single group, and the group's applicability check decides
 * whether any of its five parts appear. The first part is an "override" action that creates a
 * declaration flagged as override. The other four pull in the default substitute menus of the
 * inheritance, function, class and visibility modifier concepts and wrap each item, so the node
 * the item builds is placed under the matching link of a new IncompleteDeclaration, and that
 * declaration is returned instead. Concept, property and link handles come from static holder
 * classes at the bottom of the file.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.lang.editor.menus.substitute.WrapperSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class IncompleteDeclaration_SubstituteMenu extends SubstituteMenuBase {

  /**
   * The descriptor's node pointer ties this menu back to its definition in the editor model for
   * tracing; the boolean is handed unchanged to SubstituteMenuBase.
   */
  public IncompleteDeclaration_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for IncompleteDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613080980")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // Only the group is added here, so every item passes through the group's isApplicable check; a
    // part added directly to this list would bypass that check.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    ListSequence.fromList(result).addElement(new SMP_Group_ewjhwe_a());
    return result;
  }

  /**
   * Groups the action and wrapper parts so that one applicability test governs them all; getParts
   * takes no context because the context is checked once in isApplicable.
   */
  public class SMP_Group_ewjhwe_a extends GroupMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
    public SMP_Group_ewjhwe_a() {
      super(new EditorMenuDescriptorBase("substitute menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254615691088")));
    }

    /**
     * Returns false when the node being substituted is already an IncompleteDeclaration, which
     * hides the override item and all four modifier menus for it; for any other target concept the
     * parts are offered.
     */
    @Override
    protected boolean isApplicable(final SubstituteMenuContext _context) {
      return !(SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.IncompleteDeclaration$r_));
    }

    protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts() {
      // Each part is wrapped in a ConstraintsFilteringSubstituteMenuPartDecorator keyed to
      // IncompleteDeclaration, so its items are checked against that concept's constraints in the
      // current context before they are shown.
      return Arrays.<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>asList(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Action_ewjhwe_a0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_b0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_c0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_d0(), CONCEPTS.IncompleteDeclaration$r_), new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_Wrap_ewjhwe_e0(), CONCEPTS.IncompleteDeclaration$r_));
    }

    /**
     * Contributes at most one item, the "override" entry; createItem builds it and sets its trace
     * description before returning it.
     */
    private class SMP_Action_ewjhwe_a0 extends SingleItemSubstituteMenuPart {
      @Nullable
      protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
        SMP_Action_ewjhwe_a0.Item item = new SMP_Action_ewjhwe_a0.Item(_context);
        // Must run after construction because the description is built from getMatchingText(""),
        // which always yields "override", giving "Substitute item: override".
        item.resetTraceInfo();
        return item;
      }

      /**
       * Passing IncompleteDeclaration to the base constructor makes that the concept this item is
       * reported as producing.
       */
      private class Item extends DefaultSubstituteMenuItem {
        public Item(SubstituteMenuContext _context) {
          super(CONCEPTS.IncompleteDeclaration$r_, _context);
          this._context = _context;
        }

        void resetTraceInfo() {
          String description = "Substitute item: " + this.getMatchingText("");
          this.updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254622762194"));
        }

        @Override
        @Nullable

        public SNode createNode(@NotNull String pattern) {
          // The typed pattern is ignored; the result is a new IncompleteDeclaration whose
          // isOverride property is set to true. This method touches no child links, so it carries
          // no modifier nodes.
          final SNode decl = SConceptOperations.createNewNode(CONCEPTS.IncompleteDeclaration$r_);
          SPropertyOperations.assign(decl, PROPS.isOverride$3ngh, true);

          return decl;
        }

        public boolean canExecute(@NotNull String pattern) {
          return canExecute_internal(pattern, false);
        }

        public boolean canExecuteStrictly(@NotNull String pattern) {
          return canExecute_internal(pattern, true);
        }

        /**
         * The item is refused outright unless DeclarationHelper.isMember accepts the parent node.
         * Past that check, non-strict mode accepts any pattern, while strict mode requires the
         * pattern to equal "override" exactly. For example, with a member parent, pattern "over"
         * gives true non-strictly and false strictly, and "override" gives true in both.
         */
        public boolean canExecute_internal(@NotNull String pattern, boolean strictly) {
          if (!(DeclarationHelper.isMember(_context.getParentNode()))) {
            return false;
          }
          return !(strictly) ||
            Objects.equals(pattern, "override");
        }

        /**
         * The matching text is fixed and does not depend on the pattern.
         */
        @Nullable
        public String getMatchingText(@NotNull String pattern) {
          return "override";
        }

        /**
         * Kept because canExecute_internal needs the parent node, which it reads from this context
         * at call time.
         */
        private final SubstituteMenuContext _context;
      }
    }

    /**
     * Offers every item of the default substitute menu for IInheritanceModifier, resolved through
     * getLookup, with each item rewrapped by wrapItem so that picking it yields a declaration
     * rather than a bare modifier.
     */
    private class SMP_Wrap_ewjhwe_b0 extends WrapperSubstituteMenuPart {
      private SMP_Wrap_ewjhwe_b0() {
        super(new EditorMenuDescriptorBase("wrap default substitute menu for IInheritanceModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613082284")));
      }

      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy baseItem = new SubstituteItemProxy(item);
        // The anonymous wrapper overrides three methods; anything not overridden is left to
        // SubstituteMenuItemWrapper and the wrapped item.
        return new SubstituteMenuItemWrapper(item, _context) {
          @Nullable
          public SAbstractConcept getOutputConcept() {
            // Reports IncompleteDeclaration rather than the modifier concept, which matches the
            // node createNode actually returns.
            return CONCEPTS.IncompleteDeclaration$r_;
          }

          @Override
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            // The wrapped item builds the modifier node first. That node is then set as the single
            // inheritance child of a new IncompleteDeclaration, and the declaration is returned.
            // For instance, if the wrapped item yields modifier node M, the result is a
            // declaration whose inheritance child is M.
            SNode resultNode = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(CONCEPTS.IncompleteDeclaration$r_);
            SLinkOperations.setTarget(decl, LINKS.inheritance$TFvr, resultNode);
            return decl;
          }

          @Override
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }

      /**
       * The lookup resolves the default substitute menu of the concept from
       * getConceptToFindMenuFor, using the language registry of the editor's repository.
       */
      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.IInheritanceModifier$G7;
      }
    }

    /**
     * Works like the inheritance wrapper, but draws from the IFunctionModifier menu and stores the
     * built node in the funModifiers child list.
     */
    private class SMP_Wrap_ewjhwe_c0 extends WrapperSubstituteMenuPart {
      private SMP_Wrap_ewjhwe_c0() {
        super(new EditorMenuDescriptorBase("wrap default substitute menu for IFunctionModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145042901275")));
      }

      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy baseItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item, _context) {
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }

          @Override
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode resultNode = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(CONCEPTS.IncompleteDeclaration$r_);
            // funModifiers is a multi-valued child list, so the built node is appended to it
            // rather than set as a single target.
            ListSequence.fromList(SLinkOperations.getChildren(decl, LINKS.funModifiers$vmCQ)).addElement(resultNode);
            return decl;
          }

          @Override
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }

      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.IFunctionModifier$Oh;
      }
    }

    /**
     * Works like the inheritance wrapper, but draws from the IClassModifier menu and stores the
     * built node as the classModifier child.
     */
    private class SMP_Wrap_ewjhwe_d0 extends WrapperSubstituteMenuPart {
      private SMP_Wrap_ewjhwe_d0() {
        super(new EditorMenuDescriptorBase("wrap default substitute menu for IClassModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145044473426")));
      }

      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy baseItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item, _context) {
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }

          @Override
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode resultNode = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(CONCEPTS.IncompleteDeclaration$r_);
            // Sets classModifier, a single-valued link, on the new declaration to hold the node
            // returned by the wrapped item.
            SLinkOperations.setTarget(decl, LINKS.classModifier$gUVP, resultNode);
            return decl;
          }

          @Override
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }

      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.IClassModifier$um;
      }
    }

    /**
     * Works like the inheritance wrapper, but its lookup concept is VisibilityModifier, an
     * ordinary concept rather than an interface, and the built node becomes the visibility child.
     */
    private class SMP_Wrap_ewjhwe_e0 extends WrapperSubstituteMenuPart {
      private SMP_Wrap_ewjhwe_e0() {
        super(new EditorMenuDescriptorBase("wrap default substitute menu for VisibilityModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613468946")));
      }

      @NotNull
      protected SubstituteMenuItem wrapItem(SubstituteMenuItem item, final SubstituteMenuContext _context) {
        SubstituteItemProxy baseItem = new SubstituteItemProxy(item);
        return new SubstituteMenuItemWrapper(item, _context) {
          @Nullable
          public SAbstractConcept getOutputConcept() {
            return CONCEPTS.IncompleteDeclaration$r_;
          }

          @Override
          @Nullable
          public SNode createNode(@NotNull String pattern) {
            SNode resultNode = super.createNode(pattern);
            SNode decl = SConceptOperations.createNewNode(CONCEPTS.IncompleteDeclaration$r_);
            // The declaration is created here with only the visibility child set by this method;
            // the modifier node comes from super.createNode.
            SLinkOperations.setTarget(decl, LINKS.visibility$vnSV, resultNode);
            return decl;
          }

          @Override
          public void select(@NotNull SNode createdNode, @NotNull String pattern) {
            _context.getEditorContext().selectWRTFocusPolicy(createdNode);
          }
        };
      }

      @Nullable
      protected SubstituteMenuLookup getLookup(SubstituteMenuContext _context) {
        EditorContext editorContext = _context.getEditorContext();
        SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
        return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
      }

      private SAbstractConcept getConceptToFindMenuFor(SubstituteMenuContext _context) {
        return CONCEPTS.VisibilityModifier$c5;
      }
    }
  }

  /**
   * Holds concept handles, each built from the language id pair, the concept id and the fully
   * qualified concept name. Interface concepts use getInterfaceConcept, and the others use
   * getConcept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept IncompleteDeclaration$r_ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration");
    /*package*/ static final SInterfaceConcept IInheritanceModifier$G7 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373617L, "jetbrains.mps.kotlin.structure.IInheritanceModifier");
    /*package*/ static final SInterfaceConcept IFunctionModifier$Oh = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373310L, "jetbrains.mps.kotlin.structure.IFunctionModifier");
    /*package*/ static final SInterfaceConcept IClassModifier$um = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373382L, "jetbrains.mps.kotlin.structure.IClassModifier");
    /*package*/ static final SConcept VisibilityModifier$c5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
  }

  /**
   * The owning concept id matches IncompleteDeclaration's, so isOverride belongs to that concept;
   * it is the property the override item sets.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isOverride$3ngh = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 2998782254622751760L, "isOverride");
  }

  /**
   * funModifiers and classModifier are declared by IncompleteDeclaration's own concept id.
   * inheritance and visibility carry other owner ids, yet they are still set on
   * IncompleteDeclaration nodes above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    /*package*/ static final SContainmentLink funModifiers$vmCQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145042885949L, "funModifiers");
    /*package*/ static final SContainmentLink classModifier$gUVP = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145044440732L, "classModifier");
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
