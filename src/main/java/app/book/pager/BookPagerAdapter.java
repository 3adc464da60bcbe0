/*
 * Supplies one page fragment per page XML to the reader's pager and routes page events back to
 * ElectFragment. Live instances are tracked in fragments, added in instantiateItem and removed in
 * destroyItem, so releaseFragments can tear down those still present. Page callbacks cast host to
 * ElectPagerHost, so host has to be set, as setupAdapter does right after setAdapter, before any
 * page reports an event.
 */
package app.book.pager;

import app.book.elect.AudioLoadListener;
import app.book.elect.ElectFragment;
import app.book.elect.ElectPagerHost;
import app.book.elect.PicLoadListener;
import app.main.video.VideoOpenTask;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dtedu.booksdk.R;
import com.dorlavio.dtedu.book.view.DTBookPageFragment;
import com.dorlavio.dtedu.main.view.DTBookMainActivity;
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面适配器
 */
public class BookPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> pages;
    public String bookId;

    public int pageWidth;
    public int pageHeight;

    public PagerHost host;//方法回调

    /**
     * Instances currently attached; releaseFragments empties it.
     */
    public List<DTBookPageFragment> fragments;

    public BookPagerAdapter(FragmentManager fm, List<String> pages, Context context, String bookId, int pageWidth, int pageHeight) {
        // Only the current page is resumed; neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.pages = pages;

        this.bookId = bookId;

        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;

        fragments = new ArrayList<>();
    }

    /**
     * 释放fragment
     */
    public void releaseFragments() {
        // Called from ElectFragment.onDestroyView to tear down the remaining pages.
        for (DTBookPageFragment dtBookPageFragment : fragments) {
            dtBookPageFragment.onDestroyView();
        }
        fragments.clear();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        DTBookPageFragment fragment = (DTBookPageFragment) object;
        // The listener is detached and the page cleared first, so a destroyed page cannot call
        // back.
        fragment.setOnPageTurnListener(null);
        fragment.clear();
        fragments.remove(fragment);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The list is the one passed in, ElectFragment.pageXmls.
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {

        String pageInfo = pages.get(position);

        DTBookPageFragment fragment = DTBookPageFragment.newInstance(bookId, pageInfo, pageWidth, pageHeight);

        // Lets the page pre-parse its successor. For example, with 10 pages, position 9 gets none.
        if (pages.size() > position + 1) {
            //存在下一个页面 通知 fragment 提前解析
            fragment.setNextPageXml(pages.get(position + 1));
        }

        fragment.setOnPageTurnListener(pageTurnListener);

        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        DTBookPageFragment fragment = (DTBookPageFragment) super.instantiateItem(container, position);
        // Records each instance returned by the base class.
        fragments.add(fragment);
        return fragment;
    }

    /**
     * 接收 PageFragment 的回调
     * 打开图片
     * 语音
     * 视频
     * 翻页
     */
    public DTBookPageFragment.OnPageTurnListener pageTurnListener = new DTBookPageFragment.OnPageTurnListener() {

        @Override
        public void openPic(String name) {
            // Shows progress, then loads the picture from the book's data path and hands it to
            // PicLoadListener.
            ElectPagerHost electPagerHost = (ElectPagerHost) host;
            DTProgressUtil.show(electPagerHost.fragment.getActivity());
            DTDomParsingXmlUtil.getPicFile(electPagerHost.fragment.getActivity(), electPagerHost.fragment.bookId,
                    "/app/data/book/" + name, new PicLoadListener(electPagerHost, name));
        }

        @Override
        public void turnToAudio(String audio) {
            ElectPagerHost electPagerHost = (ElectPagerHost) host;
            // Resets the speed display and shows the bar in the playing state before the audio
            // loads. The tag is true, so the next tap pauses.
            ElectFragment.resetPlayState(electPagerHost.fragment);
            electPagerHost.fragment.audioLayout.setVisibility(View.VISIBLE);
            electPagerHost.fragment.audioPlayButton.setImageResource(R.drawable.dt_ic_audio_pause);
            electPagerHost.fragment.audioPlayButton.setTag(true);
            DTProgressUtil.show(electPagerHost.fragment.getActivity());
            DTDomParsingXmlUtil.getBookAudioFromVersionXml(electPagerHost.fragment.getActivity(), electPagerHost.fragment.bookId,
                    audio, new AudioLoadListener(electPagerHost));
        }

        @Override
        public void turnToVideo(String video) {
            ElectPagerHost electPagerHost = (ElectPagerHost) host;
            // Audio is paused and downloads are paused before the video opens.
            electPagerHost.fragment.pauseAudio();
            ElectFragment fragment = electPagerHost.fragment;
            DTBookMainActivity activity = (DTBookMainActivity) fragment._mActivity;
            String videoBookId = fragment.bookId;
            DTProgressUtil.show(activity);
            activity.downloadManager.pauseDownload();
            // The video opens one second later through a handler on the calling thread's looper.
            new Handler().postDelayed(new VideoOpenTask(activity, videoBookId, video), 1000L);
        }

        @Override
        public void turn(int pageIndex) {
            ElectPagerHost electPagerHost = (ElectPagerHost) host;
            // Jumps without animation.
            electPagerHost.fragment.pageViewPager.setCurrentItem(pageIndex, false);
        }
    };

    /**
     * Has no methods; callbacks cast it to ElectPagerHost to reach the fragment.
     */
    public interface PagerHost {

    }
}
