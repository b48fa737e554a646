package t5

import Hk.f_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import w5.JsonWriter
import w5.e_2

/**
 * Stands in for Apollo Kotlin's Query under its R8 name: a (response adapter), b (id), c
 * (document), d (writes the variables); it is an Apollo Query, so the real runtime runs it.
 */
interface p_2 : Query<o_2> {
    fun a(): f_2

    fun b(): String

    fun c(): String

    fun d(writer: e_2, customScalarAdapters: g_2)

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<o_2> = a() as Adapter<o_2>

    override fun id(): String = b()

    override fun document(): String = c()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        d(e_2.of(writer), customScalarAdapters)

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder(name()).build()).build()
}
