/*
 * Looks up a book's video through the same resolver used for its sounds. Once the file is
 * available, it plays in a full-screen dialog with media controls. The dialog closes when the
 * video ends, and closing it by any means stops playback. A failed lookup only closes the progress
 * indicator and shows a toast.
 */
package app.main.video;

import android.app.Dialog;
import android.widget.MediaController;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.callback.DTOnCheckFileListener;
import com.dorlavio.dtedu.main.view.DTBookMainActivity;
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;

/**
 * Plays a video of the book full screen, once its file is on disk; a video resource resolves as a
 * sound does.
 */
public class VideoOpenTask implements Runnable {

    public final DTBookMainActivity activity;
    public final String bookId;
    public final String video;

    public VideoOpenTask(DTBookMainActivity activity, String bookId, String video) {
        this.activity = activity;
        this.bookId = bookId;
        this.video = video;
    }

    @Override
    public void run() {
        DTDomParsingXmlUtil.getBookAudioFromVersionXml(activity, bookId, video, new DTOnCheckFileListener() {
            @Override
            public void success(Object result) {
                DTProgressUtil.dismiss();
                // The lookup can finish after the activity has started finishing. A dialog shown
                // on a closing window can fail, so the result is dropped instead.
                if (activity.isFinishing()) {
                    return;
                }
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                VideoView videoView = new VideoView(activity);
                videoView.setMediaController(new MediaController(activity));
                videoView.setVideoPath((String) result);
                videoView.setOnCompletionListener(mp -> dialog.dismiss());
                dialog.setContentView(videoView);
                // Stopping on dismiss covers the back key as well as the dismiss from the
                // completion callback.
                dialog.setOnDismissListener(d -> videoView.stopPlayback());
                dialog.show();
                videoView.start();
            }

            @Override
            public void error() {
                DTProgressUtil.dismiss();
                ToastUtils.showLong("视频加载失败");
            }
        });
    }
}
