/*
 * Lazily creates one shared service that owns a KtToJavaEngine and a JavaToKtEngine. getInstance
 * builds the service on its first call. The constructor runs setup, which creates both engines and
 * then hands them to ClassToConceptEnum.populate and then ClassToClassEnum.populate.
 */
package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaEngine;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtEngine;
import jetbrains.mps.references.Reference;

public class TypeConversionService {
  /**
   * Stays null until the first getInstance call; after that, every call returns this same object.
   */
  private static TypeConversionService INSTANCE = null;
  private KtToJavaEngine myKtToJava;
  private JavaToKtEngine myJavaToKt;

  public KtToJavaEngine getKtToJava() {
    return myKtToJava;
  }

  private void _setKtToJava(KtToJavaEngine value) {
    myKtToJava = value;
  }

  private KtToJavaEngine setKtToJava(KtToJavaEngine value) {
    _setKtToJava(value);
    return value;
  }

  /**
   * Gives a Reference view of myKtToJava; its set writes through _setKtToJava.
   */
  private Reference<KtToJavaEngine> refToKtToJava() {
    return new Reference<KtToJavaEngine>() {
      public KtToJavaEngine get() {
        return TypeConversionService.this.getKtToJava();
      }
      public void set(KtToJavaEngine value) {
        TypeConversionService.this._setKtToJava(value);
      }
    };
  }

  public JavaToKtEngine getJavaToKt() {
    return myJavaToKt;
  }

  private void _setJavaToKt(JavaToKtEngine value) {
    myJavaToKt = value;
  }

  private JavaToKtEngine setJavaToKt(JavaToKtEngine value) {
    _setJavaToKt(value);
    return value;
  }

  private Reference<JavaToKtEngine> refToJavaToKt() {
    return new Reference<JavaToKtEngine>() {
      public JavaToKtEngine get() {
        return TypeConversionService.this.getJavaToKt();
      }
      public void set(JavaToKtEngine value) {
        TypeConversionService.this._setJavaToKt(value);
      }
    };
  }

  /**
   * Protected, so only subclasses and this package can construct the service; because setup runs
   * here, a subclass that overrides setup changes how the engines are built.
   */
  protected TypeConversionService() {
    setup();
  }

  protected void setup() {
    // Both engines must exist before the populate calls, which read them through the getters;
    // running populate first would pass null.
    this.setKtToJava(new KtToJavaEngine());
    this.setJavaToKt(new JavaToKtEngine());
    ClassToConceptEnum.populate(this.getJavaToKt(), this.getKtToJava());
    ClassToClassEnum.populate(this.getJavaToKt(), this.getKtToJava());
  }

  public static TypeConversionService getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new TypeConversionService();
    }
    return INSTANCE;
  }
}
