/*
 * Converts one product object, holding only a "productId" string, to and from
 * ToplistPrimaryProduct. PrimaryContainerAdapter applies it to every entry of the "primary" array.
 */
package app.adapter

import app.eltator.ToplistPrimaryProduct
import t5.Adapter
import t5.CustomScalarAdapters
import t5.NullableStringAdapter
import w5.JsonReader
import w5.JsonWriter

/**
 * Response adapter for the "productId" field.
 */
object ProductIdContainerAdapter : Adapter<ToplistPrimaryProduct> {
	val responseNames = listOf("productId")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToplistPrimaryProduct {
		var productId: String? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// NullableStringAdapter returns String?, so a JSON null is kept as null. A missing
				// key also leaves productId null.
				0 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ToplistPrimaryProduct(productId)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToplistPrimaryProduct) {
		// The key is written even when productId is null.
		writer.name("productId")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
	}
}
