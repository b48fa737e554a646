/**
 * Stands in for Klaviyo's RequestMethod (Klaviyo is not served) under the R8 name pb.g_2, as
 * app.venn.support.AppHelpers.requestFromJson reads a stored request's method.
 */
package pb

enum class g_2 { POST, GET }
