package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;

/**
 * The editor aspect of the language: the components of Java-side calls of Kotlin functions, found
 * by their qualified names.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
}
