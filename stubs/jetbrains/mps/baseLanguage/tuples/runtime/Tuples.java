/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.baseLanguage.tuples.runtime;

/**
 * Tuples of values, read by position.
 */
public final class Tuples {
  private Tuples() {
  }

  public static final class _2<A, B> {
    private final A my0;
    private final B my1;

    public _2(A first, B second) {
      my0 = first;
      my1 = second;
    }

    public A _0() {
      return my0;
    }

    public B _1() {
      return my1;
    }
  }
}
