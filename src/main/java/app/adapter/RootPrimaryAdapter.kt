/*
 * Converts a ToplistProducts object with a single "primary" key to and from JSON. It delegates
 * each array entry to RootProductIdAdapter and is called by RootToplistAdapter under
 * DataWithEltatorA's "eltator" field.
 */
package app.adapter

import app.eltator.PrimaryProductRef
import app.eltator.ToplistProducts
import t5.Adapter
import t5.CustomScalarAdapters
import t5.list
import t5.nullable
import t5.obj
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "primary" field.
 */
object RootPrimaryAdapter : Adapter<ToplistProducts> {
	val responseNames = listOf("primary")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToplistProducts {
		var primary: List<PrimaryProductRef?>? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// The chain yields List<PrimaryProductRef?>?, so both the array and its entries
				// may be null. If the key repeats, the last value wins.
				0 -> primary = RootProductIdAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// An absent "primary" key leaves the list null.
		return ToplistProducts(primary)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToplistProducts) {
		writer.name("primary")
		RootProductIdAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.primary as List<PrimaryProductRef?>?)
	}
}
