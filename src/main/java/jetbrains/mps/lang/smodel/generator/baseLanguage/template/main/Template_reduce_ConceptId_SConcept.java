package jetbrains.mps.lang.smodel.generator.baseLanguage.template.main;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.generator.runtime.ApplySink;
import jetbrains.mps.generator.runtime.FragmentResult;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.MetaObjectContainer;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_reduce_ConceptId_SConcept extends TemplateDeclarationBase {
  public Template_reduce_ConceptId_SConcept() {
    super(new MO());
  }

  public SNodeReference getTemplateNode() {
    return new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349544063");
  }

  protected FragmentResult applyPart0(@NotNull TemplateContext context) throws GenerationException {
    TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode rootNode = environment.createOutputNode(myConcepts[0]);
    environment.associate(rootNode, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory.getConcept(org.jetbrains.mps.openapi.language.SLanguage,long,java.lang.String)");
    environment.associate(rootNode, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.adapter.structure(MPS.Core/)", "~MetaAdapterFactory");
    TemplateContext macroContext = context.subContext();

    {
      TemplateContext switchContext;
      Collection<SNode> switchResult = null;
      SNode switchInput = QueriesGenerated.sourceNodeQuery_93_0(new SourceSubstituteMacroNodeContext(macroContext, switchMacroRef));
      if (switchInput == null) {
        environment.nullInputSwitch(templateSwitchNode);
        switchResult = Collections.emptyList();
      } else {
        switchContext = macroContext;
        switchContext = switchContext.subContext(null, switchInput);
        switchResult = environment.trySwitch(templateSwitchNode, switchContext);
        if (switchResult == null) {
          SNode nullLiteral = environment.createOutputNode(myConcepts[1]);
          switchResult = TemplateUtil.singletonList(nullLiteral);
        }
      }
      environment.aggregate(rootNode, myAggregationLinks[0], switchResult);
    }

    SNode hexLiteral = environment.createOutputNode(myConcepts[2]);
    SNodeAccessUtil.setPropertyValue(hexLiteral, myProperties[0], QueriesGenerated.propertyMacro_GetValue_93_0(new PropertyMacroContext(macroContext, "0L", propertyMacro)));
    environment.aggregate(rootNode, myAggregationLinks[0], hexLiteral);

    SNode stringLiteral = environment.createOutputNode(myConcepts[3]);
    SNodeAccessUtil.setPropertyValue(stringLiteral, myProperties[1], QueriesGenerated.propertyMacro_GetValue_93_1(new PropertyMacroContext(macroContext, "", propertyMacro1)));
    environment.aggregate(rootNode, myAggregationLinks[0], stringLiteral);

    FragmentResult rv = nodeFragment(1, rootNode);
    return rv;
  }

  public void apply(TemplateContext context, ApplySink sink) throws GenerationException {
    applyPart0(context).reportTo(sink);
  }

  /*package*/ static final class MO implements MetaObjectContainer {

    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[4];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1081236700937L, "StaticMethodCall");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534058343L, "NullLiteral");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 8353134822275456723L, "HexLongLiteral");
      rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
      return rv;
    }

    public SProperty[] properties() {
      SProperty[] rv = new SProperty[2];
      rv[0] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 8353134822275456723L, 8353134822275456796L, "hexValue");
      rv[1] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
      return rv;
    }

    public SReferenceLink[] associations() {
      SReferenceLink[] rv = new SReferenceLink[2];
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1081236700937L, 1144433194310L, "classConcept");
      return rv;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[2];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      rv[1] = MetaAdapterFactory.getContainmentLink(-5475912601019530992L, -8082971551085732881L, 1092059087312L, 1092060348987L, "contentNode");
      return rv;
    }
  }

  private static final SNodePointer switchMacroRef = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349555900");
  private static final SNodePointer templateSwitchNode = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "2944629966652298601");
  private static final SNodePointer propertyMacro = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "3409725590971205875");
  private static final SNodePointer propertyMacro1 = new SNodePointer("r:00000000-0000-4000-0000-011c89590303(jetbrains.mps.lang.smodel.generator.baseLanguage.template.main@generator)", "6911370362349555652");
}
