/**
 * Stands in for kotlin-reflect's PackageFragmentDescriptor under its R8 name mj.E_2 (kotlin-reflect
 * is not served here).
 */
package mj

interface E_2
