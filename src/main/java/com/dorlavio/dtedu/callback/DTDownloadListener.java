package com.dorlavio.dtedu.callback;

/**
 * Events of one book download; callback is the book id.
 */
public interface DTDownloadListener {
    void onStart(String callback);

    /**
     * progress of max percent, current of total bytes.
     */
    void onProgress(String callback, int progress, int max, long current, long total);

    void onPause(String callback);

    void onComplete(String callback);

    void onError(String callback, String errorLog);

    void onDelete(String callback);
}
