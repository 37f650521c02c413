/*
 * Holds fourteen icon resources for declarations such as classes, interfaces, objects, enums,
 * constructors, parameters, files, scripts, lambdas, type aliases and variables. Each is a static
 * field whose initializer asks IconLoadingUtil whether the new UI is active and builds an
 * IconResource from the SVG or the PNG name, both given together with IconContainer.class. Nothing
 * is recomputed later: the fields keep what was picked at class initialization, so a UI switch
 * made afterwards does not change them.
 */
package jetbrains.mps.kotlin.structure;

import jetbrains.mps.ide.icons.IconLoadingUtil;
import jetbrains.mps.smodel.runtime.IconResource;

/**
 * Icons of the concepts that have one, named after the concept. Each field picks the SVG under the
 * new UI and the PNG otherwise, once, when the class initializes.
 */
public class IconContainer {
  /**
   * Only the branch taken is evaluated, so one IconResource is created per field; both file names
   * share a base name and differ in the _newui suffix and extension.
   */
  protected static IconResource RESOURCE_a0a3a0a32b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("classDeclaration_newui.svg", IconContainer.class)
      : new IconResource("classDeclaration.png", IconContainer.class);
  /**
   * The fields are static but not final, so code in this package or a subclass can assign another
   * resource after initialization.
   */
  protected static IconResource RESOURCE_a0a3a0a52b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("classParameter_newui.svg", IconContainer.class)
      : new IconResource("classParameter.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a03b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("companionObject_newui.svg", IconContainer.class)
      : new IconResource("companionObject.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a05b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("enumClassDeclaration_newui.svg", IconContainer.class)
      : new IconResource("enumClassDeclaration.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a76b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("functionParameter_newui.svg", IconContainer.class)
      : new IconResource("functionParameter.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a661b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("interfaceDeclaration_newui.svg", IconContainer.class)
      : new IconResource("interfaceDeclaration.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a171b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("kotlinFile_newui.svg", IconContainer.class)
      : new IconResource("kotlinFile.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a271b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("ktScript_newui.svg", IconContainer.class)
      : new IconResource("ktScript.png", IconContainer.class);
  /**
   * Same pattern as the other fields; only the file name differs.
   */
  protected static IconResource RESOURCE_a0a6a0a471b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("lambdaLiteral_newui.svg", IconContainer.class)
      : new IconResource("lambdaLiteral.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a291b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("objectDeclaration_newui.svg", IconContainer.class)
      : new IconResource("objectDeclaration.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a112b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("primaryConstructor_newui.svg", IconContainer.class)
      : new IconResource("primaryConstructor.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a4a0a032b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("secondaryConstructor_newui.svg", IconContainer.class)
      : new IconResource("secondaryConstructor.png", IconContainer.class);
  protected static IconResource RESOURCE_a0a3a0a352b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("typeAlias_newui.svg", IconContainer.class)
      : new IconResource("typeAlias.png", IconContainer.class);
  /**
   * isNewUIActive is called again for each field, in declaration order, rather than once for the
   * whole class.
   */
  protected static IconResource RESOURCE_a0a3a0a962b0qk = IconLoadingUtil.isNewUIActive()
      ? new IconResource("variableDeclaration_newui.svg", IconContainer.class)
      : new IconResource("variableDeclaration.png", IconContainer.class);
}
