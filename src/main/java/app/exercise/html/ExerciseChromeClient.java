package app.exercise.html;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Once the exercise page has loaded, has the fragment fill it (handler message 1).
 */
public class ExerciseChromeClient extends WebChromeClient {

    public final ExerciseHtmlFragment fragment;

    public ExerciseChromeClient(ExerciseHtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100 && !fragment.pageLoaded && !fragment.handler.hasMessages(1)) {
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
