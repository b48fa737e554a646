/**
 * Hands on to kotlin-reflect's ProtoContainer (kotlin.reflect.jvm.internal.impl.serialization
 * .deserialization) under its R8 names: Xj.v_2 the container, Xj.t_2 its Class form, Xj.u_2 its
 * Package form. [d] is getSource(); on a class, [h] is getKind(), [g] getClassId() and [f]
 * getOuterClass().
 */
package Xj

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

typealias v_2 = ProtoContainer

typealias t_2 = ProtoContainer.Class

typealias u_2 = ProtoContainer.Package

/** getSource() */
val ProtoContainer.d: SourceElement? get() = source

/** getKind() */
val ProtoContainer.Class.h: ProtoBuf.Class.Kind get() = kind

/** getClassId() */
val ProtoContainer.Class.g: ClassId get() = classId

/** getOuterClass() */
val ProtoContainer.Class.f: ProtoContainer.Class? get() = outerClass
