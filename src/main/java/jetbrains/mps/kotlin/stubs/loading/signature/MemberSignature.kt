/*
 * Inline wrapper for a declaration's text key, compared by its string.
 */
package jetbrains.mps.kotlin.stubs.loading.signature

@JvmInline
value class MemberSignature(val name: String)
