/*
 * Hides the fragment's transparent overlay view each time the popup this listener is set on is
 * dismissed, whatever closed it.
 */
package app.book.elect;

import android.view.View;
import android.widget.PopupWindow;

//页码弹窗关闭时去掉遮罩
public class PageDialogDismissListener implements PopupWindow.OnDismissListener {

    public final ElectFragment fragment;

    public PageDialogDismissListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.transparentView.setVisibility(View.GONE);
    }
}
