package jetbrains.mps.kotlin.dataflow.instructions;

/**
 * The value written on a condition before each of its evaluations: what an earlier evaluation of
 * the condition told about types no longer holds.
 */
public final class ResetBooleanStateMarker {
  private static final ResetBooleanStateMarker INSTANCE = new ResetBooleanStateMarker();

  private ResetBooleanStateMarker() {
  }

  public static ResetBooleanStateMarker get() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "reset";
  }
}
