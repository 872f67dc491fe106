/*
 * Helpers that push data and state onto views. One routes a list to whichever of three list
 * adapters a RecyclerView holds, others grey out a disabled image or set text state, and one loads
 * a URL into an ImageView through Glide with a placeholder chosen by the view's id.
 */
@file:JvmName("BindingAdaptersKt")

package app.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.items.ShippingHistoryAdapter
import app.itemspage.WonItemAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.Shipment
import com.ralravio.tokyocatch.models.WonPrize
import androidx.core.content.res.ResourcesCompat
import cranes.CraneActionGate
import logging.ErrorLogger

/**
 * Each adapter receives only the elements of its own model type, so other elements are silently
 * dropped. A null list, a null adapter or an adapter of any other type leaves the RecyclerView
 * unchanged.
 */
fun setItems(recyclerView: RecyclerView, list: List<Any>?) {
    val adapter = recyclerView.adapter
    if (adapter is CraneActionGate) {
        list?.let { safeList ->
            adapter.submitList(safeList.filterIsInstance<Crane>())
        }
    } else if (adapter is WonItemAdapter) {
        list?.let { safeList ->
            adapter.submitList(safeList.filterIsInstance<WonPrize>())
        }
    } else if (adapter is ShippingHistoryAdapter) {
        list?.let { safeList ->
            adapter.submitList(safeList.filterIsInstance<Shipment>())
        }
    }
}


/**
 * Saturation 0 renders the image in greyscale. The enabled case sets an identity ColorMatrix
 * filter, which shows the original colors, rather than removing the filter.
 */
fun applyDisabledStyle(view: ImageView, disabled: Boolean) {
    view.isEnabled = !disabled
    if (disabled) {
        val matrix =
            ColorMatrix().apply { setSaturation(0f) }
        view.colorFilter = ColorMatrixColorFilter(matrix)
    } else {
        view.colorFilter = ColorMatrixColorFilter(ColorMatrix())
    }
}

/**
 * Only selected == true changes the color, to black. False or null leaves whatever color the view
 * already has, so a black set earlier stays.
 */
fun applyTextStyle(view: TextView, disabled: Boolean, selected: Boolean?) {
    view.isEnabled = !disabled
    if (selected == true) {
        view.setTextColor(ResourcesCompat.getColor(
            view.resources,
            R.color.black,
            view.context.theme
        ))
    }
}

fun ImageView.loadImage(url: String?) {
    val view = this
    try {
        // With no context, nothing is loaded and the view keeps its current image.
        view.context?.let { context ->
            Glide.with(context)
                .load(url)
                .placeholder(
                    if (view.id == R.id.banner_image_view || view.id == R.id.prizeImageView) {
                        // The banner and prize image views show the plush drawable while loading,
                        // and every other view shows the launcher background.
                        R.drawable.plush
                    } else {
                        R.drawable.ic_launcher_background
                    }
                )
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(view.width, view.height)
                .into(view)
        }
    } catch (e: IllegalArgumentException) {
        // If the Glide chain throws an IllegalArgumentException, it is logged and the plush
        // drawable is shown instead.
        ErrorLogger.logger.e(e)
        view.setImageResource(R.drawable.plush)
    }
}
