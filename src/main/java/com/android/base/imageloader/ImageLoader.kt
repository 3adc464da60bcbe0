package com.android.base.imageloader

import android.widget.ImageView

interface ImageLoader {

    /**
     * Loads the image from source (a path, a url, a SelfGlideUrl ...) into imageView.
     */
    fun display(imageView: ImageView, source: Any?)
}
