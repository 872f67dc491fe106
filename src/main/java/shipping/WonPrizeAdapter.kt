/*
 * Binds one won prize as a Groupie card in the shipping details list: the prize title fills
 * labelView, and Glide loads the prize image URL into iconView cropped to a circle, caching both
 * the original and the transformed image on disk, sized to the icon's current width and height.
 */
package shipping

import android.view.View
import app.databinding.CardBaseBinding
import com.bumptech.glide.Glide
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.WonPrize
import com.xwray.groupie.viewbinding.BindableItem
import com.bumptech.glide.load.engine.DiskCacheStrategy

class WonPrizeAdapter(private val prize: WonPrize) :
    BindableItem<CardBaseBinding> () {

    override fun bind(binding: CardBaseBinding, position: Int) {
        binding.run {
            labelView.text = prize.prize.title

            Glide.with(root.context)
                .load(prize.prize.imageUrl)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(iconView.width, iconView.height)
                .into(iconView)
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_item_shipping_history_details
    }

    override fun initializeViewBinding(view: View): CardBaseBinding {
        return CardBaseBinding.bind(view)
    }
}
