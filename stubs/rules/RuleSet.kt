/*
 * Stands in for Facebook's on-device model (com.facebook.appevents.ml.Model) as
 * app.callback.CallbackRouter's model-file callback builds it. The library keeps the weight-name
 * mapping and the constructor private, so this class holds them itself: the weights by their model
 * names, each one required.
 */
package rules

import com.facebook.appevents.ml.MTensor
import fileio.FileSource

/** A model's [weights] by name; building it fails when one of the model's weights is missing. */
class RuleSet(val weights: Map<String, MTensor>) : FileSource {
    init {
        for (name in keyMapping.values) {
            requireNotNull(weights[name]) { name }
        }
    }

    companion object {
        /** The weight names of a model file and the names the model reads them under. */
        @JvmStatic
        val keyMapping: Map<String, String> = hashMapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias",
        )
    }
}
