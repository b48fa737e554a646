/**
 * Stands in for foundation's KeyboardOptions under its R8 name a0.b0, as app.home.AddressFormLambda
 * builds it with the compiled constructor's int arguments and defaults mask (kinds no caller builds,
 * so no live path reaches it): the arguments are not decoded, the options are the default ones.
 */
package a0

import androidx.compose.foundation.text.KeyboardOptions

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun b0_2(first: Int, second: Int, third: Int, mask: Int): KeyboardOptions = KeyboardOptions.Default

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun b0_2(first: Int, second: Int, third: Int, fourth: Int, mask: Int): KeyboardOptions = KeyboardOptions.Default
