/*
 * One shared options object for the picker: getInstance always returns the same instance, so
 * changing a field affects every later pick.
 */
package app.book.sdk.media.picker.config;

/**
 * The picker's settings, one set for the app.
 */
public class PickerSettings {

    public static class Options {
        public int maxCount = 9;
        public boolean showCamera = true;
        public int textColor;
        public int accentColor;
    }

    private static final PickerSettings INSTANCE = new PickerSettings();

    public final Options options = new Options();

    public static PickerSettings getInstance() {
        return INSTANCE;
    }
}
