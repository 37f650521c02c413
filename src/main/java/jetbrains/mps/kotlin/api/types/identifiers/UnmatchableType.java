package jetbrains.mps.kotlin.api.types.identifiers;

/**
 * The key of a type that matches no other type: it equals only itself.
 */
public final class UnmatchableType extends TypeKey {
}
