/*
 * Takes an algorithm, cryptography type, key and text; the constructor keeps none of them as a
 * property.
 */
package app.crypto

class CipherRequest(
    algorithm: CipherAlgorithm,
    cryptographyType: CryptographyType,
    key: ByteArray,
    text: String,
)
