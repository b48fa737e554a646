package app.databinding

import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.ui.views.VennButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of the business details layout that app.settings.BusinessDetailsFragment keeps: it
 * looks them up itself in onCreateView and builds this holder from them, in this order.
 */
class BusinessDetailsBinding(
    val root: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val coordinatesInput: TextInputEditText,
    val coordinatesInputLayout: TextInputLayout,
    val businessNameInput: TextInputEditText,
    val businessNameInputLayout: TextInputLayout,
    val businessTypeInput: TextInputEditText,
    val businessTypeInputLayout: TextInputLayout,
    val phoneNumberView: PhoneNumberView,
    val saveButton: VennButton,
    val scrollView: ScrollView,
    val toolbar: Toolbar,
    val tradeLicenseInput: TextInputEditText,
    val tradeLicenseInputLayout: TextInputLayout,
    val vatNumberInput: TextInputEditText,
    val vatNumberInputLayout: TextInputLayout,
)
