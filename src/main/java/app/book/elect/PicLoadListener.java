/*
 * Shows a picture once its file lookup succeeds. The bytes come from DTDecryptUtil and are decoded
 * into an image filling a full-screen dialog, which a tap closes. A failed lookup only closes the
 * progress indicator and shows a toast.
 */
package app.book.elect;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.callback.DTOnCheckFileListener;
import com.dorlavio.dtedu.util.DTDecryptUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;

//图片文件就绪后全屏显示，点击关闭
public class PicLoadListener implements DTOnCheckFileListener {

    public final ElectPagerHost host;
    public final String name;

    public PicLoadListener(ElectPagerHost host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public void success(Object result) {
        DTProgressUtil.dismiss();
        byte[] bytes = new DTDecryptUtil().decryptOrReturnFileForByte((String) result);
        Dialog dialog = new Dialog(host.fragment.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(host.fragment.context);
        // FIT_CENTER scales the whole picture to fit the screen and keeps its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // name is used only as the image's accessibility description.
        imageView.setContentDescription(name);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        // The image is the dialog's only view, so a tap anywhere on the screen dismisses it.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        dialog.show();
    }

    @Override
    public void error() {
        DTProgressUtil.dismiss();
        ToastUtils.showLong("图片加载失败");
    }
}
