package Uj;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Reaches kotlin-reflect's ChainedMemberScope.Companion.create for a_2: the jar's impl classes carry
 * no Kotlin metadata, so from Kotlin the name Companion reads as the nested class, while Java reads
 * the static instance field.
 */
final class ChainedScopes {
    private ChainedScopes() {
    }

    static MemberScope create(String debugName, List<MemberScope> scopes) {
        return ChainedMemberScope.Companion.create(debugName, scopes);
    }
}
