/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.language;

public abstract class LanguageAspectDescriptorBase implements LanguageAspectDescriptor {
  private final String myId;

  protected LanguageAspectDescriptorBase(String id) {
    myId = id;
  }

  @Override
  public String getId() {
    return myId;
  }
}
