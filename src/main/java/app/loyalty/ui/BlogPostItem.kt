/*
 * Renders one blog post as a full-width card: a cropped image on top, then a column padded by 8 on
 * every side holding the title and the body. A missing image URL, title or body falls back to an
 * empty string, and the title and body are trimmed before they are shown.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables.RemoteImage as ThemedImageUrl
import app.modifier.applyPadding as padding
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding

@Composable
fun BlogPostItem(
    post: BlogPost,
    imageHeight: Float,
    titleTheme: LabelTheme,
    bodyTheme: LabelTheme
) =
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The image is imageHeight dp tall across the full width, and Crop fills that box by
        // cutting off any overflow.
        ThemedImageUrl(
            Modifier.fillMaxWidth().height(imageHeight.dp),
            post.image?.url ?: "",
            null,
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier
            .padding(Padding(8, 8, 8, 8))
            .fillMaxWidth()
        ) {
            StyledTextField(text = post.title?.trim() ?: "", labelTheme = titleTheme, maxLines = 2)
            // Setting both minLines and maxLines to 2 keeps the body area two lines tall whether
            // the text is short, long or empty.
            StyledTextField(
                text = post.body?.trim() ?: "",
                labelTheme = bodyTheme,
                modifier = Modifier.padding(Padding(8)),
                minLines = 2,
                maxLines = 2,
            )
        }
    }
