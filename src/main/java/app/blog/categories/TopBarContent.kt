package app.blog.categories

import androidx.compose.runtime.Composable
import R.TopBarScope

// The top bar shows no actions on this screen
@Composable
fun TopBarScope.TopBarContent() {
}
