package app.book.sdk.media.picker.config;

import android.graphics.Bitmap;

/**
 * Which pictures a pick accepts: any picture with content.
 */
public class PickerFilter {

    public boolean accept(Bitmap picture) {
        return picture != null && picture.getWidth() > 0 && picture.getHeight() > 0;
    }
}
