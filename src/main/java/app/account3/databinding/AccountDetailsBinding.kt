package app.account3.databinding

import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.ui.views.VennButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of layout account_details that account3.AccountDetailsFragment keeps: it looks them
 * up itself in onCreateView and builds this holder from them, in this order (the layout opts out
 * of generated view binding).
 */
class AccountDetailsBinding(
    val root: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val emailAddressEditText: TextInputEditText,
    val emailInputView: TextInputLayout,
    val firstNameEditText: TextInputEditText,
    val firstNameInputView: TextInputLayout,
    val lastNameEditText: TextInputEditText,
    val lastNameInputView: TextInputLayout,
    val phoneNumberView: PhoneNumberView,
    val contactSupport: VennButton,
    val saveButton: VennButton,
    val scrollView: ScrollView,
    val toolbar: Toolbar,
)
