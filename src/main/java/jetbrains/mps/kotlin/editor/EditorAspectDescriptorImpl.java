package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of the Kotlin language: the editors and default menus of its concepts, by
 * concept. Components and named menus are found by their qualified names.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    switch (concept.getQualifiedName()) {
      case "jetbrains.mps.kotlin.structure.ClassParameter":
        return Collections.singletonList(new ClassParameter_Editor());
      case "jetbrains.mps.kotlin.structure.CommonTargetPlatform":
        return Collections.singletonList(new CommonTargetPlatform_Editor());
      case "jetbrains.mps.kotlin.structure.CopyFunctionCall":
        return Collections.singletonList(new CopyFunctionCall_Editor());
      case "jetbrains.mps.kotlin.structure.EnumEntry":
        return Collections.singletonList(new EnumEntry_Editor());
      case "jetbrains.mps.kotlin.structure.FunctionCallExpression":
        return Collections.singletonList(new FunctionCallExpression_Editor());
      case "jetbrains.mps.kotlin.structure.FunctionDeclaration":
        return Collections.singletonList(new FunctionDeclaration_Editor());
      case "jetbrains.mps.kotlin.structure.FunctionMemberTarget":
        return Collections.singletonList(new FunctionMemberTarget_Editor());
      case "jetbrains.mps.kotlin.structure.IAnnotation":
        return Collections.singletonList(new IAnnotation_Editor());
      case "jetbrains.mps.kotlin.structure.IClassModifier":
        return Collections.singletonList(new IClassModifier_Editor());
      case "jetbrains.mps.kotlin.structure.IConstructorDelegationCall":
        return Collections.singletonList(new IConstructorDelegationCall_Editor());
      case "jetbrains.mps.kotlin.structure.MultiLineStringLiteral":
        return Collections.singletonList(new MultiLineStringLiteral_Editor());
      case "jetbrains.mps.kotlin.structure.NavigationOperation":
        return Collections.singletonList(new NavigationOperation_Editor());
      case "jetbrains.mps.kotlin.structure.NoinlineParameterModifier":
        return Collections.singletonList(new NoinlineParameterModifier_Editor());
      case "jetbrains.mps.kotlin.structure.SourceSetDeclaration":
        return Collections.singletonList(new SourceSetDeclaration_Editor());
      case "jetbrains.mps.kotlin.structure.SourceSetTargetPlatform":
        return Collections.singletonList(new SourceSetTargetPlatform_Editor());
      case "jetbrains.mps.kotlin.structure.ThisExpression":
        return Collections.singletonList(new ThisExpression_Editor());
      default:
        return Collections.emptyList();
    }
  }

  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    switch (concept.getQualifiedName()) {
      case "jetbrains.mps.kotlin.structure.BooleanLiteral":
        return Collections.singletonList(new BooleanLiteral_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.CallOperation":
        return Collections.singletonList(new CallOperation_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.ClassParameter":
        return Collections.singletonList(new ClassParameter_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.Comment":
        return Collections.singletonList(new Comment_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.CommonTargetPlatform":
        return Collections.singletonList(new CommonTargetPlatform_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.CopyFunctionCall":
        return Collections.singletonList(new CopyFunctionCall_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.EmptyDeclaration":
        return Collections.singletonList(new EmptyDeclaration_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.EmptyStatement":
        return Collections.singletonList(new EmptyStatement_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.EnumEntry":
        return Collections.singletonList(new EnumEntry_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.FunctionMemberTarget":
        return Collections.singletonList(new FunctionMemberTarget_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.FunctionParameter":
        return Collections.singletonList(new FunctionParameter_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.IncompleteDeclaration":
        return Collections.singletonList(new IncompleteDeclaration_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.LongLiteral":
        return Collections.singletonList(new LongLiteral_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.NavigationOperation":
        return Collections.singletonList(new NavigationOperation_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.PropertyDeclaration":
        return Collections.singletonList(new PropertyDeclaration_SubstituteMenu());
      case "jetbrains.mps.kotlin.structure.ThisConstructorDelegationCall":
        return Collections.singletonList(new ThisConstructorDelegationCall_SubstituteMenu());
      default:
        return Collections.emptyList();
    }
  }
}
