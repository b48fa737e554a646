/**
 * Hands on to kotlin-reflect's PackageFragmentDescriptorImpl (kotlin.reflect.jvm.internal.impl
 * .descriptors.impl) under its R8 name pj.E_2: a package fragment of a module, built on the real
 * class; [f] is its package name.
 */
package pj

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl

abstract class E_2(module: ModuleDescriptor, @JvmField val f: Kj.c_2) :
    PackageFragmentDescriptorImpl(module, f.fqName)
