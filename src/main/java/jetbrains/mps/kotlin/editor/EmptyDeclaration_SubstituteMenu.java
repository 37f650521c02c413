/*
 * Gives EmptyDeclaration a default substitute menu that only supplies a trace descriptor, leaving
 * every part and item to the SubstituteMenuBase defaults.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

/**
 * Nothing beyond the constructor is overridden, so the base class decides every behaviour.
 */
public class EmptyDeclaration_SubstituteMenu extends SubstituteMenuBase {
  public EmptyDeclaration_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for EmptyDeclaration", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5622728304610160202")));
  }
}
