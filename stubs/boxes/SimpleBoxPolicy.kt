/**
 * Stands in for foundation-layout's box measure policy under the name UiHelpers.CenteredBox uses
 * (boxes.SimpleBoxPolicy): the policy of a Box whose content is centred, handing on to the real
 * cached box measure policy (layout.BoxPolicies).
 */
package boxes

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layout.BoxPolicies

object SimpleBoxPolicy : MeasurePolicy by BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
