/** Stands in for kotlinx.serialization's ClassDiscriminatorMode under its R8 name Gk.a_2: the served enum itself. */
package Gk

import kotlinx.serialization.json.ClassDiscriminatorMode

typealias a_2 = ClassDiscriminatorMode
