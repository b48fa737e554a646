package app.crypto

/** Whether a [CipherRequest] encrypts its text or decrypts it. */
enum class CryptographyType {
    ENCRYPT,
    DECRYPT
}
