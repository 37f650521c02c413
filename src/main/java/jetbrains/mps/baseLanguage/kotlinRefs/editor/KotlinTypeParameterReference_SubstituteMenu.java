/*
 * Declares the default completion menu for KotlinTypeParameterReference, which adds no parts of
 * its own and only passes SubstituteMenuBase a descriptor that names the menu and points to its
 * declaring node.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.menus.substitute.SubstituteMenuBase;
import jetbrains.mps.smodel.SNodePointer;

public class KotlinTypeParameterReference_SubstituteMenu extends SubstituteMenuBase {

  public KotlinTypeParameterReference_SubstituteMenu() {
    super(false, new EditorMenuDescriptorBase("default substitute menu for KotlinTypeParameterReference", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "5494632093663712512")));
  }
}
