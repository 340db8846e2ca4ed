/*
 * Writes a bitmap into the shared image collection and reports once through the callback, on the
 * calling thread and before saveImage returns. If the insert fails nothing is left behind. If the
 * write fails the new row is deleted, so no empty image entry stays.
 */
package app.common

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

object ImageSaver {

    /**
     * Saves the bitmap as a PNG in the device's Pictures through MediaStore, then calls back with
     * the new image's content uri, or null when there is no bitmap or the save failed. Before
     * Android 10 this needs WRITE_EXTERNAL_STORAGE.
     */
    fun saveImage(context: Context, bitmap: Bitmap?, callback: (String?) -> Unit) {
        if (bitmap == null) {
            callback(null)
            return
        }
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android 10, so the column is left out on earlier
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = try {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            callback(null)
            return
        }
        val saved = try {
            // This is true only when the stream opened and compress reported success, and a null
            // stream gives false. PNG is lossless, so the quality 100 is ignored.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        } catch (e: Exception) {
            false
        }
        if (!saved) {
            resolver.delete(uri, null, null)
        }
        callback(if (saved) uri.toString() else null)
    }
}
