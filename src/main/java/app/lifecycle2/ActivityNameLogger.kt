/*
 * Observer that logs the simple class name of each lifecycle event through the registry's logger.
 */
package app.lifecycle2

import registry.ServiceRegistry as Core
import logging.LogWriter as DiscountCalculator

object ActivityNameLogger : (Event) -> Unit {

    override fun invoke(event: Event) {
        val logger = Core.logger()
        val className = event.javaClass.simpleName

        DiscountCalculator.logName(logger, className)
    }
}
