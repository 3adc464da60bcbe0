/*
 * Callbacks for reporting a user's book action and an upload size.
 */
package app.book.tracking;

public interface TrackingListener {
    void playBackBehavior(String dt_user_id, String book_id, String agent, String operation, String province_id, String code);

    void uploadSize(String bookId, String path_play, String sizeURL);
}
