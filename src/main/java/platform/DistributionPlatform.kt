package platform

import platformfactory.DistributionPlatformFactory

/** The store the app was distributed through, chosen by the factory that MainApplication sets. */
object DistributionPlatform {
    var factory: DistributionPlatformFactory? = null
}
