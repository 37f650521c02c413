/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * The flags of declarations, read and set one by one.
 */
public final class Attributes {
  private Attributes() {
  }

  public static Visibility getVisibility(KmClass c) {
    return c.visibility;
  }

  public static void setVisibility(KmClass c, Visibility visibility) {
    c.visibility = visibility;
  }

  public static Modality getModality(KmClass c) {
    return c.modality;
  }

  public static void setModality(KmClass c, Modality modality) {
    c.modality = modality;
  }

  public static ClassKind getKind(KmClass c) {
    return c.kind;
  }

  public static void setKind(KmClass c, ClassKind kind) {
    c.kind = kind;
  }

  public static boolean isInner(KmClass c) {
    return c.inner;
  }

  public static void setInner(KmClass c, boolean inner) {
    c.inner = inner;
  }

  public static boolean isData(KmClass c) {
    return c.data;
  }

  public static void setData(KmClass c, boolean data) {
    c.data = data;
  }

  public static boolean isValue(KmClass c) {
    return c.value;
  }

  public static void setValue(KmClass c, boolean value) {
    c.value = value;
  }

  public static boolean isFunInterface(KmClass c) {
    return c.funInterface;
  }

  public static void setFunInterface(KmClass c, boolean funInterface) {
    c.funInterface = funInterface;
  }

  public static boolean isExternal(KmClass c) {
    return c.external;
  }

  public static void setExternal(KmClass c, boolean external) {
    c.external = external;
  }

  public static boolean isExpect(KmClass c) {
    return c.expect;
  }

  public static void setExpect(KmClass c, boolean expect) {
    c.expect = expect;
  }

  public static Visibility getVisibility(KmConstructor c) {
    return c.visibility;
  }

  public static void setVisibility(KmConstructor c, Visibility visibility) {
    c.visibility = visibility;
  }

  public static boolean isSecondary(KmConstructor c) {
    return c.secondary;
  }

  public static void setSecondary(KmConstructor c, boolean secondary) {
    c.secondary = secondary;
  }

  public static Visibility getVisibility(KmFunction f) {
    return f.visibility;
  }

  public static void setVisibility(KmFunction f, Visibility visibility) {
    f.visibility = visibility;
  }

  public static Modality getModality(KmFunction f) {
    return f.modality;
  }

  public static void setModality(KmFunction f, Modality modality) {
    f.modality = modality;
  }

  public static Visibility getVisibility(KmProperty p) {
    return p.visibility;
  }

  public static void setVisibility(KmProperty p, Visibility visibility) {
    p.visibility = visibility;
  }

  public static Modality getModality(KmProperty p) {
    return p.modality;
  }

  public static void setModality(KmProperty p, Modality modality) {
    p.modality = modality;
  }

  /**
   * True for a var property, false for a val.
   */
  public static boolean isVar(KmProperty p) {
    return p.var;
  }

  public static void setVar(KmProperty p, boolean var) {
    p.var = var;
  }

  public static boolean isNullable(KmType t) {
    return t.nullable;
  }

  public static void setNullable(KmType t, boolean nullable) {
    t.nullable = nullable;
  }
}
