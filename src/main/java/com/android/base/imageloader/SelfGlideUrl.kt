package com.android.base.imageloader

import com.bumptech.glide.load.model.GlideUrl

/**
 * Loads url but caches under cacheKey, so the same image reached through changing urls (a CDN
 * form of one address) is cached once. Without a cacheKey the url is the key.
 */
class SelfGlideUrl(private val cacheKey: String?, url: String) : GlideUrl(url) {

    override fun getCacheKey(): String = cacheKey ?: super.getCacheKey()
}
