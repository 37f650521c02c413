/*
 * Filters Kotlin metadata by removing declarations whose signatures are in the set. A null set
 * masks nothing and returns each target unchanged, even if it is empty. The fragment overload
 * removes matching classes and then masks its package through the package overload. Both overloads
 * change the target in place and return null once nothing is left.
 */
package jetbrains.mps.kotlin.stubs.loading.signature

import jetbrains.mps.kotlin.stubs.metadata.isEmpty

import kotlinx.metadata.KmClass
import kotlinx.metadata.KmPackage
import kotlinx.metadata.internal.common.KmModuleFragment

@JvmInline
value class SignatureMask(val signatures: Set<MemberSignature>? = null) {
    fun apply(packageName: String, target: KmModuleFragment): KmModuleFragment? =
        if (signatures == null) target else target.also {
            it.classes.removeIf { c -> signatures.contains(c.signature) }
            // A package that becomes empty turns into null here, so it drops out of the fragment.
            it.pkg = it.pkg?.let { p -> apply(packageName, p) }
        }.takeIf { !it.isEmpty() }

    fun apply(packageName: String, target: KmPackage): KmPackage? =
        if (signatures == null) target else target.also {
            it.properties.removeIf { p -> signatures.contains(p.signature) }
            it.functions.removeIf { f -> signatures.contains(f.signature) }
            it.typeAliases.removeIf { a -> signatures.contains(a.signature(packageName)) }
        }.takeIf { !it.isEmpty() }

    /**
     * Lets callers check a single class against the mask without changing anything.
     */
    fun accept(kmClass: KmClass) = signatures == null || !signatures.contains(kmClass.signature)
}
