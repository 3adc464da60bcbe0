package app.book.sdk.media.picker.entity;

/**
 * A picked picture, saved at path.
 */
public class PickedItem {

    public final String path;

    public PickedItem(String path) {
        this.path = path;
    }
}
