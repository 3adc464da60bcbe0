package com.dorlavio.dtedu.callback;

/**
 * Events of one book download, each with the book's id.
 */
public interface DTDownloadListener {
    void onStart(String bookId);

    /**
     * progress of max percent, current of total bytes.
     */
    void onProgress(String bookId, int progress, int max, long current, long total);

    void onPause(String bookId);

    void onComplete(String bookId);

    void onError(String bookId, String errorLog);

    void onDelete(String bookId);
}
