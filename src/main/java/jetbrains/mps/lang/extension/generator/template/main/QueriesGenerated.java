package jetbrains.mps.lang.extension.generator.template.main;

import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.activate;
import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.deactivate;
import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.extensionPoint;
import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.fieldDeclaration;
import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.fieldType;
import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.get;
import static jetbrains.mps.lang.extension.structure.StructureAspectDescriptor.objectType;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The queries of Template_Extension, which makes the class of an extension declaration (the input
 * node): an Extension.Default of the point's object type, with the extension's fields, a
 * constructor passing the point's id, get() and the optional activate() and deactivate().
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  private static final SContainmentLink statement = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");

  public QueriesGenerated() {
    super(1);
  }

  /**
   * The class is named after the extension.
   */
  public static String propertyMacro_GetValue_2_0(PropertyMacroContext _context) {
    return _context.getNode().getName();
  }

  /**
   * The type argument of Extension.Default: the object type of the point.
   */
  public static SNode sourceNodeQuery_2_0(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), extensionPoint), objectType);
  }

  public static Iterable<SNode> sourceNodesQuery_2_0(SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(_context.getNode(), fieldDeclaration);
  }

  /**
   * The name of a field, for the field the loop is at.
   */
  public static String propertyMacro_GetValue_2_1(PropertyMacroContext _context) {
    return _context.getNode().getName();
  }

  public static SNode sourceNodeQuery_2_1(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), fieldType);
  }

  /**
   * The id of the point, passed to the super constructor.
   */
  public static String propertyMacro_GetValue_2_2(PropertyMacroContext _context) {
    SNode point = SLinkOperations.getTarget(_context.getNode(), extensionPoint);
    return point.getModel().getName() + "." + point.getName();
  }

  /**
   * get() returns the object type of the point.
   */
  public static SNode sourceNodeQuery_2_2(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(SLinkOperations.getTarget(_context.getNode(), extensionPoint), objectType);
  }

  public static Iterable<SNode> sourceNodesQuery_2_1(SourceSubstituteMacroNodesContext _context) {
    return SLinkOperations.getChildren(SLinkOperations.getTarget(_context.getNode(), get), statement);
  }

  public static boolean ifMacro_Condition_2_0(IfMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), activate) != null;
  }

  public static SNode sourceNodeQuery_2_3(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), activate);
  }

  public static boolean ifMacro_Condition_2_1(IfMacroContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), deactivate) != null;
  }

  public static SNode sourceNodeQuery_2_4(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), deactivate);
  }
}
