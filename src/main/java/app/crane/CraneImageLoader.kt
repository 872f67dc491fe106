/*
 * Loads a crane's prize image into a row's icon view with Glide as soon as the loader is built.
 */
package app.crane

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import timber.log.Timber
import com.ralravio.tokyocatch.models.Crane
import app.databinding.ImageRowBinding

public class CraneImageLoader(binding: ImageRowBinding, crane: Crane) {

    init {
        try {
            // Requests the image at the icon's current pixel size and caches only the fetched
            // source data on disk.
            Glide.with(binding.iconImage.context)
                .load(crane.prize.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(binding.iconImage.width, binding.iconImage.height)
                .into(binding.iconImage)
        } catch (e: Exception) {
            // Failures are logged instead of rethrown.
            Timber.e(e)
        }
    }
}
