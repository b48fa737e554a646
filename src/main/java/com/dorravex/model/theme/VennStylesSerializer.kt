/*
 * Hands the shared enum serializer every VennStyles value, with Unknown as default.
 */
package com.dorravex.model.theme

import com.dorravex.model.shared.EnumIgnoreUnknownSerializer

object VennStylesSerializer : EnumIgnoreUnknownSerializer<VennStyles>(VennStyles.values(), VennStyles.Unknown)
