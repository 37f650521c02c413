package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import jetbrains.mps.generator.impl.query.QueryProviderBase;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.structure.StructureAspectDescriptor;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The queries of Template_reduce_ConceptId_SConcept, which makes of a ConceptId (the input node)
 * the call that gets its concept: MetaAdapterFactory.getConcept(language, 0x…L, "Name").
 */
@Generated
public class QueriesGenerated extends QueryProviderBase {
  public QueriesGenerated() {
    super(1);
  }

  /**
   * The node the language argument is made of.
   */
  public static SNode sourceNodeQuery_93_0(SourceSubstituteMacroNodeContext _context) {
    return SLinkOperations.getTarget(_context.getNode(), StructureAspectDescriptor.language);
  }

  /**
   * The hex digits of the concept id.
   */
  public static String propertyMacro_GetValue_93_0(PropertyMacroContext _context) {
    return Long.toHexString(Long.parseLong(_context.getNode().getProperty(StructureAspectDescriptor.conceptId)));
  }

  public static String propertyMacro_GetValue_93_1(PropertyMacroContext _context) {
    return _context.getNode().getProperty(StructureAspectDescriptor.conceptName);
  }
}
