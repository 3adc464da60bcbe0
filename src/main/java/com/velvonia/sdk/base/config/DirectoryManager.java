/*
 * Builds absolute path strings for app files. Temporary media and files go under the app cache
 * root. Course material, downloaded packages and key-value storage go under the app files root.
 * Camera and log locations go under the shared external storage root. The cache and files roots
 * are chosen on each call from the external storage state. The methods only join strings: none of
 * them creates a directory or file, so callers must create parent directories before writing.
 */
package com.velvonia.sdk.base.config;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.android.base.utils.BaseUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class DirectoryManager {


    private static final String PICTURE_FORMAT_JPEG=".jpeg";
    private static final String VIDEO_FORMAT_MP4=".mp4";
    private static final String AUDIO_FORMAT_MP3=".mp3";

    private static final String TEMP_PICTURE = "temp-pictures";
    private static final String TEMP_VIDEO = "temp-video";
    private static final String TEMP_AUDIO = "temp-audio";
    private static final String TEMP_FILE = "temp-file";


    public static String createTempJPEGPicturePath() {
        // The file name is a second-resolution timestamp, a dash and a random UUID. For example,
        // the result looks like cache/temp-pictures/yyyyMMddHHmmss-<uuid>.jpeg. The video and
        // audio variants follow the same pattern.
        return getAppExternalStoreCachePath() + TEMP_PICTURE + File.separator +  formatDate(new Date()) + PICTURE_FORMAT_JPEG;
    }

    public static String createTempVideoPath() {
        return getAppExternalStoreCachePath() + TEMP_VIDEO + File.separator +  formatDate(new Date()) + VIDEO_FORMAT_MP4;
    }

    public static String createTempAudioPath() {
        return getAppExternalStoreCachePath() + TEMP_AUDIO + File.separator +  formatDate(new Date()) + AUDIO_FORMAT_MP3;
    }

    public static String createTempFilePath(String fileFormat){
        // Unlike the media paths, the name here is epoch milliseconds with no UUID. Two calls in
        // the same millisecond with the same format return the same path. fileFormat is passed
        // without its dot: "pdf" gives <millis>.pdf.
        return getAppExternalStoreCachePath() + TEMP_FILE + File.separator +  new Date().getTime() +"."+ fileFormat;
    }

    public static String createRelationPath(Long courseId) {
        // The Long is joined as text, so a null courseId yields "null.txt".
        return getAppExternalStoreFilePath() + "relation" + File.separator  + courseId + ".txt";
    }

    public static String createBookPath(Long courseId, String urlId, String suffix) {
        // suffix is appended right after urlId with no dot added, so it must carry its own dot,
        // for example ".pdf".
        return getAppExternalStoreFilePath() + "book" + File.separator + courseId + File.separator + urlId + suffix;
    }

    public static String createBookPath(Long courseId, String fileName) {
        return getAppExternalStoreFilePath() + "book" + File.separator + courseId + File.separator + fileName;
    }

    public static String createBookDir(Long courseId) {
        // Ends with a separator so a file name can be appended directly. It is the parent
        // directory of both createBookPath overloads.
        return getAppExternalStoreFilePath() + "book" + File.separator + courseId + File.separator;
    }

    /**
     * Android/data/<package name>/cache dir
     */
    private static String getAppExternalStoreCachePath() {
        // Uses the internal cache directory whenever external storage is not mounted. Either way
        // the result ends with a separator, so subfolder names are appended directly.
        String directory;
        String externalStorageState = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            directory = BaseUtils.getAppContext().getCacheDir() + File.separator;
        } else {
            directory = BaseUtils.getAppContext().getExternalCacheDir() + File.separator;
        }
        return directory;
    }

    /**
     * Android/data/<package name>/files dir
     */
    private static String getAppExternalStoreFilePath() {
        // Same mounted-state fallback as the cache root, but for the files directory. Files here
        // are not treated as cache.
        String directory;
        String externalStorageState = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            directory = BaseUtils.getAppContext().getFilesDir() + File.separator;
        } else {
            directory = BaseUtils.getAppContext().getExternalFilesDir(null) + File.separator;
        }
        return directory;
    }

    public static String createDCIMPath(String format){
        // format is given without a dot. Unlike the app roots, this points into the shared
        // DCIM/Camera folder.
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + new Date().getTime() + "." + format;
    }


    public static String createDCIMPath(String fileName,String format){
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + fileName + "." + format;
    }

    public static String createErrorLogPath() {
        // Unlike the app roots, this has no trailing separator, so callers must add one before
        // appending a file name.
        return Environment.getExternalStorageDirectory() + File.separator + "highschoolstudy" + File.separator +  "log";
    }

    @SuppressLint("SimpleDateFormat")
    private static String formatDate(Date date) {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The timestamp alone repeats within one second. The random UUID keeps names from separate
        // calls apart.
        return dateFormat.format(date) + "-" + UUID.randomUUID();
    }

    public static String createAppDownloadPath(String version, String fileType){
        // version and fileType are joined with a dot. For example, "<version>" and "apk" give
        // apk/<version>.apk under the files root.
        return getAppExternalStoreFilePath() + "apk" + File.separator + version + "." + fileType;
    }


    public static String createMMKVPath() {
        // Returns the directory itself, without a trailing separator.
        return getAppExternalStoreFilePath() + "mmkv";
    }
}
