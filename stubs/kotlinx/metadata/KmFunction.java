/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

public final class KmFunction {
  private final String myName;
  private final List<KmTypeParameter> myTypeParameters = new ArrayList<>();
  private final List<KmValueParameter> myValueParameters = new ArrayList<>();
  private KmType myReceiverParameterType;

  public KmFunction(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }

  public List<KmTypeParameter> getTypeParameters() {
    return myTypeParameters;
  }

  public List<KmValueParameter> getValueParameters() {
    return myValueParameters;
  }

  /**
   * The receiver type of an extension function, or null.
   */
  public KmType getReceiverParameterType() {
    return myReceiverParameterType;
  }

  public void setReceiverParameterType(KmType type) {
    myReceiverParameterType = type;
  }
}
