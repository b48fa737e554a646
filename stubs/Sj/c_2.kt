/**
 * Stands in for kotlin-reflect's JvmPrimitiveType under its R8 name Sj.c_2 (kotlin-reflect is not on
 * the class path): the JVM primitive types with their descriptors.
 */
package Sj

enum class c_2(val desc: String) {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D"),
}
