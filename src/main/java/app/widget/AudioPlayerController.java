/*
 * All state lives in one MediaPlayer and one main-thread Handler. play, start and pause keep the
 * half-second ticker in step with playback, and the completion callback stops the ticker and
 * rewinds the seek bar. destroy releases the player and nulls mediaPlayer. After that, pause,
 * isPlaying and reset still return quietly, but play, prepare, start and setSpeed must only be
 * called before destroy.
 */
package app.widget;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one sound through its MediaPlayer, with a seek bar that follows it and can be dragged.
 * While playing it reports the time every half second; at the end it reports state
 * STATE_COMPLETED and runs completionListener. prepare() prepares the data source set on
 * mediaPlayer and runs preparedListener when ready.
 */
public class AudioPlayerController implements AudioController {

    public static final int STATE_PLAYING = 0;
    public static final int STATE_COMPLETED = 1;

    public interface PlayListener {
        void onPlaybackState(int state);

        void onTimeUpdate(String nowTime, String allTime);
    }

    public MediaPlayer mediaPlayer;
    public PlayListener playListener;
    public Runnable completionListener;
    public Runnable preparedListener;

    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The loop ends without reposting once the player is gone or not playing, for example
            // after a pause from elsewhere.
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                return;
            }
            int now = mediaPlayer.getCurrentPosition();
            int all = mediaPlayer.getDuration();
            // Max is set on every tick so the bar follows the current duration. Progress and max
            // are both in milliseconds.
            seekBar.setMax(all);
            seekBar.setProgress(now);
            if (playListener != null) {
                playListener.onTimeUpdate(format(now), format(all));
            }
            handler.postDelayed(this, 500);
        }
    };

    public AudioPlayerController(SeekBar seekBar) {
        this.seekBar = seekBar;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (preparedListener != null) {
                preparedListener.run();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // The ticker is stopped and the bar rewound before any listener runs, so listeners see
            // a stopped, reset bar.
            handler.removeCallbacks(ticker);
            seekBar.setProgress(0);
            if (playListener != null) {
                playListener.onPlaybackState(STATE_COMPLETED);
            }
            if (completionListener != null) {
                completionListener.run();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && mediaPlayer != null) {
                    // Only the user's drags seek, and because progress is in milliseconds it goes
                    // to seekTo unchanged. The ticker's own setProgress calls arrive with fromUser
                    // false.
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** Plays a local file from its start. */
    public void play(String path) throws IOException {
        // reset returns the player to the idle state, the only state in which setDataSource is
        // allowed. prepare then blocks until the file is ready, and an IOException reaches the
        // caller.
        reset();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepare();
        start();
    }

    public void reset() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void prepare() {
        // Asynchronous: a data source must already be set on mediaPlayer. preparedListener runs
        // once the player is ready, and playback does not start by itself.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mediaPlayer.start();
        if (playListener != null) {
            playListener.onPlaybackState(STATE_PLAYING);
        }
        // Removing the ticker before posting it keeps a single chain running, even when start is
        // called while already playing.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void pause() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        boolean playing = mediaPlayer.isPlaying();
        PlaybackParams params = mediaPlayer.getPlaybackParams();
        mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        // Setting the speed starts a paused player: keep it paused.
        if (!playing && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** Stops the player for good: mediaPlayer is released and cleared. */
    public void destroy() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static String format(int millis) {
        // Example: 3725000 ms gives 3725 s and then "01:02:05". Milliseconds below a full second
        // are dropped.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
