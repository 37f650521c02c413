package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What the Java-reference TextGens share: the Kotlin name of a Java declaration and the links of
 * the Kotlin interfaces their concepts implement.
 */
/*package*/ final class JavaTextGen {
  private JavaTextGen() {
  }

  /**
   * The declaration's name; a constructor is called by the name of its class.
   */
  /*package*/ static String nameOf(SNode declaration) {
    SNode named = SNodeOperations.isInstanceOf(declaration, CONCEPTS.ConstructorDeclaration) ? SNodeOperations.getParent(declaration) : declaration;
    return SPropertyOperations.getString(named, PROPS.name);
  }

  /*package*/ static final class LINKS {
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ConstructorDeclaration = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
  }
}
