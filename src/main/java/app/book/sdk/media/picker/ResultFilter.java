package app.book.sdk.media.picker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import io.reactivex.functions.Predicate;

/**
 * Lets through a camera result that holds a picture the pick's filter accepts.
 */
public class ResultFilter implements Predicate<Intent> {

    public final PickerConfig config;

    public ResultFilter(PickerConfig config) {
        this.config = config;
    }

    @Override
    public boolean test(Intent data) {
        Bundle extras = data.getExtras();
        Object picture = extras == null ? null : extras.get("data");
        return picture instanceof Bitmap && config.filter.accept((Bitmap) picture);
    }
}
