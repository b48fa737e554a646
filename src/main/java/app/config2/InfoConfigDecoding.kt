package app.config2

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.json.c_2

/**
 * Decodes the fetched `GET info` JSON into the config, with the same Json settings that
 * InfoConfigRepository uses to read infoConfig.json back.
 */
fun c_2.decodeAsInfoConfig(): InfoConfig = defaultJson.decodeFromString(InfoConfig.serializer(), toString())
