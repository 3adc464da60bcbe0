/*
 * First loading step started by initData: stores the page XML list and chains to the nickname
 * lookup handled by IdsUrlListener.
 */
package app.book.elect;

import com.dorlavio.dtedu.callback.DTOnCheckFileListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.util.DTConstantsUtil;
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;

import java.util.List;

//获取所有的页面回调
public class PageListListener implements DTOnCheckFileListener {

    public final ElectFragment fragment;

    public PageListListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
        fragment.pageXmls = (List<String>) result;
        DTDomParsingXmlUtil.getPageNick(fragment.getActivity(), fragment.bookId, new IdsUrlListener(fragment));
    }

    @Override
    public void error() {
        DTProgressUtil.dismiss();
        ToastUtils.showLong("获取书页列表失败");
        // On failure, also deletes the book's pages config file under the e-book directory.
        FileUtils.delete(DTConstantsUtil.EBOOK_FILEPATH + fragment.bookId + "/app/data/book/" + DTConstantsUtil.PAGES_CONFIGPATH);
    }
}
