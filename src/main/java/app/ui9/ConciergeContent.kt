package app.ui9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.ui.compose.UiHelpers.LabelText
import app.util.parseColorOrDefault
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.homepage.ConciergeTheme

/**
 * The concierge screen: the theme's header image over its background colour, one button per
 * concierge link of [infoConfig] (a link with a required tag only for customers carrying it),
 * each carried out by the fragment's ButtonLinker, and the close button, which goes back.
 */
@Composable
fun ConciergeFragment.ConciergeContent(theme: ConciergeTheme, infoConfig: InfoConfig) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(parseColorOrDefault(android.graphics.Color.WHITE, theme.backgroundColor)))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        theme.headerImage?.let { ImageComposables.RemoteImage(url = it.url, imageTheme = it) }
        val tags = preferences.getCustomer()?.tags
        infoConfig.conciergeLinks
            .filter { it.requiredTag.isNullOrEmpty() || tags?.contains(it.requiredTag) == true }
            .forEach { linkConfig ->
                LabelText(linkConfig.title ?: "", theme.buttons, onClick = { appearance.link(linkConfig) })
            }
        theme.closeButton?.let { LabelText(it.text ?: "", it, onClick = { router.navigateBack() }) }
    }
}
