/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.structure;

/**
 * What a language contributes to an extension point: the host activates it once, then hands out
 * the object it gives to those who ask the point.
 */
public interface Extension<T> {
  String getExtensionPointId();

  void activate();

  T get();

  abstract class Default<T> implements Extension<T> {
    private final String myExtensionPointId;

    protected Default(String extensionPointId) {
      myExtensionPointId = extensionPointId;
    }

    @Override
    public String getExtensionPointId() {
      return myExtensionPointId;
    }

    @Override
    public void activate() {
    }
  }
}
