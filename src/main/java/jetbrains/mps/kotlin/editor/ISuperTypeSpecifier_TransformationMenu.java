/*
 * Builds the default side-transform menu for a supertype specifier node by forwarding to menus of
 * the node's parent. When the menu location is one of the two listed, getParts returns two groups.
 * In initialize, each group casts the specifier's parent to one interface concept and stores the
 * result; isApplicable then tests that stored field, so initialize must run first. The class group
 * includes the named modifiers menu of IClassDeclaration and the object group includes the default
 * menu of IObject. In both groups the included items are built for the parent node, not for the
 * specifier.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.GroupMenuPart;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.util.Computable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class ISuperTypeSpecifier_TransformationMenu extends TransformationMenuBase {
  public ISuperTypeSpecifier_TransformationMenu() {
    // The location list passed here matches the one tested in getParts; the descriptor and its
    // node pointer only label this menu in the editor menu trace.
    super(false, new EditorMenuDescriptorBase("default transformation menu for ISuperTypeSpecifier", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4595707979143092412")), Arrays.asList("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // Any other location yields an empty list, so the menu then offers nothing; the location
    // string must match one of the two entries exactly.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Both groups are always added together; which of them contributes items is decided later by
      // each group's isApplicable.
      result.add(new TMP_Group_gmcxx6_a0());
      result.add(new TMP_Group_gmcxx6_b0());
    }
    return result;
  }

  public class TMP_Group_gmcxx6_a0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_gmcxx6_a0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2178249719431944644")));
    }

    /**
     * Parent of the context node seen as an IClassDeclaration, or null when the parent is not one;
     * set in initialize and read by isApplicable and getNode.
     */
    private SNode klass;

    @Override
    protected void initialize(final TransformationMenuContext _context) {
      super.initialize(_context);
      klass = new Computable<SNode>() {
        public SNode compute() {
          // SNodeOperations.as gives null instead of failing on a mismatch. For example, a
          // specifier under an IObject that is not an IClassDeclaration leaves klass null, and
          // this group is skipped.
          return SNodeOperations.as(SNodeOperations.getParent(_context.getNode()), CONCEPTS.IClassDeclaration$bQ);
        }
      }.compute();
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      return klass != null;
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Include_gmcxx6_a0a());
    }

    public class TMP_Include_gmcxx6_a0a extends IncludeTransformationMenuTransformationMenuPart {
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        // Pushing trace info before super.createItems and popping it in finally keeps the trace
        // stack balanced even if building the included items throws.
        context.getEditorMenuTrace().pushTraceInfo();
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu IClassDeclaration_Modifiers_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "4595707979143092523")));
        try {
          return super.createItems(context);
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      /**
       * Looks the menu up by concept and exact name in the language registry of the editor's
       * repository, so it resolves only if a menu with that name exists for IClassDeclaration.
       */
      @Nullable
      protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IClassDeclaration$bQ, "jetbrains.mps.kotlin.editor.IClassDeclaration_Modifiers_Transform");
      }

      /**
       * Returning klass makes the included menu act on the enclosing class declaration rather than
       * on the specifier; isApplicable has already required it to be non-null.
       */
      @Nullable
      protected SNode getNode(final TransformationMenuContext _context) {
        return klass;
      }
    }
  }

  public class TMP_Group_gmcxx6_b0 extends GroupMenuPart<TransformationMenuItem, TransformationMenuContext> {
    public TMP_Group_gmcxx6_b0() {
      super(new EditorMenuDescriptorBase("transformation menu group", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2178249719431964100")));
    }

    /**
     * Same pattern as klass, but for an IObject parent; null means this group contributes no
     * items.
     */
    private SNode object;

    @Override
    protected void initialize(final TransformationMenuContext _context) {
      super.initialize(_context);
      object = new Computable<SNode>() {
        public SNode compute() {
          return SNodeOperations.as(SNodeOperations.getParent(_context.getNode()), CONCEPTS.IObject$38);
        }
      }.compute();
    }

    @Override
    protected boolean isApplicable(final TransformationMenuContext _context) {
      return object != null;
    }

    protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts() {
      return Arrays.<MenuPart<TransformationMenuItem, TransformationMenuContext>>asList(new TMP_Include_gmcxx6_a1a());
    }

    public class TMP_Include_gmcxx6_a1a extends IncludeTransformationMenuTransformationMenuPart {
      @NotNull
      public List<TransformationMenuItem> createItems(@NotNull TransformationMenuContext context) {
        context.getEditorMenuTrace().pushTraceInfo();
        // Mirrors the class include: the trace entry is labelled for this include and is removed
        // again in finally.
        context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include default transformation menu for IObject", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2178249719431964101")));
        try {
          return super.createItems(context);
        } finally {
          context.getEditorMenuTrace().popTraceInfo();
        }
      }

      @Nullable
      protected TransformationMenuLookup getMenuLookup(final TransformationMenuContext _context) {
        final EditorContext editorContext = _context.getEditorContext();
        // A default lookup, so whatever default transformation menu IObject has is included, built
        // for the object node rather than the specifier.
        return new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IObject$38);
      }

      @Nullable
      protected SNode getNode(final TransformationMenuContext _context) {
        return object;
      }
    }
  }

  /**
   * Concept handles resolved once when the class loads, from fixed identifiers plus the qualified
   * name, and shared by both groups.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IClassDeclaration$bQ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306477L, "jetbrains.mps.kotlin.structure.IClassDeclaration");
    /*package*/ static final SInterfaceConcept IObject$38 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
  }
}
