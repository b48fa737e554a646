package com.dorravex.model.api

/**
 * A backend response model that can decode one of itself, or a list of them, from a JSON string.
 */
abstract class BaseResponse {
    abstract fun deserialize(jsonString: String): BaseResponse

    abstract fun deserializeArray(jsonString: String): List<BaseResponse>
}
