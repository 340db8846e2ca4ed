/*
 * One Gson instance, which is thread-safe, serves every caller.
 */
package app.common

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)
}
