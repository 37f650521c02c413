package jetbrains.mps.lang.extension.generator.template.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.generator.runtime.ApplySink;
import jetbrains.mps.generator.runtime.Generated;
import jetbrains.mps.generator.runtime.GenerationException;
import jetbrains.mps.generator.runtime.MetaObjectContainer;
import jetbrains.mps.generator.runtime.TemplateContext;
import jetbrains.mps.generator.runtime.TemplateDeclarationBase;
import jetbrains.mps.generator.runtime.TemplateExecutionEnvironment;
import jetbrains.mps.generator.runtime.TemplateUtil;
import jetbrains.mps.generator.template.IfMacroContext;
import jetbrains.mps.generator.template.PropertyMacroContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeAccessUtil;
import org.jetbrains.mps.openapi.model.SNodeReference;

@Generated
public class Template_Extension extends TemplateDeclarationBase {
  public Template_Extension() {
    super(new Template_Extension.MO());
  }

  public SNodeReference getTemplateNode() {
    return myTemplateNode;
  }

  public void apply(final TemplateContext context, final ApplySink sink) throws GenerationException {
    final TemplateExecutionEnvironment environment = context.getEnvironment();
    SNode tnode1 = environment.createOutputNode(myConcepts[0]);
    environment.nodeCopied(context, tnode1, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/8820339482096486792");
    SNodeAccessUtil.setPropertyValue(tnode1, myProperties[0], QueriesGenerated.propertyMacro_GetValue_2_0(new PropertyMacroContext(context, "Extension", propertyMacro)));
    TemplateContext context1 = context.subContext();
    SNode tnode2 = environment.createOutputNode(myConcepts[1]);
    environment.aggregate(tnode1, myAggregationLinks[0], tnode2);
    SNode tnode3 = environment.createOutputNode(myConcepts[2]);
    environment.associate(tnode3, myAssociationLinks[0], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.structure(MPS.Core/)", "~Extension$Default");
    TemplateContext context2 = context1.subContext();
    Collection<SNode> tlist4 = null;
    SNode copySrcInput4 = QueriesGenerated.sourceNodeQuery_2_0(new SourceSubstituteMacroNodeContext(context2, copySrcMacro));
    tlist4 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput4), copySrcMacro, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/4585329983368332162", context2);
    environment.aggregate(tnode3, myAggregationLinks[1], tlist4);
    environment.aggregate(tnode1, myAggregationLinks[2], tnode3);
    List<SNode> tlist5 = new ArrayList<SNode>();
    Iterable<SNode> loopList5 = QueriesGenerated.sourceNodesQuery_2_0(new SourceSubstituteMacroNodesContext(context1, loopMacroRef));
    for(SNode itnode5 : loopList5) {
      if(itnode5 == null) {
        continue;
      }
      TemplateContext context3 = context1.subContext(itnode5);
      SNode tnode6 = environment.createOutputNode(myConcepts[3]);
      SNodeAccessUtil.setPropertyValue(tnode6, myProperties[0], QueriesGenerated.propertyMacro_GetValue_2_1(new PropertyMacroContext(context3, "field", propertyMacro1)));
      TemplateContext context4 = context3.subContext();
      SNode tnode7 = environment.createOutputNode(myConcepts[4]);
      environment.aggregate(tnode6, myAggregationLinks[0], tnode7);
      Collection<SNode> tlist8 = null;
      SNode copySrcInput8 = QueriesGenerated.sourceNodeQuery_2_1(new SourceSubstituteMacroNodeContext(context4, copySrcMacro1));
      tlist8 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput8), copySrcMacro1, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/7036359038356140540", context4);
      environment.aggregate(tnode6, myAggregationLinks[3], tlist8);
      tlist5.add(tnode6);
    }
    environment.aggregate(tnode1, myAggregationLinks[4], tlist5);
    SNode tnode9 = environment.createOutputNode(myConcepts[5]);
    environment.nodeCopied(context1, tnode9, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/8820339482096486794");
    TemplateContext context5 = context1.subContext();
    SNode tnode10 = environment.createOutputNode(myConcepts[6]);
    environment.aggregate(tnode9, myAggregationLinks[5], tnode10);
    SNode tnode11 = environment.createOutputNode(myConcepts[1]);
    environment.aggregate(tnode9, myAggregationLinks[0], tnode11);
    SNode tnode12 = environment.createOutputNode(myConcepts[7]);
    TemplateContext context6 = context5.subContext();
    SNode tnode13 = environment.createOutputNode(myConcepts[8]);
    environment.associate(tnode13, myAssociationLinks[1], "6ed54515-acc8-4d1e-a16c-9fd6cfe951ea/java:jetbrains.mps.smodel.structure(MPS.Core/)", "~Extension$Default.<init>(java.lang.String)");
    TemplateContext context7 = context6.subContext();
    SNode tnode14 = environment.createOutputNode(myConcepts[9]);
    SNodeAccessUtil.setPropertyValue(tnode14, myProperties[1], QueriesGenerated.propertyMacro_GetValue_2_2(new PropertyMacroContext(context7, "", propertyMacro2)));
    environment.aggregate(tnode13, myAggregationLinks[6], tnode14);
    environment.aggregate(tnode12, myAggregationLinks[7], tnode13);
    environment.aggregate(tnode9, myAggregationLinks[8], tnode12);
    environment.aggregate(tnode1, myAggregationLinks[4], tnode9);
    SNode tnode15 = environment.createOutputNode(myConcepts[10]);
    tnode15.setProperty(myProperties[2], "false");
    tnode15.setProperty(myProperties[0], "get");
    tnode15.setProperty(myProperties[3], "false");
    TemplateContext context8 = context1.subContext();
    SNode tnode16 = environment.createOutputNode(myConcepts[1]);
    environment.aggregate(tnode15, myAggregationLinks[0], tnode16);
    Collection<SNode> tlist17 = null;
    SNode copySrcInput17 = QueriesGenerated.sourceNodeQuery_2_2(new SourceSubstituteMacroNodeContext(context8, copySrcMacro2));
    tlist17 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput17), copySrcMacro2, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/7261386713308444318", context8);
    environment.aggregate(tnode15, myAggregationLinks[5], tlist17);
    SNode tnode18 = environment.createOutputNode(myConcepts[7]);
    TemplateContext context9 = context8.subContext();
    Collection<SNode> tlist19 = null;
    Iterable<SNode> copyListInput19 = QueriesGenerated.sourceNodesQuery_2_1(new SourceSubstituteMacroNodesContext(context9, copySrcListMacro));
    tlist19 = environment.copyNodes(copyListInput19, copySrcListMacro, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/7261386713308446731", context9);
    environment.aggregate(tnode18, myAggregationLinks[7], tlist19);
    environment.aggregate(tnode15, myAggregationLinks[8], tnode18);
    environment.aggregate(tnode1, myAggregationLinks[4], tnode15);
    Collection<SNode> tlist20 = Collections.emptyList();
    if(QueriesGenerated.ifMacro_Condition_2_0(new IfMacroContext(context1, ifMacroRef))) {
      SNode tnode21 = environment.createOutputNode(myConcepts[10]);
      tnode21.setProperty(myProperties[2], "false");
      tnode21.setProperty(myProperties[0], "activate");
      tnode21.setProperty(myProperties[3], "false");
      TemplateContext context10 = context1.subContext();
      SNode tnode22 = environment.createOutputNode(myConcepts[1]);
      environment.aggregate(tnode21, myAggregationLinks[0], tnode22);
      SNode tnode23 = environment.createOutputNode(myConcepts[6]);
      environment.aggregate(tnode21, myAggregationLinks[5], tnode23);
      Collection<SNode> tlist24 = null;
      SNode copySrcInput24 = QueriesGenerated.sourceNodeQuery_2_3(new SourceSubstituteMacroNodeContext(context10, copySrcMacro3));
      tlist24 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput24), copySrcMacro3, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/63012922130927245", context10);
      environment.aggregate(tnode21, myAggregationLinks[8], tlist24);
      tlist20 = TemplateUtil.singletonList(tnode21);
    }
    environment.aggregate(tnode1, myAggregationLinks[4], tlist20);
    Collection<SNode> tlist25 = Collections.emptyList();
    if(QueriesGenerated.ifMacro_Condition_2_1(new IfMacroContext(context1, ifMacroRef1))) {
      SNode tnode26 = environment.createOutputNode(myConcepts[10]);
      tnode26.setProperty(myProperties[2], "false");
      tnode26.setProperty(myProperties[0], "deactivate");
      tnode26.setProperty(myProperties[3], "false");
      TemplateContext context11 = context1.subContext();
      SNode tnode27 = environment.createOutputNode(myConcepts[1]);
      environment.aggregate(tnode26, myAggregationLinks[0], tnode27);
      SNode tnode28 = environment.createOutputNode(myConcepts[6]);
      environment.aggregate(tnode26, myAggregationLinks[5], tnode28);
      Collection<SNode> tlist29 = null;
      SNode copySrcInput29 = QueriesGenerated.sourceNodeQuery_2_4(new SourceSubstituteMacroNodeContext(context11, copySrcMacro4));
      tlist29 = environment.copyNodes(TemplateUtil.singletonList(copySrcInput29), copySrcMacro4, "tpl/r:9b417160-a560-428b-b721-a26a33b5bd8c/63012922130927249", context11);
      environment.aggregate(tnode26, myAggregationLinks[8], tlist29);
      tlist25 = TemplateUtil.singletonList(tnode26);
    }
    environment.aggregate(tnode1, myAggregationLinks[4], tlist25);
    sink.add(null, TemplateUtil.singletonList(tnode1));
  }

  final static class MO implements MetaObjectContainer {
    public SConcept[] concepts() {
      SConcept[] rv = new SConcept[11];
      rv[0] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068390468198L, "ClassConcept");
      rv[1] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644602865L, "PublicVisibility");
      rv[2] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType");
      rv[3] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068390468200L, "FieldDeclaration");
      rv[4] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1146644623116L, "PrivateVisibility");
      rv[5] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123140L, "ConstructorDeclaration");
      rv[6] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068581517677L, "VoidType");
      rv[7] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123136L, "StatementList");
      rv[8] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475587102L, "SuperConstructorInvocation");
      rv[9] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070475926800L, "StringLiteral");
      rv[10] = MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1068580123165L, "InstanceMethodDeclaration");
      return rv;
    }

    public SProperty[] properties() {
      SProperty[] rv = new SProperty[4];
      rv[0] = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
      rv[1] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1070475926800L, 1070475926801L, "value");
      rv[2] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123165L, 1178608670077L, "isAbstract");
      rv[3] = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1181808852946L, "isFinal");
      return rv;
    }

    public SReferenceLink[] associations() {
      SReferenceLink[] rv = new SReferenceLink[2];
      rv[0] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
      rv[1] = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141037L, "baseMethodDeclaration");
      return rv;
    }

    public SContainmentLink[] aggregations() {
      SContainmentLink[] rv = new SContainmentLink[9];
      rv[0] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
      rv[1] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
      rv[2] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
      rv[3] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
      rv[4] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107461130800L, 5375687026011219971L, "member");
      rv[5] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
      rv[6] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
      rv[7] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123136L, 1068581517665L, "statement");
      rv[8] = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123135L, "body");
      return rv;
    }
  }

  private static final SNodePointer myTemplateNode = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "8820339482096486792");
  private static final SNodePointer propertyMacro = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "8820339482096486800");
  private static final SNodePointer copySrcMacro = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "4585329983368332164");
  private static final SNodePointer loopMacroRef = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356269821");
  private static final SNodePointer propertyMacro1 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356140562");
  private static final SNodePointer copySrcMacro1 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356140552");
  private static final SNodePointer propertyMacro2 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "63012922130951120");
  private static final SNodePointer copySrcMacro2 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7261386713308444320");
  private static final SNodePointer copySrcListMacro = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7261386713308446735");
  private static final SNodePointer copySrcMacro3 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356140465");
  private static final SNodePointer ifMacroRef = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356140442");
  private static final SNodePointer copySrcMacro4 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356140512");
  private static final SNodePointer ifMacroRef1 = new SNodePointer("r:9b417160-a560-428b-b721-a26a33b5bd8c(jetbrains.mps.lang.extension.generator.template.main@generator)", "7036359038356140489");

}
