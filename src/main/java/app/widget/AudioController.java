package app.widget;

/**
 * Controls of a sound being played.
 */
public interface AudioController {
    void start();

    void pause();

    boolean isPlaying();

    void setSpeed(float speed);
}
