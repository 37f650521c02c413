package jetbrains.mps.kotlin.signatures;

/**
 * A member as a scope offers it; its class is the kind of member.
 */
public abstract class MemberSignature {
}
