package app.crane

import com.bumptech.glide.Glide
import com.ralravio.tokyocatch.models.Crane
import app.databinding.ImageRowBinding

/**
 * The image load starts inside init; any exception thrown while loading gets logged and is not
 * rethrown.
 */
public class CraneImageLoader(binding: ImageRowBinding, crane: Crane) {

    init {
        try {
            Glide.with(binding.iconImage.context)
                .load(crane.prize.imageUrl)
                .e(q8.l_2.c)
                .override(binding.iconImage.width, binding.iconImage.height)
                .into(binding.iconImage)
        } catch (e: Exception) {
            t10.a_2.a.e(e)
        }
    }
}
