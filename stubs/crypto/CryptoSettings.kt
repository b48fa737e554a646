/** Stands in for media3's decoder CryptoConfig under the name a DRM session hands it out. */
package crypto

typealias CryptoSettings = androidx.media3.decoder.CryptoConfig
