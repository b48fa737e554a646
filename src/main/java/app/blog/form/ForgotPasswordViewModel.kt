/*
 * Holds the screen's state in two public flows. _inputState starts with one empty EMAIL entry, and
 * the composable writes to it directly. _events receives the results emitted by the emit*
 * extensions, and the screen collects them through events.
 */
package app.blog.form

import androidx.lifecycle.ViewModel
import app.login.FieldType
import app.login.ShopifyGraphCallState
import app.login.UserInputData
import app.repository.ShopifyAccountService
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class ForgotPasswordViewModel @Inject constructor(
    vennConfig: VennConfig,
    val shopifyAccountService: ShopifyAccountService
) : ViewModel() {


    val _inputState = MutableStateFlow(
        when (VennStyles.getStyle((vennConfig as InfoConfigRepository).getInfoConfig(), ScreenConfigurations.ForgotPassword)) {
            VennStyles.Einstein -> ViewState(
                listOf(
                    UserInputData(FieldType.EMAIL, ""),
                )
            )
            else -> ViewState(
                listOf(
                    UserInputData(FieldType.EMAIL, ""),
                )
            )
        }
    )
    val inputState: StateFlow<ViewState> = _inputState

    /**
     * With default arguments there is no replay or buffer: emit suspends until every active
     * collector takes the value, and a value emitted with no collectors is dropped.
     */
    val _events = MutableSharedFlow<ShopifyGraphCallState>()
    val events = _events.asSharedFlow()


}
