/*
 * Gives every caller the same Glide-backed ImageLoader; display passes the source straight to
 * Glide.with(imageView).load, so Glide resolves it by its type.
 */
package com.android.base.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoaderFactory {

    private val glideImageLoader = object : ImageLoader {
        override fun display(imageView: ImageView, source: Any?) {
            Glide.with(imageView).load(source).into(imageView)
        }
    }

    @JvmStatic
    fun getImageLoader(): ImageLoader = glideImageLoader
}
