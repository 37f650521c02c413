/*
 * Builds the default substitute menu for KotlinPropertyGetterCall from a single part:
 * reference-scope items for the target link, filtered by the constraints of
 * KotlinPropertyGetterCall. Each item is created by an overridden createItem. That item replaces
 * the usual matching text with a getter name that KotlinPropertyHelper derives from the referenced
 * node's name property. As a result, completion matches and shows getter names, not the raw
 * property names of the scope nodes.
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class KotlinPropertyGetterCall_SubstituteMenu extends SubstituteMenuBase {
  public KotlinPropertyGetterCall_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for KotlinPropertyGetterCall", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "1387846870909369016")));
  }

  @NotNull
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The list holds only the constraint-filtered scope part, so no subconcept menus are included,
    // unlike the KotlinFunctionCall menu.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_fm8sws_a(), CONCEPTS.KotlinPropertyGetterCall$V$));
    return result;
  }

  public class SMP_ReferenceScope_fm8sws_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_fm8sws_a() {
      // The target link handle is the same one that the KotlinFunctionCall menu uses, so both
      // menus draw candidates from that link's scope.
      super(CONCEPTS.KotlinPropertyGetterCall$V$, LINKS.target$7dy6, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "1387846870909372188")));
    }

    @NotNull
    protected ReferenceScopeSubstituteMenuItem createItem(final SubstituteMenuContext _context, final SNode referencedNode) {
      return new ReferenceScopeSubstituteMenuItem(getSConcept(), _context, referencedNode, getReferenceLink()) {
        // Trace info is read from the context's menu trace when the item is created, and that same
        // value is returned later by getTraceInfo.
        private EditorMenuTraceInfo myTraceInfo = _context.getEditorMenuTrace().getTraceInfo();

        // items are matched by the getter name derived from the property name
        @Override
        public String getMatchingText(String pattern) {
          // The pattern argument is ignored, so an item gives the same text for every typed
          // pattern, and filtering against the pattern is left to the caller.
          return KotlinPropertyHelper.getterNameOf(SPropertyOperations.getString(referencedNode, PROPS.name$MnvL));
        }

        @Override
        public String getVisibleMatchingText(String pattern) {
          // Returns the same getter-derived text, so the text shown for the item is the text it is
          // matched against.
          return getMatchingText(pattern);
        }

        public EditorMenuTraceInfo getTraceInfo() {
          return myTraceInfo;
        }
      };
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept KotlinPropertyGetterCall$V$ = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 5016903245542350786L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinPropertyGetterCall");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }

  /**
   * The name property is resolved with a different language id from the kotlinRefs concepts; it is
   * the same language id that the core PropertyAttribute concept uses in the component builder.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
