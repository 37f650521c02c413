/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata.internal.metadata.deserialization;

/**
 * The fields packed into the int flags of a declaration: one bit each for operator, infix, inline,
 * tailrec, external, suspend and expect (bits 3-9).
 */
public final class Flags {
  public static final FlagField<Boolean> IS_OPERATOR = bit(3);
  public static final FlagField<Boolean> IS_INFIX = bit(4);
  public static final FlagField<Boolean> IS_INLINE = bit(5);
  public static final FlagField<Boolean> IS_TAILREC = bit(6);
  public static final FlagField<Boolean> IS_EXTERNAL_FUNCTION = bit(7);
  public static final FlagField<Boolean> IS_SUSPEND = bit(8);
  public static final FlagField<Boolean> IS_EXPECT_FUNCTION = bit(9);

  private Flags() {
  }

  private static FlagField<Boolean> bit(int offset) {
    return new FlagField<>(offset, 1, new Boolean[]{false, true});
  }

  public static final class FlagField<E> {
    private final int myOffset;
    private final int myWidth;
    private final E[] myValues;

    private FlagField(int offset, int width, E[] values) {
      myOffset = offset;
      myWidth = width;
      myValues = values;
    }

    public E get(int flags) {
      return myValues[(flags >>> myOffset) & ((1 << myWidth) - 1)];
    }
  }
}
