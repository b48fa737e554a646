/**
 * Stands in for kotlin-reflect's TypeAttribute (R8 name bk.i; the app carried kotlin-reflect
 * renamed, which the build does not serve): the items that app.types.IndexedList stores. Nothing
 * calls a member of it.
 */
package bk

abstract class i_2
