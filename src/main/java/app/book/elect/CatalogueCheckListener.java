package app.book.elect;

import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.callback.DTOnCheckFileIsExistListener;
import com.dorlavio.dtedu.util.DTProgressUtil;

//目录文件就绪后显示章节目录
public class CatalogueCheckListener implements DTOnCheckFileIsExistListener {

    public final ElectFragment fragment;

    public CatalogueCheckListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void exist() {
        DTProgressUtil.dismiss();
        // The chapter offset is the page whose nickname is printed page 1; without one, printed
        // page 1 is the first page.
        int offset = 0;
        for (int i = 0; i < fragment.pageNicks.size(); i++) {
            if (fragment.pageNicks.get(i).replaceAll("#gd", "").equals("1")) {
                offset = i;
                break;
            }
        }
        new ChapterJumpListener(fragment).success(offset);
        fragment.chapterDialog.show();
    }

    @Override
    public void downloadError() {
        DTProgressUtil.dismiss();
        ToastUtils.showLong("获取目录失败");
    }
}
