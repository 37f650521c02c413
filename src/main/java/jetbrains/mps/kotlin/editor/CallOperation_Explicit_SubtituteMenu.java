/*
 * Provides a named substitute menu that offers CallOperation as a plain concept item. getParts
 * returns a one-element list holding a simple concept substitute part for CallOperation. That part
 * is wrapped in a constraints filter for the same concept.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.substitute.ConstraintsFilteringSubstituteMenuPartDecorator;
import jetbrains.mps.lang.editor.menus.substitute.SimpleConceptSubstituteMenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;

public class CallOperation_Explicit_SubtituteMenu extends SubstituteMenuBase {
  public CallOperation_Explicit_SubtituteMenu() {
    // The descriptor name marks this as a named menu, separate from the default CallOperation
    // menu, and its pointer ties trace output to the declaration node.
    super(false, new EditorMenuDescriptorBase("named substitute menu CallOperation_Explicit_SubtituteMenu", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2954821879860436521")));
  }

  @NotNull
  @Override
  protected List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(final SubstituteMenuContext _context) {
    // The list is rebuilt on every call, so each menu request gets a new part and a new decorator.
    List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> result = new ArrayList<MenuPart<SubstituteMenuItem, SubstituteMenuContext>>();
    // The same concept is passed for filtering, so the item is dropped wherever the constraints
    // forbid a CallOperation in that position.
    result.add(new ConstraintsFilteringSubstituteMenuPartDecorator(new SimpleConceptSubstituteMenuPart(CONCEPTS.CallOperation$9F, new EditorMenuDescriptorBase("simple substitute menu part for concept: CallOperation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2954821879860436525"))), CONCEPTS.CallOperation$9F));
    return result;
  }

  /**
   * The concept handle is resolved once from the language and concept ids and used both to build
   * items and to filter them.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CallOperation$9F = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373503L, "jetbrains.mps.kotlin.structure.CallOperation");
  }
}
