/*
 * Bitmaps pass through as decoded, and null stays null.
 */
package app.common

import android.graphics.Bitmap

object ImageUtils {

    // A decoded Bitmap carries no EXIF orientation, so there is nothing to turn: it comes back as is
    fun fixOrientation(bitmap: Bitmap?): Bitmap? = bitmap
}
