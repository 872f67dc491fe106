/*
 * Shared image defaults: accepted MIME types and an antialiased, bitmap-filtering Paint.
 */
package app.image.cache

import android.graphics.Paint

object ImageDefaults {
  val mimeTypes = arrayOf("image/jpeg", "image/webp", "image/heic", "image/heif")
  val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
