package app.product4

import app.filter2.ProductType
import java.util.Locale

object ProductTypeParser {
    /**
     * A fixed locale keeps lowercasing independent of the device; anything but "single" is MULTI.
     */
    fun parseProductType(typeString: String): ProductType =
        if (typeString.lowercase(Locale.UK) == "single") ProductType.SINGLE else ProductType.MULTI
}
