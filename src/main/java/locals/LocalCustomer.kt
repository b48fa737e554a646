package locals

import androidx.compose.runtime.compositionLocalOf
import com.dorravex.model.config.Customer

/**
 * The signed-in customer for the composables below it; null while nobody is signed in (the basket
 * then shows the logged-out loyalty label and no wholesale discount bar).
 */
val LocalCustomer = compositionLocalOf<Customer?> { null }
