package app.crypto

/**
 * The cipher a [CipherRequest] runs with: AES with a 256-bit key in GCM mode, the only one the
 * keystore keys are made for (see the key provider's GCM, no-padding key spec).
 */
enum class CipherAlgorithm {
    AES_256_GCM
}
