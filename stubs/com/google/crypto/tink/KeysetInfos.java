package com.google.crypto.tink;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

/**
 * Hands on to Tink's package-private Util.getKeysetInfo, as a keyset's description (ids, types,
 * statuses, no key material) is read from outside Tink's package.
 */
public final class KeysetInfos {
    private KeysetInfos() {}

    public static KeysetInfo describe(Keyset keyset) {
        return Util.getKeysetInfo(keyset);
    }
}
