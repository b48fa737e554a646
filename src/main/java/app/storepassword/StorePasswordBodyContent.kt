/*
 * Lays out the store password body inside a ConstraintLayout: an optional remote image and video
 * from the theme, then one of two sections chosen by the view model's state. Reading the state
 * through collectAsState means a state change recomposes this body and swaps the section.
 */
package app.storepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.image2.ImageComposables
import app.navigation2.AppNavigator
import app.prefs.VennSharedPreferences
import app.venn.support.AppHelpers
import app.ui.password.VideoPlayerFactory
import com.dorravex.model.config.StorePasswordTheme

@Composable
fun ConstraintLayoutScope.StorePasswordBodyContent(
    theme: StorePasswordTheme,
    viewModel: StorePasswordViewModel,
    navigator: AppNavigator,
    sharedPreferences: VennSharedPreferences,
    screenTheme: StorePasswordTheme
) {
    val (imageRef, videoRef, introRef, formRef) = createRefs()

    // The image is skipped when theme has none. A null url becomes an empty string, and the
    // styling comes from screenTheme rather than theme.
    theme.image?.let {
        ImageComposables.RemoteImage(
            modifier = Modifier.constrainAs(imageRef, ConstraintSetBuilder.IMAGE_CONSTRAINTS),
            url = it.url ?: "",
            imageTheme = screenTheme.image
        )
    }

    theme.video?.let {
        AndroidView(
            factory = VideoPlayerFactory(it, 2),
            modifier = Modifier.constrainAs(videoRef, ConstraintSetBuilder.VIDEO_CONSTRAINTS)
        )
    }

    // Ordinal 0 shows the bottom-anchored intro section. Ordinal 1 shows the centred input form,
    // which also gets the navigator and preferences. Any other value shows neither.
    when (viewModel.state.collectAsState().value.ordinal) {
        0 -> {
            AppHelpers.storePasswordSection(
                Modifier.constrainAs(introRef, ConstraintSetBuilder.BOTTOM_CONSTRAINTS),
                theme,
                viewModel,
                currentComposer,
                0,
            )
        }

        1 -> {
            AppHelpers.storePasswordInput(
                Modifier.constrainAs(formRef, ConstraintSetBuilder.FORM_CONSTRAINTS),
                theme,
                viewModel,
                navigator,
                sharedPreferences,
                currentComposer,
                0,
            )
        }

        else -> Unit
    }
}
