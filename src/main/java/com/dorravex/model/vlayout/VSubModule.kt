/*
 * Layout item whose serial name is "VSubModule"; it holds a list of columns that is empty by
 * default.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSubModule")
data class VSubModule(
    @SerialName("columns")
    val columns: List<SubModuleColumn> = listOf(),
) : VLayoutItemAttributes()
