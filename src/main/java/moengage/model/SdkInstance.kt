package moengage.model

import scheduling.TaskHandlerImpl as TaskHandler
import app.logging.LogAdapter
import app.logging.Logger
import app.remoteconfig.RemoteConfig
import config.region.InitConfig

/**
 * Holds an SDK Instance and its meta data
 *
 * @property initConfig Init configuration of the app
 * @property logger of the instance
 */
class SdkInstance constructor(
  @JvmField val instanceMeta: InstanceMeta,
  @JvmField val initConfig: InitConfig,
  @JvmField var config: RemoteConfig,
) {
  /**
   * One logger per instance, built once from instanceId and initConfig.logConfig. Replacing config
   * later leaves it unchanged.
   */
  @JvmField
  val logger: Logger = Logger(
    instanceMeta.instanceId,
    setOf(LogAdapter(initConfig.logConfig)),
  )

  /**
   * Uses logger, so it must stay declared after it.
   */
  @JvmField
  val taskHandler = TaskHandler(logger)
}
