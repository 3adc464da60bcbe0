package app.wheel.view.adapter;

/**
 * The items a WheelView shows, by index.
 */
public interface ItemSource {
    Object getPage(int index);
}
