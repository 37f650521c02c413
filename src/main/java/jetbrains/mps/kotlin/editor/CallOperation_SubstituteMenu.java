/*
 * Declares the default substitute menu for CallOperation with only a constructor and no getParts
 * override, so any items come from SubstituteMenuBase itself.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

public class CallOperation_SubstituteMenu extends SubstituteMenuBase {
  public CallOperation_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for CallOperation", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2954821879860436517")));
  }
}
