package repository

import moengage.model.ModuleInfo

/**
 * Stand-in for MoEngage's optional-module handler interface (not served): a bundled module reports
 * its name and version for the core's module list.
 */
interface FeatureHandler {
    fun getModuleInfo(): List<ModuleInfo>?
}
