package platformfactory

/** The distribution platform's kind, which MainApplication sets at start (3). */
class DistributionPlatformFactory(val kind: Int)
