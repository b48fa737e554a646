package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import app.ui.compose.UiHelpers.ThemedLabel
import com.dorravex.model.theme.base.DropdownTheme

/**
 * A themed picker (the markets screen's language and country settings): [label] above the value
 * at [selectedIndex] of [items]; tapping the value opens a menu of all [items], [width] wide (the
 * field's measured size), and picking one closes it and hands it to [onItemClicked]. [itemLabel]
 * turns an item into the text shown for it; without it the item is shown as it is.
 */
@Composable
fun ThemedDropdown(
    modifier: Modifier,
    theme: DropdownTheme,
    onItemClicked: (String) -> Unit,
    items: List<String>,
    itemLabel: ((String) -> String)?,
    selectedIndex: Int,
    label: String,
    width: Size,
) {
    ThemedDropdown(modifier, theme, onItemClicked, items, itemLabel, selectedIndex, width) {
        ThemedLabel(text = label, labelTheme = theme.label)
    }
}

/** [ThemedDropdown] under a [label] the caller draws. */
@Composable
fun ThemedDropdown(
    modifier: Modifier,
    theme: DropdownTheme,
    onItemClicked: (String) -> Unit,
    items: List<String>,
    itemLabel: ((String) -> String)?,
    selectedIndex: Int,
    width: Size,
    label: @Composable () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    val menuWidth = with(LocalDensity.current) { width.width.toDp() }
    Column(modifier = modifier) {
        label()
        val selected = items.getOrNull(selectedIndex)
        ThemedLabel(
            modifier = Modifier.fillMaxWidth(),
            text = selected?.let { itemLabel?.invoke(it) ?: it } ?: "",
            labelTheme = theme.selectedField,
            onClick = { expanded = true },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(menuWidth),
        ) {
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onItemClicked(item)
                }) {
                    ThemedLabel(text = itemLabel?.invoke(item) ?: item, labelTheme = theme.list.cell?.label)
                }
            }
        }
    }
}
