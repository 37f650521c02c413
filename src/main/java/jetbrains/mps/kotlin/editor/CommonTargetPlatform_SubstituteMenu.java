/*
 * Default substitute menu for CommonTargetPlatform; it overrides nothing beyond the constructor,
 * so which items it offers is left to `SubstituteMenuBase`.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

public class CommonTargetPlatform_SubstituteMenu extends SubstituteMenuBase {
  public CommonTargetPlatform_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for CommonTargetPlatform", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "7823076128355471582")));
  }

}
