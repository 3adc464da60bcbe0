/*
 * Turns a camera result into the list of picked items. The bitmap in the result's "data" extra is
 * written as a JPEG at quality 90 to a file named by a timestamp in the activity's cache
 * directory. The list then holds that file's absolute path, or nothing.
 */
package app.book.sdk.media.picker;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.book.sdk.media.picker.entity.PickedItem;
import app.book.sdk.media.picker.ui.camera.CameraFragment;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Saves the picture of a camera result as a JPEG in the app's cache and gives it as the picked
 * items, at most the settings' maxCount.
 */
public class PickerMapper implements Function<Intent, ObservableSource<List<PickedItem>>> {

    public final PickerConfig config;
    public final CameraFragment fragment;

    public PickerMapper(PickerConfig config, CameraFragment fragment) {
        this.config = config;
        this.fragment = fragment;
    }

    @Override
    public ObservableSource<List<PickedItem>> apply(Intent data) throws Exception {
        // Precondition: the result carries a Bitmap under the "data" extra, which is what
        // ResultFilter checks.
        Bitmap picture = (Bitmap) data.getExtras().get("data");
        // The millisecond timestamp in the name keeps pictures from separate results from
        // overwriting one another.
        File file = new File(fragment.getActivity().getCacheDir(), "picker_" + System.currentTimeMillis() + ".jpg");
        // The stream is closed even if compress throws, and the exception then reaches the stream
        // as an error.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<PickedItem> items = new ArrayList<>();
        // A maxCount of zero or less gives an empty list; any higher value gives exactly one item,
        // since a camera result holds one picture.
        if (config.settings.options.maxCount > 0) {
            items.add(new PickedItem(file.getAbsolutePath()));
        }
        return Observable.just(items);
    }
}
