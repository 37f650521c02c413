/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlin.reflect;

/**
 * A class as the Kotlin runtime knows it.
 */
public interface KClass<T> {
}
