/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

/**
 * A completion the host puts on a cell by default, which builders may replace.
 */
public interface DefaultSubstituteInfo extends SubstituteInfo {
}
