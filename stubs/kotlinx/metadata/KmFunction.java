/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A function; flags through Attributes.
 */
public final class KmFunction {
  Visibility visibility = Visibility.PUBLIC;
  Modality modality = Modality.FINAL;
  private final String myName;
  private final List<KmTypeParameter> myTypeParameters = new ArrayList<>();
  private final List<KmValueParameter> myValueParameters = new ArrayList<>();
  private KmType myReceiverParameterType;
  private KmType myReturnType;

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

  public KmType getReturnType() {
    return myReturnType;
  }

  public void setReturnType(KmType type) {
    myReturnType = type;
  }
}
