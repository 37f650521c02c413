/*
 * Tells the MPS data flow framework which builders lay out the flow for each Kotlin concept, and
 * which constructors extend the program for a named analyzer. getDataFlowBuilders maps a concept
 * to a slot through the sealed conceptIndex and returns a one-element list holding a fresh builder
 * for that slot, such as CollectionLiteral_DataFlow or ContinueExpression_DataFlow.
 * getConstructors does the same by analyzer id, and only the smart cast analyzer has entries. Both
 * methods return an empty list for anything they do not know, and $$$reportNull$$$0 turns a null
 * result into an IllegalStateException that names the method.
 */
package jetbrains.mps.kotlin.dataFlow;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.lang.dataFlow.framework.DataFlowAspectDescriptorBase;
import jetbrains.mps.lang.dataFlow.framework.DataFlowConstructor;
import jetbrains.mps.lang.dataFlow.framework.IDataFlowBuilder;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The raw List locals are returned as typed collections, which is an unchecked conversion that
 * this annotation silences.
 */
@SuppressWarnings("unchecked")
public class DataFlowAspectDescriptorImpl extends DataFlowAspectDescriptorBase {

  @NotNull
  @Override
  public Collection<DataFlowConstructor> getConstructors(String analyzerId) {
    switch (analyzerId) {
      case "jetbrains.mps.kotlin.dataFlow.SmartCast":
        // All six smart cast constructors come back together in this fixed-size list, which is
        // built anew on each call. Each one decides through its own isApplicable which nodes it
        // acts on, as ElvisOperator_SmartCast does for ElvisOperator and its subconcepts.
        List list = Arrays.asList(new DataFlowConstructor[]{new Assignment_SmartCast(), new ElvisOperator_SmartCast(), new IdentityBinaryExpression_SmartCast(), new IsOperator_SmartCast(), new PropertyDefaultAssignement_SmartCast(), new TypeTest_SmartCast()});
        if (list == null) {
          $$$reportNull$$$0(0);
        }
        return list;
    }
    // Any other analyzer id gets an empty immutable list rather than null.
    List list = Collections.emptyList();
    if (list == null) {
      $$$reportNull$$$0(1);
    }
    return list;
  }

  /**
   * Answers with at most one builder per concept.
   */
  @NotNull
  @Override
  public Collection<IDataFlowBuilder> getDataFlowBuilders(SAbstractConcept concept) {
    // conceptIndex.index gives the position of the concept's id in the array below, so case k
    // answers for the k-th id. A result outside 0 to 28 falls through to the empty list.
    switch (conceptIndex.index(concept)) {
      case 0:
        List list = Collections.singletonList(new AbstractPropertyDeclaration_DataFlow());
        if (list == null) {
          $$$reportNull$$$0(2);
        }
        return list;
      case 1:
        List list1 = Collections.singletonList(new AndExpression_DataFlow());
        if (list1 == null) {
          $$$reportNull$$$0(3);
        }
        return list1;
      case 2:
        List list2 = Collections.singletonList(new AnonymousFunction_DataFlow());
        if (list2 == null) {
          $$$reportNull$$$0(4);
        }
        return list2;
      case 3:
        List list3 = Collections.singletonList(new Assignment_DataFlow());
        if (list3 == null) {
          $$$reportNull$$$0(5);
        }
        return list3;
      // Position 4 holds 1243006380186881759, the concept that declares the left and right links
      // that ElvisOperator_DataFlow reads.
      case 4:
        List list4 = Collections.singletonList(new BinaryExpression_DataFlow());
        if (list4 == null) {
          $$$reportNull$$$0(6);
        }
        return list4;
      // Position 5 holds 2936055411798373450, the same concept that owns the expressions link in
      // CollectionLiteral_DataFlow, so that concept reaches this case.
      case 5:
        List list5 = Collections.singletonList(new CollectionLiteral_DataFlow());
        if (list5 == null) {
          $$$reportNull$$$0(7);
        }
        return list5;
      case 6:
        List list6 = Collections.singletonList(new ContinueExpression_DataFlow());
        if (list6 == null) {
          $$$reportNull$$$0(8);
        }
        return list6;
      case 7:
        List list7 = Collections.singletonList(new DoWhileStatement_DataFlow());
        if (list7 == null) {
          $$$reportNull$$$0(9);
        }
        return list7;
      // Position 8 holds 1243006380186886597, the ElvisOperator concept that
      // ElvisOperator_SmartCast also uses as its applicable concept.
      case 8:
        List list8 = Collections.singletonList(new ElvisOperator_DataFlow());
        if (list8 == null) {
          $$$reportNull$$$0(10);
        }
        return list8;
      // Position 9 holds 2936055411798373413, the ForStatement concept that
      // ContinueExpression_DataFlow looks for as an enclosing loop.
      case 9:
        List list9 = Collections.singletonList(new ForStatement_DataFlow());
        if (list9 == null) {
          $$$reportNull$$$0(11);
        }
        return list9;
      case 10:
        List list10 = Collections.singletonList(new FunctionDeclaration_DataFlow());
        if (list10 == null) {
          $$$reportNull$$$0(12);
        }
        return list10;
      case 11:
        List list11 = Collections.singletonList(new IConstructorSuperSpecifier_DataFlow());
        if (list11 == null) {
          $$$reportNull$$$0(13);
        }
        return list11;
      case 12:
        List list12 = Collections.singletonList(new IFunctionCall_DataFlow());
        if (list12 == null) {
          $$$reportNull$$$0(14);
        }
        return list12;
      // Position 13 holds 1314219036498225646, the concept that owns the statements link
      // DoWhileStatement_DataFlow walks.
      case 13:
        List list13 = Collections.singletonList(new IStatementHolder_DataFlow());
        if (list13 == null) {
          $$$reportNull$$$0(15);
        }
        return list13;
      case 14:
        List list14 = Collections.singletonList(new IStringLiteral_DataFlow());
        if (list14 == null) {
          $$$reportNull$$$0(16);
        }
        return list14;
      case 15:
        List list15 = Collections.singletonList(new IfExpression_DataFlow());
        if (list15 == null) {
          $$$reportNull$$$0(17);
        }
        return list15;
      case 16:
        List list16 = Collections.singletonList(new LambdaLiteral_DataFlow());
        if (list16 == null) {
          $$$reportNull$$$0(18);
        }
        return list16;
      case 17:
        List list17 = Collections.singletonList(new MemberNavigationExpression_DataFlow());
        if (list17 == null) {
          $$$reportNull$$$0(19);
        }
        return list17;
      case 18:
        List list18 = Collections.singletonList(new NavigationOperation_DataFlow());
        if (list18 == null) {
          $$$reportNull$$$0(20);
        }
        return list18;
      case 19:
        List list19 = Collections.singletonList(new OrExpression_DataFlow());
        if (list19 == null) {
          $$$reportNull$$$0(21);
        }
        return list19;
      case 20:
        List list20 = Collections.singletonList(new ParenthesizedExpression_DataFlow());
        if (list20 == null) {
          $$$reportNull$$$0(22);
        }
        return list20;
      case 21:
        List list21 = Collections.singletonList(new PropertyDefaultAssignement_DataFlow());
        if (list21 == null) {
          $$$reportNull$$$0(23);
        }
        return list21;
      case 22:
        List list22 = Collections.singletonList(new ReturnExpression_DataFlow());
        if (list22 == null) {
          $$$reportNull$$$0(24);
        }
        return list22;
      case 23:
        List list23 = Collections.singletonList(new ThrowExpression_DataFlow());
        if (list23 == null) {
          $$$reportNull$$$0(25);
        }
        return list23;
      case 24:
        List list24 = Collections.singletonList(new UnaryExpression_DataFlow());
        if (list24 == null) {
          $$$reportNull$$$0(26);
        }
        return list24;
      case 25:
        List list25 = Collections.singletonList(new VariableRefExpression_DataFlow());
        if (list25 == null) {
          $$$reportNull$$$0(27);
        }
        return list25;
      case 26:
        List list26 = Collections.singletonList(new WhenEntry_DataFlow());
        if (list26 == null) {
          $$$reportNull$$$0(28);
        }
        return list26;
      case 27:
        List list27 = Collections.singletonList(new WhenExpression_DataFlow());
        if (list27 == null) {
          $$$reportNull$$$0(29);
        }
        return list27;
      // Case 28 is the last slot. Adding a builder means appending its id to the array and adding
      // a matching case, because the two must stay in the same order.
      case 28:
        List list28 = Collections.singletonList(new WhileStatement_DataFlow());
        if (list28 == null) {
          $$$reportNull$$$0(30);
        }
        return list28;
    }
    // A concept that is not in the index gets no builder from this descriptor, only an empty
    // immutable list.
    List list29 = Collections.emptyList();
    if (list29 == null) {
      $$$reportNull$$$0(31);
    }
    return list29;
  }

  private static void $$$reportNull$$$0(int i) {
    Object[] os = new Object[2];
    os[0] = "jetbrains/mps/kotlin/dataFlow/DataFlowAspectDescriptorImpl";
    // index 0 and 1 belong to getConstructors, all others to getDataFlowBuilders
    if (i >= 2 && i <= 31) {
      os[1] = "getDataFlowBuilders";
    } else {
      os[1] = "getConstructors";
    }
    String s = String.format("@NotNull method %s.%s must not return null", os);
    throw new IllegalStateException(s);
  }

  /**
   * Sealed once when the class loads, the index holds 29 concept ids in slot order 0 to 28. All of
   * them share the same two language id halves and differ only in the concept part. Reordering or
   * removing an entry shifts every later case onto the wrong builder.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036499415210L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881810L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373769L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373781L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881759L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373450L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373727L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373461L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186886597L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373413L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373428L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1806979145077911564L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 6504375734615444012L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1314219036498225646L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 3682058567273098877L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373406L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373655L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380187810093L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373456L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186881732L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373346L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373223L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373726L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373725L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 1243006380186890016L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5533310174484620657L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373265L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373682L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373669L)}
  ).seal();
}
