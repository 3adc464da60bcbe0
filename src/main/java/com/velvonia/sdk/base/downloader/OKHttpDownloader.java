/*
 * Downloads a URL into a local file, continuing from whatever length that file already has. The
 * Observable overloads run the blocking work on the RxJava io scheduler and deliver the saved path
 * on the Android main thread, while downloadImage runs it synchronously. The worker first asks the
 * server for the total length with a separate request. It then requests the remainder with a range
 * header and streams the body into the file, reporting percentages to an optional callback.
 */
package com.velvonia.sdk.base.downloader;

import com.android.network.exception.NetworkErrorException;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.velvonia.sdk.base.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class OKHttpDownloader {

  /**
   * Receives a whole percentage of the total, the total length and a done flag; it is invoked on
   * the thread that runs the download, not the main thread.
   */
  public interface DownloadProgress {
    void onProgress(int progress, long total, boolean isDone);
  }

  /**
   * The map closes over the parameters rather than the emitted value, and any
   * NetworkErrorException reaches the subscriber's onError.
   */
  public static Observable<String> download(final String url, final File saveFile) {
    return Observable.just(url)
        .subscribeOn(Schedulers.io())
        .map(s -> downLoadImage(url, saveFile, null))
        .observeOn(AndroidSchedulers.mainThread());
  }

  public static Observable<String> download(final String url, final File saveFile,
      final DownloadProgress downloadProgress) {
    return Observable.just(url)
        .subscribeOn(Schedulers.io())
        .map(s -> downLoadImage(url, saveFile, downloadProgress))
        .observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * Runs on the caller's thread after passing the url through AppUtils.getCDNUrl; any exception is
   * logged and swallowed, so the caller gets the initial result instead of an error.
   */
  public static String downloadImage(String url, File file) {
    String result = "";
    try {
      result = downLoadImage(AppUtils.getCDNUrl(url), file, null);
    } catch (Exception ex) {
      Timber.e("url = " + url + " message " + ex.getMessage());
    }
    return result;
  }

  /**
   * Resumes a partial download: existing bytes in saveFile count as already fetched and new data
   * is appended when the server honours the range; otherwise the file is rewritten.
   */
  private static String downLoadImage(String url, final File saveFile,
      final DownloadProgress downloadProgress) {
    long downloadLength = 0;
    if (saveFile.exists()) {
      downloadLength = saveFile.length();
    }

    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .readTimeout(20, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .build();
    // 获取下载地址的文件长度
    final long finalSum = downloadLength;
    // A value of -1 means the length is unknown: no progress is reported and the file is never
    // treated as already complete.
    long contentLength = getContentLength(okHttpClient, url);

    if (downloadProgress != null) {
      if (contentLength != -1L) {
        // Long arithmetic multiplies before dividing, so 500 of 2000 bytes gives 50000 / 2000 =
        // 25.
        downloadProgress.onProgress((int) (finalSum * 100 / contentLength), contentLength, finalSum >= contentLength);
      }
    }

    if (contentLength != -1L && downloadLength >= contentLength) { // 本地已经缓存这个文件了
      return saveFile.getAbsolutePath();
    }

    Request request = new Request.Builder().url(url)
        .addHeader("RANGE", "bytes=" + downloadLength + "-" + contentLength)
        .build();

    ResponseBody body;
    boolean partial;
    try {
      Response response = okHttpClient.newCall(request).execute();
      if (response.isSuccessful()) {
        body = response.body();
        // A 206 status means the server honoured the range and the body holds only the remaining
        // bytes; a plain 200 carries the whole file.
        partial = response.code() == 206;
      } else {
        response.close();
        throw new NetworkErrorException(); // 下载失败抛出网络异常
      }
    } catch (IOException e) {
      e.printStackTrace();
      throw new NetworkErrorException(); // 下载失败抛出网络异常
    }
    if (body == null) throw new NetworkErrorException();

    // Progress updates during the transfer always report the download as not done
    boolean finishedDownload = false;
    FileUtils.createOrExistsFile(saveFile);
    InputStream is = null;
    FileOutputStream fos = null;
    try {
      byte[] buf = new byte[2048];
      int len;
      // A full response restarts the count at zero, and the false append flag below truncates the
      // file.
      long sum = partial ? downloadLength : 0;
      is = body.byteStream();
      // Append mode, used only for a partial response, keeps the bytes from earlier attempts in front of the new ones.
      fos = new FileOutputStream(saveFile, partial);
      while ((len = is.read(buf)) != -1) {
        sum += len;
        fos.write(buf, 0, len);
        final long finalSum2 = sum;
        if (downloadProgress != null && contentLength != -1L) {
          downloadProgress.onProgress((int) ((finalSum2 * 100) / contentLength), contentLength, finishedDownload);
        }
      }
      fos.flush();
    } catch (IOException e) {
      e.printStackTrace();
      throw new NetworkErrorException(); // 下载失败抛出网络异常
    } finally {
      // Runs on success and on failure, so both streams are closed before any exception leaves the
      // method.
      CloseUtils.closeIOQuietly(is,fos);
    }
    return saveFile.getAbsolutePath();
  }

  public static long getContentLength(OkHttpClient okHttpClient, String downloadUrl) {
    Request request = new Request.Builder().url(downloadUrl).build();
    try {
      Response response = okHttpClient.newCall(request).execute();
      if (response != null && response.isSuccessful()) {
        // OkHttp's contentLength() returns -1 when the server sends no length, and that value is
        // passed on unchanged.
        long contentLength = response.body().contentLength();
        response.close();
        return contentLength;
      }
      if (response != null) response.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return -1;
  }
}
