package app.ui9

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfigType
import java.io.Serializable

/**
 * A LinkConfig carried to MainActivity as the "LINK_EXTRA" extra of a deep link whose link type
 * and payload came in the URL's query parameters (SplashDeepLinkHandler); the fields in the
 * LinkConfig's order. [image] is null for such links, as they carry none.
 */
data class LinkConfigExtra(
    val type: LinkConfigType,
    val title: String?,
    val blogTitle: String?,
    val fallbackWebUrl: String?,
    val payload: String?,
    val payloadAndroid: String?,
    val requiredTag: String?,
    val imageUrl: String?,
    val image: ImageTheme?,
) : Serializable
