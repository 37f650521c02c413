package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class JavaVariableHelper {
  /**
   * @param method baseLanguage method declaration with getX or setX name
   * @return the name without its three-letter prefix and with the next letter lowercased, or the name itself if it is not longer than the prefix
   */
  public static String propertyNameOf(SNode method) {
    String name = SPropertyOperations.getString(method, PROPS.NAME);
    if (name != null && name.length() > "get".length()) {
      // Drops the first three characters of any name longer than three and lowercases only the
      // next one. For example, "getFoo" gives "foo" and "setURL" gives "uRL". The prefix itself is
      // not checked, and a null name is returned as null.
      name = name.substring("get".length(), "get".length() + 1).toLowerCase() + name.substring("get".length() + 1);
    }
    return name;
  }

  private static final class PROPS {
    /*package*/ static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
