package app.basket

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The swipe-to-delete button's icon: Material's filled delete icon in white, on the delete tint. */
@Composable
fun DeleteIcon() {
    Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White)
}
