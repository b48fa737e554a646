/*
 * Serializable link configuration with a default for every field, so missing keys decode to NONE
 * or null. The fixed SerialName keeps the serial name independent of this package.
 * java.io.Serializable lets it be stored in a Bundle.
 */
package app.ui9

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfigType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dorravex.android.ui.SerializableLinkConfig")
data class SerializableLinkConfig(
  val type: LinkConfigType = LinkConfigType.NONE,
  val title: String? = null,
  val blogTitle: String? = null,
  val fallbackWebUrl: String? = null,
  val payload: String? = null,
  val payloadAndroid: String? = null,
  val requiredTag: String? = null,
  val imageUrl: String? = null,
  val image: ImageTheme? = null,
) : java.io.Serializable
