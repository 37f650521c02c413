/*
 * Builds the default transformation menu for the IClassType interface concept. getParts reads the
 * menu location from the context and picks one of three groups: the two side-transform strings,
 * the context assistant or substitute. For any of them it returns the same two parts in the same
 * order. The first part pulls in the menus of IClassType's direct superconcepts. The second
 * includes the named menu ProjectedTypeArguments_Insert_Transform, looked up on
 * IProjectedTypeArguments. Each part wraps its item creation in a push, set-descriptor and pop
 * sequence on the context's editor menu trace.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.DefaultConceptMenusTransformationMenuPart;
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

public class IClassType_TransformationMenu extends TransformationMenuBase {
  private static final boolean SUPPLANTING = false;
  /**
   * These location strings go to the base constructor as the places this menu is offered, and
   * getParts checks the same strings when it chooses parts.
   */
  private static final List<String> MENU_LOCATIONS = List.of("jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM", "jetbrains.mps.lang.editor.CONTEXT_ASSISTANT", "jetbrains.mps.lang.editor.SUBSTITUTE");

  public IClassType_TransformationMenu() {
    // The descriptor pairs a readable label with a node pointer, a model reference plus node id,
    // so menu traces can point back to the node that defined this menu.
    super(SUPPLANTING, new EditorMenuDescriptorBase("default transformation menu for IClassType", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721065786171")), MENU_LOCATIONS);
  }
  @NotNull
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(final TransformationMenuContext _context) {
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<MenuPart<TransformationMenuItem, TransformationMenuContext>>();
    // The location is compared with equals against a small list built just for this test, so it
    // must match one of the literals exactly.
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM", "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM").contains(_context.getMenuLocation())) {
      // Builds the part from the direct superconcepts of IClassType, so the default menus of those
      // concepts contribute their items here.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.IClassType$vG)) {
        @NotNull
        @Override
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          // Pushing first opens a new trace level, so the descriptor set next labels only this
          // part. The finally block pops that level even when super throws, which keeps the trace
          // stack balanced.
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of IClassType", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6664176324866912346")));

          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
      // Added after the superconcept part, so it is always second in the returned list.
      result.add(new IClassType_TransformationMenu.TMP_Include_rqmv2n_b0());
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.CONTEXT_ASSISTANT").contains(_context.getMenuLocation())) {
      // Same superconcept part as in the side-transform branch, built again for the context
      // assistant location.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.IClassType$vG)) {
        @NotNull
        @Override
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of IClassType", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6664176324866912346")));

          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
      result.add(new IClassType_TransformationMenu.TMP_Include_rqmv2n_b0());
    }
    if (ListSequence.fromListAndArray(new ArrayList<String>(), "jetbrains.mps.lang.editor.SUBSTITUTE").contains(_context.getMenuLocation())) {
      // Same superconcept part again, built for the substitute location.
      result.add(new DefaultConceptMenusTransformationMenuPart(SModelUtil.getDirectSuperConcepts(CONCEPTS.IClassType$vG)) {
        @NotNull
        @Override
        public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
          context.getEditorMenuTrace().pushTraceInfo();
          context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include menus for all the direct superconcepts of IClassType", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "6664176324866912346")));

          try {
            return super.createItems(context);
          } finally {
            context.getEditorMenuTrace().popTraceInfo();
          }
        }
      });
      result.add(new IClassType_TransformationMenu.TMP_Include_rqmv2n_b0());
    }
    return result;
  }
  /**
   * Holds the concept handles, created once when this nested class is first used rather than on
   * every menu call.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IClassType$vG = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8257079261604975865L, "jetbrains.mps.kotlin.structure.IClassType");
    /*package*/ static final SInterfaceConcept IProjectedTypeArguments$Us = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, "jetbrains.mps.kotlin.structure.IProjectedTypeArguments");
  }
  /**
   * A non-static inner class, so each instance is tied to the enclosing menu object that getParts
   * runs on.
   */
  public class TMP_Include_rqmv2n_b0 extends IncludeTransformationMenuTransformationMenuPart {
    @NotNull
    @Override
    public List<TransformationMenuItem> createItems(@NotNull final TransformationMenuContext context) {
      // Same trace discipline as the superconcept parts: push, label with this part's descriptor,
      // delegate, then pop in finally.
      context.getEditorMenuTrace().pushTraceInfo();
      context.getEditorMenuTrace().setDescriptor(new EditorMenuDescriptorBase("include named transformation menu ProjectedTypeArguments_Insert_Transform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1991556721065786197")));

      try {
        return super.createItems(context);
      } finally {
        context.getEditorMenuTrace().popTraceInfo();
      }
    }
    @Nullable
    protected TransformationMenuLookup getMenuLookup(TransformationMenuContext _context) {
      _context.getNode();
      EditorContext editorContext = _context.getEditorContext();
      // The lookup is keyed on IProjectedTypeArguments, not IClassType, so the included items come
      // from that concept's named menu.
      return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), CONCEPTS.IProjectedTypeArguments$Us, "jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Insert_Transform");
    }
  }
}
