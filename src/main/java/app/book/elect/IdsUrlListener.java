/*
 * Second loading step: stores the page nicknames, fills the book's id-to-URL table when it is
 * empty, then builds the pager.
 */
package app.book.elect;

import com.dorlavio.dtedu.bean.DTEbookIdsUrlBean;
import com.dorlavio.dtedu.callback.DTOnCheckFileListener;
import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.util.DTDbUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdsUrlListener implements DTOnCheckFileListener {

    public final ElectFragment fragment;

    public IdsUrlListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
        fragment.pageNicks = (List<String>) result;
        // An empty or absent table is rebuilt from loadFileList before the adapter is created.
        if (DTDbUtil.queryAllIdsUrl(fragment.bookId) == null || DTDbUtil.queryAllIdsUrl(fragment.bookId).size() == 0) {
            //没查询到数据库的时候，手动更新
            JSONArray files;
            try {
                files = fragment.loadFileList();
                //此处存入数据库
                List<DTEbookIdsUrlBean> dtEbookIdsUrlBeans = new ArrayList<>();
                for (int i = 0; i < files.length(); i++) {
                    JSONObject jsonObject = (JSONObject) files.get(i);
                    DTEbookIdsUrlBean dtEbookIdsUrlBean = new DTEbookIdsUrlBean();
                    dtEbookIdsUrlBean.setEbook_id(fragment.bookId);
                    dtEbookIdsUrlBean.setJsonId(jsonObject.getString("id"));
                    // abs_url is preferred over url whenever the entry has one.
                    dtEbookIdsUrlBean.setJsonUrl(jsonObject.has("abs_url") ? jsonObject.getString("abs_url") : jsonObject.getString("url"));
                    dtEbookIdsUrlBeans.add(dtEbookIdsUrlBean);
                }
                DTDbUtil.insertIdsUrl(dtEbookIdsUrlBeans);
                // Runs only after the rows are inserted.
                fragment.setupAdapter();
            } catch (JSONException e) {
                e.printStackTrace();
                // On failure the progress from initData is closed and no pager is built.
                DTProgressUtil.dismiss();
                ToastUtils.showLong("初始化失败");
            }

        } else {
            fragment.setupAdapter();
        }
    }

    @Override
    public void error() {
        // Closes the loading progress; the pager stays empty.
        DTProgressUtil.dismiss();
        ToastUtils.showLong("获取书页昵称列表失败");
    }

}
