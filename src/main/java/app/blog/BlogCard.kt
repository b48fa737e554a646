/*
 * Renders one blog post as a card: a full-width remote image whose height scales with a config
 * multiplier, then a themed panel holding the title, a subtitle line and an optional read-more
 * link. The subtitle shows either the creation date and first tag or the trimmed body, depending
 * on the theme's subtitle source. Tapping read-more runs a BlogPostIdAction built on the given
 * router.
 */
package app.blog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.navigation.Router
import app.ui.compose.UiHelpers.StyledTextField
import app.theme.LocalInfoConfig
import app.modifier.applyPadding as padding
import ui.withOptionalBackground
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.blog.SubtitleSource
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun BlogCard(heightMultiplier: Float, post: BlogPost, theme: BlogTheme, listener: Router) {

    Column(Modifier.fillMaxWidth()) {

        val config = LocalInfoConfig.current

        // The image height in dp is the product of both multipliers; for example, 200 from config
        // times 1.5 gives a 300dp image.
        val cellHeight = config.blogHeightMultiplier * heightMultiplier

        // A post without an image passes an empty URL.
        ImageComposables.RemoteImage(

            Modifier.fillMaxWidth().height(cellHeight.dp),

            post.image?.url ?: "",

            contentScale = ContentScale.FillWidth

        )

        Column(

            Modifier.withOptionalBackground(theme.blogList.backgroundColor, RectangleShape).fillMaxWidth()

        ) {

            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

                // The icon is drawn only when the theme's title defines one, at 16dp with 8 bottom
                // padding.
                theme.blogList.title?.icon?.let { ImageComposables.RemoteImage(

                    Modifier.padding(Padding(bottom = 8)).size(16.dp), it)

                }

                // The icon is drawn separately, so the title's own copy drops it and gets its own padding
                StyledTextField(
                    text = post.title?.trim() ?: "",
                    labelTheme = if (theme.blogList.title?.icon == null) theme.blogList.title else theme.blogList.title?.copy(padding = Padding(16, 0, 16, 10), icon = null),
                    maxLines = 2,
                )

            }

            // Any other subtitle source shows the trimmed body instead.
            if(theme.blogList.subtitleSource == SubtitleSource.DateAndTag) {


                Row(verticalAlignment = Alignment.CenterVertically) {

                    // Fixing both minLines and maxLines at 2 keeps every subtitle exactly two
                    // lines tall, so cards line up whatever the text length.
                    StyledTextField(
                        text = post.createdAt?.let {

                            // The timestamp is parsed with a 12-hour hour field and then
                            // reformatted as day/month/two-digit year; a string that doesn't match
                            // the pattern makes parse throw, while a missing createdAt yields
                            // empty text.
                            val createdAt = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault()).parse(it)

                            val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())

                            dateFormat.format(createdAt!!)

                        } ?: "",
                        labelTheme = theme.blogList.subtitle,
                        minLines = 2,
                        maxLines = 2,


                    )

                    // Only the first tag is shown, and its copy of the subtitle theme forces 10
                    // bottom padding, using empty padding when the subtitle has none.
                    StyledTextField(
                        text = post.tags.firstOrNull()?.toString() ?: "",
                        labelTheme = theme.blogList.subtitle?.copy(padding = theme.blogList.subtitle?.padding?.copy(bottom = 10) ?: Padding.empty),
                        minLines = 2,
                        maxLines = 2,


                    )


                }

            } else {

                StyledTextField(
                    text = post.body?.trim() ?: "",
                    labelTheme = theme.blogList.subtitle,
                    minLines = 2,
                    maxLines = 2,


                )

            }





            // The link row appears only when the theme defines a read-more button; the 6:2 weights
            // push the text into the right quarter, and missing button text falls back to "Read
            // more".
            theme.blogList.readMoreButton?.let {

                Row(Modifier.withOptionalBackground(theme.blogList.backgroundColor, RectangleShape)) {

                    Spacer(Modifier.weight(6f))

                    StyledTextField(
                        modifier = Modifier.weight(2f).padding(theme.blogList.padding).wrapContentWidth().clickable(onClick = BlogPostIdAction(listener, post, 1)),
                        text = it.text ?: "Read more",
                        labelTheme = it
                    )

                }

            }



        }

    }

}
