/*
 * The same board and model always give the same name-based UUID, so devices of one model share an
 * id.
 */
package app.common

import java.util.UUID

/**
 * A device id for when the advertising id can't be had, built from the device's board and model.
 */
object DeviceIdHelper {
    fun build(board: String, model: String): String = UUID.nameUUIDFromBytes("$board/$model".toByteArray()).toString()
}
