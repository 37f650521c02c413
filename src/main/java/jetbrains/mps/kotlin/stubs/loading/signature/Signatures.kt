/*
 * Builds text keys for classes, functions, properties and type aliases from Kotlin metadata, which
 * SignatureMask uses to match declarations. Function and property keys are made from the
 * signatures of their receivers, type parameters and parameter types. Type signatures recurse
 * through outer types and type arguments.
 */
package jetbrains.mps.kotlin.stubs.loading.signature

import kotlinx.metadata.KmClass
import kotlinx.metadata.KmClassifier
import kotlinx.metadata.KmFunction
import kotlinx.metadata.KmProperty
import kotlinx.metadata.KmType
import kotlinx.metadata.KmTypeAlias
import kotlinx.metadata.KmTypeProjection
import kotlinx.metadata.KmVariance

private val KmType.signature: MemberSignature
    get() {
        val prefix = outerType?.let { o -> o.signature.name + "." } ?: ""
        // A class with no arguments still ends in "<>", so kotlin/String becomes
        // "kotlin/String<>". A type parameter is written as its numeric id.
        val body = when (val c = classifier) {
            is KmClassifier.Class -> c.name + "<" + arguments.joinToString(",") { t -> t.signature.name } + ">"
            is KmClassifier.TypeParameter -> c.id.toString()
            is KmClassifier.TypeAlias -> TODO("unsupported")
        }
        return MemberSignature(prefix + body)
    }

private val KmTypeProjection.signature: MemberSignature
    get() = type?.let { t ->
        when (variance) {
            // Other variances put their enum name first, as in "OUT kotlin/Any<>". A projection
            // with no type, the star projection, becomes "*".
            KmVariance.INVARIANT -> t.signature
            else -> MemberSignature("$variance ${t.signature.name}")
        }
    } ?: MemberSignature("*")

val KmClass.signature: MemberSignature
    get() = MemberSignature(name)

val KmFunction.signature: MemberSignature
    get() {
        val r = receiverParameterType?.let { t -> "${t.signature.name}." } ?: ""
        // Type parameters are joined with ", ", and each one's bounds are listed in parentheses.
        val t = typeParameters.joinToString { typeParameter -> "${typeParameter.id}:${typeParameter.upperBounds.toSignatureList()}" }
        val v = valueParameters.map { it.type }
        // For a String receiver, type parameter 0 bounded by Any and one Int parameter, the key is
        // "kotlin/String<>.foo<0:(kotlin/Any<>)>(kotlin/Int<>)". Return types are left out.
        return MemberSignature("$r$name<$t>${v.toSignatureList()}")
    }

private fun List<KmType>.toSignatureList() = joinToString(",", "(", ")") { t -> t.signature.name }

val KmProperty.signature: MemberSignature
    get() {
        val t = typeParameters.joinToString { typeParameter -> "${typeParameter.id}:${typeParameter.upperBounds.toSignatureList()}" }
        val r = receiverParameterType?.let { type -> "${type.signature.name}." } ?: ""
        return MemberSignature("<$t> $r$name")
    }

/**
 * The caller supplies the package that prefixes the alias name.
 */
fun KmTypeAlias.signature(packageName: String): MemberSignature =
    MemberSignature("$packageName/$name")
