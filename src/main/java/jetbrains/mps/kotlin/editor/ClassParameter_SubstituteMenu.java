/*
 * Builds the completion (substitute) menu that the MPS editor shows where a ClassParameter node is
 * expected. getParts puts five parts in a list, and each part is wrapped in a decorator that
 * filters its items by the constraints of ClassParameter. Three parts each give one keyword item
 * ("var", "override", "val") that sets property flags on a ClassParameter. The other two parts
 * take the items of the default menus for IType and VisibilityModifier and place the chosen node
 * inside a new ClassParameter. All items read the current target node and the editor context from
 * the shared SubstituteMenuContext, and they use the static CONCEPTS, PROPS and LINKS holders for
 * their meta handles.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.menus.SubstituteItemProxy;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.lang.editor.menus.substitute.SingleItemSubstituteMenuPart;
import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.lang.editor.menus.substitute.WrapperSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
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

/**
 * Default substitute menu for ClassParameter; its parts are rebuilt from scratch on every getParts
 * call, so no part keeps state between menu openings.
 */
public class ClassParameter_SubstituteMenu extends SubstituteMenuBase {
  public ClassParameter_SubstituteMenu() {
    // The descriptor's text and node pointer label this menu in trace info; they do not change
    // which items are offered.
    super(false, new EditorMenuDescriptorBase("default substitute menu for ClassParameter", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254608358278")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator<SubstituteMenuItem, SubstituteMenuContext>(new SMP_Action_xrak1v_a(), CONCEPTS.ClassParameter$wQ));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator<SubstituteMenuItem, SubstituteMenuContext>(new SMP_Action_xrak1v_b(), CONCEPTS.ClassParameter$wQ));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator<SubstituteMenuItem, SubstituteMenuContext>(new SMP_Action_xrak1v_c(), CONCEPTS.ClassParameter$wQ));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator<SubstituteMenuItem, SubstituteMenuContext>(new SMP_Wrap_xrak1v_d(), CONCEPTS.ClassParameter$wQ));
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator<SubstituteMenuItem, SubstituteMenuContext>(new SMP_Wrap_xrak1v_e(), CONCEPTS.ClassParameter$wQ));
    return result;
  }

  /**
   * Gives the single "var" item, which turns the parameter into a mutable property.
   */
  private class SMP_Action_xrak1v_a extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      ClassParameter_SubstituteMenu.SMP_Action_xrak1v_a.Item item = new ClassParameter_SubstituteMenu.SMP_Action_xrak1v_a.Item(_context);
      // Trace info is set after construction because resetTraceInfo calls getMatchingText, which
      // needs the finished item.
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      /**
       * Kept so that createNode and select can reach the target node and the editor, which the
       * base class does not hand back here.
       */
      private final SubstituteMenuContext _context;

      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$wQ, context);
        _context = context;
      }

      void resetTraceInfo() {
        // With the fixed matching text the description is "Substitute item: var"; the empty
        // pattern passed in does not affect it.
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666055051367"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull final String pattern) {
        // If the target is already a ClassParameter, that same node is changed in place, so its
        // name and type stay; otherwise a fresh ClassParameter is made, with the target node
        // passed to the factory as context. For example, typing "var" on an existing val parameter
        // only flips isReadOnly to false.
        SNode node = (SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.ClassParameter$wQ) ?
          _context.getCurrentTargetNode() :
          SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode()));
        // isProperty true with isReadOnly false is the flag pair for "var"; the "val" item sets
        // isReadOnly true instead.
        SPropertyOperations.set(node, PROPS.isProperty$MCKN, true);
        SPropertyOperations.set(node, PROPS.isReadOnly$MDeP, false);
        return node;
      }

      public void select(@NotNull final SNode createdNode, @NotNull final String pattern) {
        // Selection follows the editor's focus policy, so the cursor lands on the changed node
        // rather than staying on the menu.
        _context.getEditorContext().selectWRTFocusPolicy(createdNode);
      }

      @Nullable
      public String getMatchingText(@NotNull final String pattern) {
        // The same keyword is returned for every pattern.
        return "var";
      }
    }
  }

  /**
   * Gives the single "override" item: a read-only property that also has isOverride set.
   */
  private class SMP_Action_xrak1v_b extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      ClassParameter_SubstituteMenu.SMP_Action_xrak1v_b.Item item = new ClassParameter_SubstituteMenu.SMP_Action_xrak1v_b.Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$wQ, context);
        _context = context;
      }

      void resetTraceInfo() {
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666058259589"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull final String pattern) {
        // Same reuse-or-create rule as the "var" item, so choosing "override" on an existing
        // parameter keeps its other children.
        SNode node = (SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.ClassParameter$wQ) ?
          _context.getCurrentTargetNode() :
          SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode()));
        SPropertyOperations.set(node, PROPS.isProperty$MCKN, true);
        // The flags match the "val" item and add isOverride, so "override" always yields a
        // read-only overriding property and never an overriding var.
        SPropertyOperations.set(node, PROPS.isReadOnly$MDeP, true);
        SPropertyOperations.assign(node, PROPS.isOverride$Os0k, true);
        return node;
      }

      public void select(@NotNull final SNode createdNode, @NotNull final String pattern) {
        _context.getEditorContext().selectWRTFocusPolicy(createdNode);
      }

      @Nullable
      public String getMatchingText(@NotNull final String pattern) {
        return "override";
      }
    }
  }

  /**
   * Gives the single "val" item, a read-only property parameter.
   */
  private class SMP_Action_xrak1v_c extends SingleItemSubstituteMenuPart {
    @Nullable
    protected SubstituteMenuItem createItem(final SubstituteMenuContext _context) {
      ClassParameter_SubstituteMenu.SMP_Action_xrak1v_c.Item item = new ClassParameter_SubstituteMenu.SMP_Action_xrak1v_c.Item(_context);
      item.resetTraceInfo();
      return item;
    }

    private class Item extends DefaultSubstituteMenuItem {
      private final SubstituteMenuContext _context;

      public Item(final SubstituteMenuContext context) {
        super(CONCEPTS.ClassParameter$wQ, context);
        _context = context;
      }

      void resetTraceInfo() {
        String description = "Substitute item: " + getMatchingText("");
        updateTraceInfo(description, new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666055051243"));
      }

      @Override
      @Nullable
      public SNode createNode(@NotNull final String pattern) {
        SNode node = (SNodeOperations.isInstanceOf(_context.getCurrentTargetNode(), CONCEPTS.ClassParameter$wQ) ?
          _context.getCurrentTargetNode() :
          SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode()));
        // isProperty and isReadOnly both true mark a val; isOverride is not touched, so a value
        // set earlier stays when the node is reused.
        SPropertyOperations.set(node, PROPS.isProperty$MCKN, true);
        SPropertyOperations.set(node, PROPS.isReadOnly$MDeP, true);
        return node;
      }

      public void select(@NotNull final SNode createdNode, @NotNull final String pattern) {
        _context.getEditorContext().selectWRTFocusPolicy(createdNode);
      }

      @Nullable
      public String getMatchingText(@NotNull final String pattern) {
        return "val";
      }
    }
  }

  /**
   * Offers every item of the default IType substitute menu, so choosing a type directly makes a
   * new parameter that has that type.
   */
  private class SMP_Wrap_xrak1v_d extends WrapperSubstituteMenuPart {
    private SMP_Wrap_xrak1v_d() {
      super(new EditorMenuDescriptorBase("wrap default substitute menu for IType", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254608359831")));
    }

    @NotNull
    protected SubstituteMenuItem wrapItem(final SubstituteMenuItem item, final SubstituteMenuContext _context) {
      new SubstituteItemProxy(item);
      return new SubstituteMenuItemWrapper(item, _context) {
        private SNode myCreatedNode;

        @Nullable
        public SAbstractConcept getOutputConcept() {
          return CONCEPTS.ClassParameter$wQ;
        }

        @Override
        @Nullable
        public SNode createNode(@NotNull String pattern) {
          // The wrapped item first builds the type node, and then a new ClassParameter is always
          // created to hold it in its type child; unlike the keyword items, an existing target
          // ClassParameter is not reused. The isProperty and isReadOnly flags are left unset, so
          // the result is a plain parameter, not a property.
          SNode nodeToWrap = super.createNode(pattern);
          SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode());
          SLinkOperations.setTarget(node, LINKS.type$1aXr, nodeToWrap);
          return node;
        }

        @Override
        public void select(@NotNull SNode createdNode, @NotNull String pattern) {
          // The new ClassParameter is selected, not the type node inside it.
          _context.getEditorContext().selectWRTFocusPolicy(createdNode);
        }
      };
    }

    @Nullable
    protected SubstituteMenuLookup getLookup(final SubstituteMenuContext _context) {
      final EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(final SubstituteMenuContext _context) {
      // Fixed to IType, whatever the context holds.
      return CONCEPTS.IType$Ni;
    }
  }

  /**
   * Offers every item of the default VisibilityModifier menu, so typing a visibility keyword
   * starts a property parameter.
   */
  private class SMP_Wrap_xrak1v_e extends WrapperSubstituteMenuPart {
    private SMP_Wrap_xrak1v_e() {
      super(new EditorMenuDescriptorBase("wrap default substitute menu for VisibilityModifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7003080666045865138")));
    }

    @NotNull
    protected SubstituteMenuItem wrapItem(final SubstituteMenuItem item, final SubstituteMenuContext _context) {
      new SubstituteItemProxy(item);
      return new SubstituteMenuItemWrapper(item, _context) {
        private SNode myCreatedNode;

        @Nullable
        public SAbstractConcept getOutputConcept() {
          return CONCEPTS.ClassParameter$wQ;
        }

        @Override
        @Nullable
        public SNode createNode(@NotNull String pattern) {
          SNode nodeToWrap = super.createNode(pattern);
          // A new ClassParameter is always created, and the chosen modifier goes into its
          // visibility child.
          SNode node = SNodeFactoryOperations.createNewNode(CONCEPTS.ClassParameter$wQ, _context.getCurrentTargetNode());
          SLinkOperations.setTarget(node, LINKS.visibility$vnSV, nodeToWrap);
          // Setting both flags makes the result a val property, because only properties carry
          // visibility; to get a var the user must then pick the "var" item, which reuses this
          // node.
          SPropertyOperations.assign(node, PROPS.isProperty$MCKN, true);
          SPropertyOperations.assign(node, PROPS.isReadOnly$MDeP, true);
          return node;
        }

        @Override
        public void select(@NotNull SNode createdNode, @NotNull String pattern) {
          _context.getEditorContext().selectWRTFocusPolicy(createdNode);
        }
      };
    }

    @Nullable
    protected SubstituteMenuLookup getLookup(final SubstituteMenuContext _context) {
      final EditorContext editorContext = _context.getEditorContext();
      SAbstractConcept conceptToFindMenuFor = getConceptToFindMenuFor(_context);
      // Same lookup as the IType wrapper, only with VisibilityModifier as the concept.
      return new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), conceptToFindMenuFor);
    }

    private SAbstractConcept getConceptToFindMenuFor(final SubstituteMenuContext _context) {
      // Fixed to VisibilityModifier, whatever the context holds.
      return CONCEPTS.VisibilityModifier$c5;
    }
  }

  /**
   * Concept handles built once when the class loads; each is resolved from the language id pair, a
   * concept id and the qualified name.
   */
  private static final class CONCEPTS {
    static final SConcept ClassParameter$wQ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
    static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    static final SConcept VisibilityModifier$c5 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
  }

  /**
   * All three properties carry the same concept id as ClassParameter$wQ, so they are declared on
   * ClassParameter itself.
   */
  private static final class PROPS {
    static final SProperty isProperty$MCKN = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    static final SProperty isReadOnly$MDeP = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
    static final SProperty isOverride$Os0k = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 8282399442078311962L, "isOverride");
  }

  /**
   * The type and visibility links carry concept ids that differ from ClassParameter's, so they are
   * declared on other concepts but used on ClassParameter nodes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$1aXr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
