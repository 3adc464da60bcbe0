/*
 * Each show reloads the picture from message, so message may be set or changed between shows of
 * the same dialog.
 */
package app.book.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.dorlavio.dtedu.util.DTDecryptUtil;

/**
 * Previews the picture whose address is message (a local path, "file://" or not); a tap closes it.
 */
public class MessageDialog extends Dialog {

    public String message;

    private final ImageView imageView;

    public MessageDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
    }

    @Override
    public void show() {
        String path = message == null ? "" : message.replaceFirst("^file://", "");
        try {
            byte[] bytes = new DTDecryptUtil().decryptOrReturnFileForByte(path);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageDrawable(null);
        }
        super.show();
    }
}
