/** Stands in for Tink's shaded protobuf InvalidProtocolBufferException under its R8 name B: the served class itself. */
package com.google.crypto.tink.shaded.protobuf

typealias B_2 = InvalidProtocolBufferException
