/*
 * Supplies the default completion menu for KotlinPropertySetterCall nodes, offering as candidates
 * the nodes in scope of the call's "target" reference link. getParts returns a single part: a
 * ReferenceScopeSubstituteMenuPart subclass wrapped in a decorator that drops candidates the
 * concept's constraints reject. The part makes one Item per referenced node, and each Item shows
 * and matches by the setter name that KotlinPropertyHelper.setterNameOf derives from the node's
 * "name" property. The CONCEPTS, LINKS and PROPS holders hold the meta-objects these steps share.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.baseLanguage.toJava.KotlinPropertyHelper;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuItem;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.EditorMenuTraceInfo;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class KotlinPropertySetterCall_SubstituteMenu extends SubstituteMenuBase {

  public KotlinPropertySetterCall_SubstituteMenu() {
    // The descriptor gives the menu a readable name and a pointer to the node it was declared in,
    // which the editor uses for tracing.
    super(false, new EditorMenuDescriptorBase("default substitute menu for KotlinPropertySetterCall", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "1387846870909395610")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The decorator filters the part's items against the constraints of KotlinPropertySetterCall,
    // so only targets the language allows reach the menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_mla4wy_a(), CONCEPTS.KotlinPropertySetterCall$AS));
    if (result == null) {
      $$$reportNull$$$0(0);
    }
    return result;
  }

  private static void $$$reportNull$$$0(int i) {
    Object[] objects = new Object[3];
    objects[0] = "jetbrains/mps/baseLanguage/kotlinRefs/editor/KotlinPropertySetterCall_SubstituteMenu";
    objects[1] = "getParts";
    throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", objects));
  }

  /**
   * Lists every node in scope of the "target" link of KotlinPropertySetterCall, and builds one
   * menu item per node through createItem.
   */
  public class SMP_ReferenceScope_mla4wy_a extends ReferenceScopeSubstituteMenuPart {

    public SMP_ReferenceScope_mla4wy_a() {
      super(CONCEPTS.KotlinPropertySetterCall$AS, LINKS.target$7dy6, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "1387846870909395612")));
    }

    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referencedNode) {
      // Hands the part's own concept and reference link to the item, so each item is tied to the
      // same concept and link the part was built with.
      return new Item(context, referencedNode, getSConcept(), getReferenceLink());
    }

    /**
     * Keeps the context and the referenced node so the matching text can be computed lazily from
     * the node's current name.
     */
    private class Item extends ReferenceScopeSubstituteMenuItem {

      private final SubstituteMenuContext _context;
      private final SNode referencedNode;
      private EditorMenuTraceInfo myTraceInfo;

      private Item(SubstituteMenuContext context, SNode refNode, SAbstractConcept concept, SReferenceLink referenceLink) {
        super(concept, context, refNode, referenceLink);
        this._context = context;
        this.referencedNode = refNode;
        // The trace info is read once here. getTraceInfo therefore reports the menu trace as it
        // stood when the item was created, not when it is later queried.
        this.myTraceInfo = context.getEditorMenuTrace().getTraceInfo();
      }

      @Override
      public String getMatchingText(String pattern) {
        // The pattern is ignored. The item always matches on the setter name built from the
        // referenced node's "name" property, so typing the raw property name filters against that
        // derived text, not the name itself.
        return KotlinPropertyHelper.setterNameOf(SPropertyOperations.getString(referencedNode, PROPS.name$MnvL));
      }

      @Override
      public String getVisibleMatchingText(String pattern) {
        // Shows the user the same setter-derived text that is used for matching, so what is typed
        // and what is displayed agree.
        return getMatchingText(pattern);
      }

      @Override
      public EditorMenuTraceInfo getTraceInfo() {
        return myTraceInfo;
      }
    }
  }

  /**
   * The concept is resolved once from its numeric identifiers and shared by the menu, the
   * decorator and the part.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept KotlinPropertySetterCall$AS = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 3848791341541232635L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinPropertySetterCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }

  /**
   * "name" property read from each referenced node to derive the setter text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
