/*
 * Mirrors AudioPlayerController callbacks onto the fragment's audio bar: the time labels on each
 * update, and a full reset on state 1.
 */
package app.book.elect;

import android.view.View;

import com.dtedu.booksdk.R;

import app.widget.AudioPlayerController;

public class PlayerListener implements AudioPlayerController.PlayListener {

    public final ElectFragment fragment;

    public PlayerListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackState(int state) {
        if (state == 1) {
            // 状态为1时重置并关闭播放条
            fragment.audioPlayButton.setImageResource(R.drawable.dt_ic_audio_play);
            // A false tag makes the next tap on the button start playback.
            fragment.audioPlayButton.setTag(false);
            fragment.nowTimeView.setText("00:00:00");
            fragment.allTimeView.setText("00:00:00");
            fragment.audioLayout.setVisibility(View.GONE);
            ElectFragment.resetPlayState(fragment);
        }
    }

    @Override
    public void onTimeUpdate(String nowTime, String allTime) {
        fragment.nowTimeView.setText(nowTime);
        fragment.allTimeView.setText(allTime);
    }
}
