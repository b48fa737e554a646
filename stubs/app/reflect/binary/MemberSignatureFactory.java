package app.reflect.binary;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/**
 * Reaches kotlin-reflect's public MemberSignature.Companion for [MemberSignatureKey]: the class
 * carries no Kotlin metadata, so Kotlin reads MemberSignature.Companion as the nested class, while
 * Java reads it as the companion instance.
 */
final class MemberSignatureFactory {
    private MemberSignatureFactory() {
    }

    /** MemberSignature.Companion.fromMethodNameAndDesc: the key name + desc. */
    static MemberSignature fromMethodNameAndDesc(String name, String desc) {
        return MemberSignature.Companion.fromMethodNameAndDesc(name, desc);
    }
}
