package app.blog.categories

import androidx.compose.runtime.Composable
import R.A0_2

// The top bar shows no actions on this screen
@Composable
fun A0_2.TopBarContent() {
}
