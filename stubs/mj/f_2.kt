/**
 * Stands in for kotlin-reflect's ClassDescriptor under its R8 name mj.f_2 (kotlin-reflect is not
 * served here).
 */
package mj

interface f_2
