package com.velvonia.book

import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvonia.sdk.base.app.AppBaseActivity

/**
 * Opened through this ARouter path rather than by class reference.
 */
@Route(path = "/browser/play")
class PlayVideoActivity : AppBaseActivity() {

    companion object {
        const val IMG_TRANSITION = "IMG_TRANSITION"
    }

    override fun layout(): Any = R.layout.activity_play

    /**
     * Plays the audio or video file (a local path or a URL) handed over under "path".
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        findViewById<VideoView>(R.id.book_video_view).apply {
            setMediaController(MediaController(this@PlayVideoActivity))
            setVideoPath(intent.getStringExtra("path"))
            start()
        }
    }
}
