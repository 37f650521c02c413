/*
 * Maps a concept of this language to the editors and default menus declared for it. Each of the
 * three lookups switches on the concept's exact qualified name. It returns a one-element list
 * holding a newly created instance, or an empty list for any other name. The three lookups are
 * independent, so a concept such as ClassParameter appears in all three and must be kept in step
 * in each. Since matching is by exact name, a subconcept of a listed concept gets nothing from
 * these methods.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editor aspect of the Kotlin language: the editors and default menus of its concepts, by
 * concept. Components and named menus are found by their qualified names.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  /**
   * Editors by concept name. A new editor object is created on every call; nothing is cached here.
   */
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    // A renamed concept no longer matches any case and silently falls to the empty default.
    switch (concept.getQualifiedName()) {
      // ClassParameter_Editor builds its row directly. ClassParameter also has a substitute menu
      // and a transformation menu below.
      case "jetbrains.mps.kotlin.structure.ClassParameter":
        return Collections.singletonList(new ClassParameter_Editor());
      // CommonTargetPlatform also has a default substitute menu in the next method.
      case "jetbrains.mps.kotlin.structure.CommonTargetPlatform":
        return Collections.singletonList(new CommonTargetPlatform_Editor());
      // CopyFunctionCall_Editor delegates its cell to a builder; the concept also has a substitute
      // menu below.
      case "jetbrains.mps.kotlin.structure.CopyFunctionCall":
        return Collections.singletonList(new CopyFunctionCall_Editor());
      // EnumEntry has both an editor here and a substitute menu below.
      case "jetbrains.mps.kotlin.structure.EnumEntry":
        return Collections.singletonList(new EnumEntry_Editor());
      case "jetbrains.mps.kotlin.structure.FunctionCallExpression":
        return Collections.singletonList(new FunctionCallExpression_Editor());
      // FunctionDeclaration also has a default transformation menu in the last method.
      case "jetbrains.mps.kotlin.structure.FunctionDeclaration":
        return Collections.singletonList(new FunctionDeclaration_Editor());
      // FunctionMemberTarget also has a substitute menu below.
      case "jetbrains.mps.kotlin.structure.FunctionMemberTarget":
        return Collections.singletonList(new FunctionMemberTarget_Editor());
      // A concept such as IAnnotation is matched by its own qualified name, exactly like the other
      // cases.
      case "jetbrains.mps.kotlin.structure.IAnnotation":
        return Collections.singletonList(new IAnnotation_Editor());
      case "jetbrains.mps.kotlin.structure.IClassModifier":
        return Collections.singletonList(new IClassModifier_Editor());
      case "jetbrains.mps.kotlin.structure.IConstructorDelegationCall":
        return Collections.singletonList(new IConstructorDelegationCall_Editor());
      case "jetbrains.mps.kotlin.structure.MultiLineStringLiteral":
        return Collections.singletonList(new MultiLineStringLiteral_Editor());
      // NavigationOperation has both an editor here and a substitute menu below.
      case "jetbrains.mps.kotlin.structure.NavigationOperation":
        return Collections.singletonList(new NavigationOperation_Editor());
      case "jetbrains.mps.kotlin.structure.NoinlineParameterModifier":
        return Collections.singletonList(new NoinlineParameterModifier_Editor());
      case "jetbrains.mps.kotlin.structure.SourceSetDeclaration":
        return Collections.singletonList(new SourceSetDeclaration_Editor());
      case "jetbrains.mps.kotlin.structure.SourceSetTargetPlatform":
        return Collections.singletonList(new SourceSetTargetPlatform_Editor());
      // ThisExpression also has a transformation menu in the last method.
      case "jetbrains.mps.kotlin.structure.ThisExpression":
        return Collections.singletonList(new ThisExpression_Editor());
      default:
        // Concepts without a declared editor get an empty list here.
        return Collections.emptyList();
    }
  }

  /**
   * Default substitute menus by concept name, each one a new instance per call.
   */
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
        // Concepts not listed get no default substitute menu from this method.
        return Collections.emptyList();
    }
  }

  /**
   * Default transformation menus by concept name, each one a new instance per call.
   */
  @Override
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    switch (concept.getQualifiedName()) {
      case "jetbrains.mps.kotlin.structure.BreakExpression":
        return Collections.singletonList(new BreakExpression_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.CatchBlock":
        return Collections.singletonList(new CatchBlock_TransformationMenu());
      // ClassParameter appears here as well as in the editor and substitute lookups.
      case "jetbrains.mps.kotlin.structure.ClassParameter":
        return Collections.singletonList(new ClassParameter_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ContinueExpression":
        return Collections.singletonList(new ContinueExpression_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.FinallyBlock":
        return Collections.singletonList(new FinallyBlock_TransformationMenu());
      // FunctionDeclaration has both an editor and this transformation menu.
      case "jetbrains.mps.kotlin.structure.FunctionDeclaration":
        return Collections.singletonList(new FunctionDeclaration_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.IClassSuperSpecifier":
        return Collections.singletonList(new IClassSuperSpecifier_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.IClassType":
        return Collections.singletonList(new IClassType_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.IExpression":
        return Collections.singletonList(new IExpression_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.IInheritable":
        return Collections.singletonList(new IInheritable_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ILambdaAsArgument":
        return Collections.singletonList(new ILambdaAsArgument_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.IMemberTarget":
        return Collections.singletonList(new IMemberTarget_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.INavigationTarget":
        return Collections.singletonList(new INavigationTarget_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier":
        return Collections.singletonList(new ISuperTypeSpecifier_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ITypeArguments":
        return Collections.singletonList(new ITypeArguments_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ITypeConstrainedParameters":
        return Collections.singletonList(new ITypeConstrainedParameters_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ReturnExpression":
        return Collections.singletonList(new ReturnExpression_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.SecondaryConstructor":
        return Collections.singletonList(new SecondaryConstructor_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.ThisExpression":
        // ThisExpression has both an editor and this transformation menu.
        return Collections.singletonList(new ThisExpression_TransformationMenu());
      case "jetbrains.mps.kotlin.structure.TryExpression":
        return Collections.singletonList(new TryExpression_TransformationMenu());
      default:
        // Concepts not listed get no default transformation menu from this method.
        return Collections.emptyList();
    }
  }
}
