package jetbrains.mps.kotlin.behavior;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * How declarations are named in one environment: in Kotlin itself, or on the JVM, where the
 * top-level functions and properties of a file are members of its file class.
 */
public abstract class KtEnvironmentConfig {
  public static final KtEnvironmentConfig Kotlin = new KtEnvironmentConfig("Kotlin") {
    @Override
    public String getName(SNode node) {
      return SPropertyOperations.getString(node, PROPS.name);
    }

    @Override
    public boolean isImportRoot(SNode node, SNode bound) {
      return isTopLevel(bound);
    }
  };

  public static final KtEnvironmentConfig Jvm = new KtEnvironmentConfig("JVM") {
    @Override
    public String getName(SNode node) {
      String name = SPropertyOperations.getString(node, PROPS.name);
      // a file is the class that holds its top-level functions and properties: main.kt gives MainKt
      return isFile(node) && name != null && !name.isEmpty() ? Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Kt" : name;
    }

    @Override
    public boolean isImportRoot(SNode node, SNode bound) {
      return isTopLevel(bound) && SNodeOperations.isInstanceOf(node, CONCEPTS.IClassLike);
    }
  };

  private final String myEnvName;

  private KtEnvironmentConfig(String envName) {
    myEnvName = envName;
  }

  /**
   * The name of the declaration in this environment.
   */
  public abstract String getName(SNode node);

  /**
   * Whether the declaration is imported by its own name, given its nearest enclosing identifier
   * or root (bound, null for none).
   */
  public abstract boolean isImportRoot(SNode node, SNode bound);

  public String getEnvName() {
    return myEnvName;
  }

  private static boolean isTopLevel(SNode bound) {
    return bound == null || isFile(bound);
  }

  /**
   * A root that is no declaration of its own, such as a file.
   */
  private static boolean isFile(SNode node) {
    return SNodeOperations.isInstanceOf(node, CONCEPTS.IKotlinRoot) && !SNodeOperations.isInstanceOf(node, CONCEPTS.IIdentifier);
  }

  private static final class CONCEPTS {
    static final SInterfaceConcept IKotlinRoot = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8160284863354692921L, "jetbrains.mps.kotlin.structure.IKotlinRoot");
    static final SInterfaceConcept IIdentifier = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");
    static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  }

  private static final class PROPS {
    static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
