package app.book.sdk.media.picker;

import app.book.sdk.media.picker.config.PickerFilter;
import app.book.sdk.media.picker.config.PickerSettings;

/**
 * One pick: its filter, under the app's picker settings.
 */
public class PickerConfig {

    public final PickerFilter filter;
    public final PickerSettings settings = PickerSettings.getInstance();

    public PickerConfig(PickerFilter filter) {
        this.filter = filter;
    }
}
