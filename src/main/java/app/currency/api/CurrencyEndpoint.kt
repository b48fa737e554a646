package app.currency.api

/**
 * The country lookup endpoint that a [app.currency.CurrencyRepository] is built with. Its API is
 * app.data.currency.ProIpApi, made by ProIpClient with the lookup's base URL setting.
 */
class CurrencyEndpoint
