package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.modifier.applyPadding
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address

/**
 * One address row of the address list, drawn from its [AddressItemTheme]: the name, the address
 * lines, the default label (on a default address it only shows; on another it asks to make it the
 * default through [onMakeDefault], with the address id), and the edit and delete labels: edit
 * runs [onSelect], delete hands the address id to [onDelete].
 */
object AddressComponents {

    @Composable
    fun AddressRow(
        itemTheme: AddressItemTheme?,
        address: Address,
        customer: Customer,
        onSelect: () -> Unit,
        onMakeDefault: (Any?) -> Unit,
        onDelete: (Any?) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().applyPadding(itemTheme?.padding)) {
            LabelText(listOfNotNull(address.firstName, address.lastName).joinToString(" "), itemTheme?.name)
            val lines = listOf(address.addressLine1, address.addressLine2, address.city, address.province, address.zip, address.country)
                .filter { !it.isNullOrBlank() }
            LabelText(lines.joinToString(", "), itemTheme?.address)
            val defaultLabel = itemTheme?.default
            if (address.isDefault == true) {
                LabelText(defaultLabel?.text ?: "", defaultLabel)
            } else {
                LabelText(defaultLabel?.text ?: "", defaultLabel, onClick = { onMakeDefault(address.id) })
            }
            Row {
                LabelText(itemTheme?.edit?.text ?: "", itemTheme?.edit, onClick = onSelect)
                LabelText(itemTheme?.delete?.text ?: "", itemTheme?.delete, onClick = { onDelete(address.id) })
            }
        }
    }

    /** [AddressRow] in the composer form ListItemsLambda calls. */
    @JvmName("AddressRowWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun AddressRow(
        itemTheme: AddressItemTheme?,
        address: Address,
        customer: Customer,
        onSelect: Function0<Unit>,
        onMakeDefault: Function1<Any?, Unit>,
        onDelete: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { AddressRow(itemTheme, address, customer, onSelect, onMakeDefault, onDelete) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
