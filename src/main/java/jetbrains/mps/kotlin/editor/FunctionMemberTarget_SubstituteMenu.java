/*
 * Defines the default substitute menu for the function member target concept, whose items are the
 * nodes in scope of its function reference link. Each call to getParts builds a new list holding
 * one part. That part lists scope candidates and is wrapped in a decorator that filters them by
 * the concept's constraints.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class FunctionMemberTarget_SubstituteMenu extends SubstituteMenuBase {
  public FunctionMemberTarget_SubstituteMenu() {
    // The descriptor names the menu and points at its declaring node for tracing.
    super(false, new EditorMenuDescriptorBase("default substitute menu for FunctionMemberTarget", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "201447423894548208")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext _context) {
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<>();
    // The wrapper filters the scope part's items through the constraints of the function member
    // target concept, so candidates those constraints reject are left out.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SMP_ReferenceScope_eixudm_a(), CONCEPTS.functionMemberTarget));
    return result;
  }

  /**
   * Binds the reference-scope part to the function link of the concept, so its candidates come
   * from that link's scope.
   */
  public class SMP_ReferenceScope_eixudm_a extends ReferenceScopeSubstituteMenuPart {
    public SMP_ReferenceScope_eixudm_a() {
      super(CONCEPTS.functionMemberTarget, LINKS.function, new EditorMenuDescriptorBase("reference scope substitute menu part", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "201447423894549668")));
    }
  }

  private static final class CONCEPTS {

    /*package*/ static final SConcept functionMemberTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, "jetbrains.mps.kotlin.structure.FunctionMemberTarget");
  }

  /**
   * This is the same link handle as in the editor builder; the identifiers must stay equal for
   * both to address the same link.
   */
  private static final class LINKS {

    /*package*/ static final SReferenceLink function = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5178650195625337545L, 5178650195625340542L, "function");
  }
}
