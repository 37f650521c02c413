/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.math.BigInteger;
import java.util.List;

/**
 * The value of an annotation argument. The unsigned kinds keep the value's unsigned number.
 */
public abstract class KmAnnotationArgument {
  private KmAnnotationArgument() {
  }

  public abstract static class LiteralValue<T> extends KmAnnotationArgument {
    private final T myValue;

    private LiteralValue(T value) {
      myValue = value;
    }

    public T getValue() {
      return myValue;
    }
  }

  public static final class BooleanValue extends LiteralValue<Boolean> {
    public BooleanValue(boolean value) {
      super(value);
    }
  }

  public static final class CharValue extends LiteralValue<Character> {
    public CharValue(char value) {
      super(value);
    }
  }

  public static final class StringValue extends LiteralValue<String> {
    public StringValue(String value) {
      super(value);
    }
  }

  public static final class IntValue extends LiteralValue<Integer> {
    public IntValue(int value) {
      super(value);
    }
  }

  public static final class LongValue extends LiteralValue<Long> {
    public LongValue(long value) {
      super(value);
    }
  }

  public static final class FloatValue extends LiteralValue<Float> {
    public FloatValue(float value) {
      super(value);
    }
  }

  public static final class DoubleValue extends LiteralValue<Double> {
    public DoubleValue(double value) {
      super(value);
    }
  }

  /**
   * The kotlinx-metadata library gives this value as a kotlin.UByte. This stub widens the byte to
   * its unsigned number as an Integer instead, so a byte of -1 gives 255.
   */
  public static final class UByteValue extends LiteralValue<Integer> {
    public UByteValue(byte value) {
      super(Byte.toUnsignedInt(value));
    }
  }

  /**
   * Unlike the library's kotlin.UShort, this gives an Integer, so a short of -1 gives 65535.
   */
  public static final class UShortValue extends LiteralValue<Integer> {
    public UShortValue(short value) {
      super(Short.toUnsignedInt(value));
    }
  }

  /**
   * Unlike the library's kotlin.UInt, this gives a Long, so an int of -1 gives 4294967295.
   */
  public static final class UIntValue extends LiteralValue<Long> {
    public UIntValue(int value) {
      super(Integer.toUnsignedLong(value));
    }
  }

  /**
   * Unlike the library's kotlin.ULong, this gives a BigInteger built from the unsigned decimal
   * string, so -1 gives 18446744073709551615.
   */
  public static final class ULongValue extends LiteralValue<BigInteger> {
    public ULongValue(long value) {
      super(new BigInteger(Long.toUnsignedString(value)));
    }
  }

  /**
   * A class literal, e.g. String::class, or Array<Array<String>>::class with two array dimensions.
   */
  public static final class KClassValue extends KmAnnotationArgument {
    private final String myClassName;
    private final int myArrayDimensionCount;

    public KClassValue(String className, int arrayDimensionCount) {
      myClassName = className;
      myArrayDimensionCount = arrayDimensionCount;
    }

    public String getClassName() {
      return myClassName;
    }

    public int getArrayDimensionCount() {
      return myArrayDimensionCount;
    }
  }

  public static final class EnumValue extends KmAnnotationArgument {
    private final String myEnumClassName;
    private final String myEnumEntryName;

    public EnumValue(String enumClassName, String enumEntryName) {
      myEnumClassName = enumClassName;
      myEnumEntryName = enumEntryName;
    }

    public String getEnumClassName() {
      return myEnumClassName;
    }

    public String getEnumEntryName() {
      return myEnumEntryName;
    }
  }

  public static final class AnnotationValue extends KmAnnotationArgument {
    private final KmAnnotation myAnnotation;

    public AnnotationValue(KmAnnotation annotation) {
      myAnnotation = annotation;
    }

    public KmAnnotation getAnnotation() {
      return myAnnotation;
    }
  }

  public static final class ArrayValue extends KmAnnotationArgument {
    private final List<KmAnnotationArgument> myElements;

    public ArrayValue(List<KmAnnotationArgument> elements) {
      myElements = elements;
    }

    public List<KmAnnotationArgument> getElements() {
      return myElements;
    }
  }
}
