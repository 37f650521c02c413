/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import kotlin.reflect.KClass;

/**
 * Names a kind of extension data on metadata declarations; equal for the same class.
 */
public record KmExtensionType(KClass<?> klass) {
}
