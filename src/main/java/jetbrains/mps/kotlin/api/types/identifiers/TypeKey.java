package jetbrains.mps.kotlin.api.types.identifiers;

/**
 * What identifies a type when types are matched: equal keys stand for the same type.
 */
public abstract class TypeKey {
}
