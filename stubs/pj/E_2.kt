/**
 * Stands in for kotlin-reflect's PackageFragmentDescriptorImpl under its R8 name pj.E_2
 * (kotlin-reflect is not served here): a package fragment; [f] is its package name.
 */
package pj

abstract class E_2(@JvmField val f: Kj.c_2) : mj.E_2
