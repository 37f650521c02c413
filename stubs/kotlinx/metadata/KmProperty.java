/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A property; flags through Attributes.
 */
public final class KmProperty {
  Visibility visibility = Visibility.PUBLIC;
  Modality modality = Modality.FINAL;
  boolean var;
  private final String myName;
  private final List<KmTypeParameter> myTypeParameters = new ArrayList<>();
  private KmType myReceiverParameterType;
  private KmType myReturnType;

  public KmProperty(String name) {
    myName = name;
  }

  public String getName() {
    return myName;
  }

  public List<KmTypeParameter> getTypeParameters() {
    return myTypeParameters;
  }

  /**
   * The receiver type of an extension property, or null.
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
