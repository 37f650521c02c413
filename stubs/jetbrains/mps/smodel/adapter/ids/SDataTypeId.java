/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.ids;

/**
 * Id of a data type (an enumeration) that a language declares.
 */
public record SDataTypeId(SLanguageId languageId, long idValue) {
}
