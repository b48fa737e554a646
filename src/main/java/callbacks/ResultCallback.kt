package callbacks

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.OtpUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import verification.VerificationViewModel

/**
 * The answer handler of the OTP screen's registration call (animation.SwitchingCollector's mode 2,
 * [kind] 11: the view model, the user being registered and the meta fields sent with it). No
 * caller builds that mode, so no live path reaches it; what the answer does exists nowhere.
 */
@Suppress("UNUSED_PARAMETER")
class ResultCallback(
    viewModel: VerificationViewModel,
    userInfo: OtpUserInfo,
    metaFields: List<MetaFieldConfig>,
    kind: Int,
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}

    override fun onFailure(call: Call<Any?>, t: Throwable) {}
}
