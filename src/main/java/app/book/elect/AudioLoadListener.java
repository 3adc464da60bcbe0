/*
 * Handles the result of an audio file lookup. On success it closes the progress indicator and
 * plays the returned path through the fragment's audio player. Otherwise it hides the audio bar
 * and resets the fragment's play state.
 */
package app.book.elect;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.callback.DTOnCheckFileListener;
import com.dorlavio.dtedu.util.DTProgressUtil;

import java.io.IOException;

//音频文件就绪后在播放条中播放
public class AudioLoadListener implements DTOnCheckFileListener {

    public final ElectPagerHost host;

    public AudioLoadListener(ElectPagerHost host) {
        this.host = host;
    }

    @Override
    public void success(Object result) {
        DTProgressUtil.dismiss();
        try {
            host.fragment.audioPlayer.play((String) result);
        } catch (IOException e) {
            e.printStackTrace();
            // A path that cannot be played is handled like a failed lookup, so the bar is hidden
            // and the play state reset.
            error();
        }
    }

    @Override
    public void error() {
        DTProgressUtil.dismiss();
        ToastUtils.showLong("音频加载失败");
        host.fragment.audioLayout.setVisibility(View.GONE);
        ElectFragment.resetPlayState(host.fragment);
    }
}
