/*
 * Shows one e-book as a swipeable pager of page fragments, with an audio bar, a playback speed
 * picker, a page or chapter picker, and a version panel for high-school books. onCreateView binds
 * the views and reads the book arguments, lazyInit calls initView, and initView schedules initData
 * as an idle handler that waits for the pager to be measured. Loading then chains PageListListener
 * to IdsUrlListener, which calls setupAdapter to build BookPagerAdapter. The public fields are
 * shared state that those listener classes and the adapter's page callbacks read and write
 * directly.
 */
package app.book.elect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.dtedu.booksdk.R;
import com.dorlavio.dtedu.base.DTBaseFragment;
import com.dorlavio.dtedu.bean.DTEbookDownLoadBean;
import com.dorlavio.dtedu.bean.DTVpScrollEvent;
import com.dorlavio.dtedu.book.presenter.DTBookElectPresenterImpl;
import com.dorlavio.dtedu.callback.OnSingleClickListener;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dorlavio.dtedu.util.DTCheckFileUtil;
import com.dorlavio.dtedu.util.DTConstantsUtil;
import com.dorlavio.dtedu.util.DTDbUtil;
import com.dorlavio.dtedu.util.DTDecryptUtil;
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;
import com.dorlavio.dtedu.widget.DTNoScrollViewPager;
import com.dorlavio.dtedu.widget.DTVersionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.book.pager.BookPagerAdapter;
import app.widget.AudioController;
import app.widget.AudioPlayerController;
import app.widget.ChapterDialog;
import app.widget.SpeedDialog;

public class ElectFragment extends DTBaseFragment implements BookElectView {

    /**
     * Loading state read by initData: 0 until page loading starts, then 1. Nothing in this class
     * sets it back.
     */
    public int initState = 0;
    public DTDecryptUtil decryptUtil = new DTDecryptUtil();

    public View rootView;
    public int totalPages;
    public String provinceId;//省份Id
    public String authCode;//授权码
    public AudioPlayerController audioPlayer;

    public Context context;
    public AudioController audioController;

    public String bookId;
    public FragmentManager fragmentManager;
    public ImageView audioPlayButton;
    public ImageView audioCloseButton;
    public RelativeLayout audioLayout;
    public TextView nowTimeView, allTimeView, speedView;
    public View lineView, transparentView, speedLine;
    public SeekBar seekbar;
    public DTBookElectPresenterImpl presenter;
    /**
     * Index of the page shown, updated in onPageSelected; ChapterJumpListener maps it to a chapter
     * item.
     */
    public int currentPage;
    public BookPagerAdapter pagerAdapter;
    public int pageWidth;
    public int pageHeight;
    public List<String> pageXmls;
    public List<String> pageNicks;
    public DTNoScrollViewPager pageViewPager;
    public SpeedDialog pageSelectDialog, speedDialog;
    /**
     * Makes sure initView registers the idle handler only once.
     */
    public boolean viewInitialized = false;//页面是否初始化
    /**
     * Set once the saved page has been restored, so later setupAdapter calls keep the current
     * position.
     */
    public boolean positionRestored = false;//页码是否设置
    public ConstraintLayout versionLayout;
    public ChapterDialog chapterDialog;
    /**
     * Pager index that maps to chapter item 1. It stays -1 until ChapterJumpListener sets it from
     * the file check result.
     */
    public int chapterOffset = -1;
    public DTVersionDialog versionDialog;
    public String schoolStage;
    /**
     * Filled by initView. Its order fixes the indices that setSpeed and the reset to index 3, the
     * 1X entry, depend on.
     */
    public List<String> speedLabels = new ArrayList<>();

    /**
     * 重置播放状态
     *
     * @param fragment
     */
    public static void resetPlayState(ElectFragment fragment) {
        // Only the label and the wheel position are reset here; the player's rate is not touched.
        fragment.speedView.setText("倍速");
        if (fragment.speedDialog != null) {
            fragment.speedDialog.setCurrentIndex(3);
        }
    }

    /**
     * 初始化书页
     */
    private boolean initData() {
        // Runs as an idle handler. It stays registered until loading has started or the fragment
        // is gone.
        if (!isAdded()) {
            return false;
        }
        // Both sizes stay zero until layout has run. They are passed to every page fragment
        // through BookPagerAdapter.
        pageWidth = pageViewPager.getMeasuredWidth();
        pageHeight = pageViewPager.getMeasuredHeight();

        if (pageWidth != 0 && pageHeight != 0 && initState == 0) {
            // Set before the asynchronous load so later idle passes do not start it again; the
            // return below then removes this handler.
            initState = 1;
            DTProgressUtil.show(getActivity(), "正在初始化数据，请稍等...");
            // Starts the chain PageListListener, then IdsUrlListener, then setupAdapter. The
            // progress shown above is dismissed at the end of that chain or on its failure paths.
            DTDomParsingXmlUtil.getAllPage(getActivity(), bookId, new PageListListener(this));
            // Reports the open-book action and starts the reading timer, which is paired with
            // closeBookTime in onDestroyView.
            presenter.playBackBehavior(SPUtils.getInstance().getString("dt_user_id"), bookId, "android", "open_book", provinceId, authCode);
            presenter.openBookTime();
            // Local broadcast, delivered only to receivers inside this app's process.
            Intent intent = new Intent("com.booksdk.tracking");
            intent.putExtra("action", "viewContent");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        return initState == 0;
    }

    /**
     * 设置书页适配器
     */
    public final void setupAdapter() {
        // Needs pageXmls and the sizes measured in initData. The adapter's page callbacks cast
        // host, so it is set right after.
        pagerAdapter = new BookPagerAdapter(fragmentManager, pageXmls, context, bookId, pageWidth, pageHeight);
        pageViewPager.setAdapter(pagerAdapter);
        pagerAdapter.host = pagerHost;
        if (!positionRestored) {
            positionRestored = true;
            // Per-book key that onPageSelected writes on every page change, so the reader reopens
            // where it left off.
            int lastPagePos = SPUtils.getInstance().getInt(bookId + "_dt_ebook_cache_pagepos");
            pageViewPager.setCurrentItem(lastPagePos, false);
        }
        // The version panel is shown only on page 0.
        setVersionVisible(pageViewPager.getCurrentItem() == 0);
        // Closes the progress dialog shown in initData.
        DTProgressUtil.dismiss();
    }

    /**
     * Gives the adapter's page callbacks a handle on this fragment.
     */
    public BookPagerAdapter.PagerHost pagerHost = new ElectPagerHost(this);

    /**
     * 加载文件列表
     */
    public final JSONArray loadFileList() throws JSONException {
        JSONArray files;
        JSONArray mResult = new JSONArray();
        // Reads the decrypted config from the book's download directory.
        File file = new File(DTConstantsUtil.EBOOK_FILEPATH + bookId + "/config_decrypt.json");
        String json = FileIOUtils.readFile2String(file, "");
        files = new JSONObject(json).getJSONArray("files");
        for (int i = 0; i < files.length(); i++) {
            JSONObject jsonObject = (JSONObject) files.get(i);
            // Keeps entries whose url has no "pc/" segment and whose id is present and non-empty.
            // For example, {url "pc/a", id "1"} and {url "x/a", id ""} are dropped, while {url
            // "x/a", id "2"} is kept. Malformed JSON or a missing "files" array throws
            // JSONException to the caller.
            if (!jsonObject.getString("url").contains("pc/") && jsonObject.has("id") && !TextUtils.isEmpty(jsonObject.getString("id"))) {
                mResult.put(jsonObject);
            }
        }
        return mResult;
    }

    /**
     * 显示选择页码的dialog
     */
    public void showPageDialog() {
        // Does nothing until IdsUrlListener has stored the page nicknames.
        if (pageNicks != null && pageNicks.size() != 0) {
            // Stops audio and resets the speed display before a picker opens.
            if (audioPlayer != null) {
                audioLayout.setVisibility(View.GONE);
                if (audioPlayer.mediaPlayer != null) {
                    audioPlayer.mediaPlayer.stop();
                }
                speedView.setText("倍速");
                if (speedDialog != null) {
                    speedDialog.setCurrentIndex(3);
                }
            }

            // The stage is read from the database record, not from schoolStage. High-school books
            // show chapters: the catalogue file is checked first and CatalogueCheckListener
            // handles the result.
            if (DTDbUtil.queryEbookById(bookId).getSchool_stage().contains("高中")) {
                // 高中
                DTProgressUtil.show(context);
                DTCheckFileUtil.Companion.getInstance().checkTheFileIsExist(bookId, "/app/data/book/" + DTConstantsUtil.CATALOGUE
                        , new CatalogueCheckListener(this));
            } else {
                // The page wheel is built once; after that, onPageSelected keeps its index in
                // step.
                if (pageSelectDialog == null) {
                    pageSelectDialog = new SpeedDialog(context, pageNicks);
                    pageSelectDialog.titleView.setText("选择页码");
                    pageSelectDialog.setCurrentIndex(pageViewPager.getCurrentItem());
                    pageSelectDialog.onItemSelectedListener = new PageSelectListener(this);
                    pageSelectDialog.setOnDismissListener(new PageDialogDismissListener(this));
                }
                // Overlay shown while the picker is open.
                transparentView.setVisibility(View.VISIBLE);
                pageSelectDialog.showAt(lineView);
            }
        }
    }

    public void showSpeedDialog() {
        // Built once. Index 3 is 1X, matching the order of speedLabels.
        if (speedDialog == null) {
            speedDialog = new SpeedDialog(context, speedLabels);
            speedDialog.titleView.setText("选择倍速");
            speedDialog.setCurrentIndex(3);
            speedDialog.wheelView.setGravity(Gravity.CENTER);
            speedDialog.onItemSelectedListener = this::setSpeed;
            speedDialog.setOnDismissListener(this::hideSpeedLine);
        }
        // The line anchors the dialog and is hidden again on dismiss by hideSpeedLine.
        speedLine.setVisibility(View.VISIBLE);
        speedDialog.showAt(speedLine);
    }

    /**
     * 滑动监听
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            // Only one picker is synced: the page wheel if it exists, otherwise the chapter
            // dialog. For example, position 12 with a chapterOffset of 10 gives chapter item 3.
            if (pageSelectDialog != null) {
                pageSelectDialog.currentIndex = position;
                pageSelectDialog.wheelView.setCurrentItem(position);
            } else if (chapterDialog != null) {
                int currentChapterItem = position - chapterOffset + 1;
                chapterDialog.currentItem = currentChapterItem;
            }

            // Saved on every change so setupAdapter can restore the page on the next open.
            SPUtils.getInstance().put(bookId + "_dt_ebook_cache_pagepos", currentPage);

            setVersionVisible(currentPage == 0 ? true : false);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dt_fragment_book_elect, container, false);
        context = rootView.getContext();
        pageViewPager = rootView.findViewById(R.id.vp_bookpage);
        audioPlayButton = rootView.findViewById(R.id.iv_audioplay);
        audioCloseButton = rootView.findViewById(R.id.rl_audioclose);
        audioLayout = rootView.findViewById(R.id.rl_audioplay);
        nowTimeView = rootView.findViewById(R.id.tv_nowtime);
        allTimeView = rootView.findViewById(R.id.tv_alltime);
        lineView = rootView.findViewById(R.id.view_line);
        transparentView = rootView.findViewById(R.id.view_transparent);
        RelativeLayout rootLayout = rootView.findViewById(R.id.ll_root);
        seekbar = rootView.findViewById(R.id.seekbar);
        speedView = rootView.findViewById(R.id.tv_speed);
        speedLine = rootView.findViewById(R.id.view_line2);
        versionLayout = rootView.findViewById(R.id.cl_version);

        audioPlayButton.setOnClickListener(clickListener);
        audioCloseButton.setOnClickListener(clickListener);
        speedView.setOnClickListener(clickListener);
        versionLayout.setOnClickListener(clickListener);

        pageXmls = new ArrayList<>();
        pageNicks = new ArrayList<>();
        // Page fragments are hosted by the activity's fragment manager.
        fragmentManager = getActivity().getSupportFragmentManager();
        decryptUtil = new DTDecryptUtil();
        if (getArguments() != null) {
            // id获取
            bookId = getArguments().getString("book_id");
            provinceId = getArguments().getString("province_id");
            authCode = getArguments().getString("code");//授权码
            schoolStage = getArguments().getString("schoolstage");//学段
        }
        getActivity();
        // The player drives the seek bar, and PlayerListener mirrors its state onto the audio bar.
        audioPlayer = new AudioPlayerController(seekbar);
        audioPlayer.playListener = new PlayerListener(this);
        // Registered here and unregistered in onDestroy. onDTVpScrollEvent receives its events on
        // the main thread.
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (audioPlayer != null) {
            // The controller is destroyed first, then its media player is released.
            audioPlayer.destroy();
            if (audioPlayer.mediaPlayer != null) {
                audioPlayer.mediaPlayer.release();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Closes the reading timer opened in initData.
            presenter.closeBookTime(bookId, provinceId, authCode);
        }
        if (pageViewPager != null) {
            pageViewPager.removeAllViewsInLayout();
        }
        if (pagerAdapter != null) {
            // Destroys the page fragments the adapter still tracks.
            pagerAdapter.releaseFragments();
        }
        if (chapterDialog != null) {
            // Drops the dialog and the listener that calls back into this fragment.
            chapterDialog.onChapterSelectedListener = null;
            chapterDialog = null;
        }
        // Removes the listener held by the XML parsing utility.
        DTDomParsingXmlUtil.removeListener();
    }

    private void setSpeed(int index) {
        // Index 3 shows the default label instead of 1X.
        speedView.setText(index == 3 ? "倍速" : speedLabels.get(index));

        float speedFloat;
        // Indices follow speedLabels: 0 is 2x, 1 is 1.5x, 2 is 1.25x, 4 is 0.75x and 5 is 0.5x;
        // index 3 and any other value give 1x. For example, index 2 sets 1.25f.
        switch (index) {
            case 0:
                speedFloat = 2f;
                break;
            case 1:
                speedFloat = 1.5f;
                break;
            case 2:
                speedFloat = 1.25f;
                break;
            case 4:
                speedFloat = 0.75f;
                break;
            case 5:
                speedFloat = 0.5f;
                break;
            default:
                speedFloat = 1f;
        }

        audioPlayer.setSpeed(speedFloat);
        speedDialog.dismiss();
    }

    private void hideSpeedLine() {
        speedLine.setVisibility(View.GONE);
    }

    /**
     * 设置显示或隐藏版本号信息
     */
    public void setVersionVisible(Boolean visible) {
        //该功能只在第一页显示，并且高中版本才需要显示
        if (visible && schoolStage.equals("高中")) {
            versionLayout.setVisibility(View.VISIBLE);
        } else {
            versionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示版本号信息弹窗
     */
    public final void showVersionDialog() {
        if (versionDialog == null) {
            // Created once with a transparent style; its listener closes it.
            versionDialog = new DTVersionDialog(context, R.style.dtedudialogtransparent);
            versionDialog.setOnDialogListener(this::dismissVersionDialog);
        }
        versionDialog.show();
        // The text is the e-book id from the database record, refreshed on every open.
        DTEbookDownLoadBean ebookDownLoadBean = DTDbUtil.queryEbookById(bookId);
        String ebookId = ebookDownLoadBean.getEbook_id();
        versionDialog.setTvText(ebookId);
    }

    /**
     * 隐藏版本信息
     */
    public final void dismissVersionDialog() {
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
    }

    /**
     * OnClickListener
     */
    public OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_audioplay) {
                // The tag holds whether audio is playing. turnToAudio, pauseAudio, PlayerListener
                // and this handler keep it in step with the icon.
                if ((boolean) audioPlayButton.getTag()) {
                    //暂停
                    audioPlayButton.setTag(false);
                    audioPlayButton.setImageResource(R.drawable.dt_ic_audio_play);
                    audioPlayer.pause();
                } else {
                    //开始
                    audioPlayButton.setTag(true);
                    audioPlayButton.setImageResource(R.drawable.dt_ic_audio_pause);
                    audioPlayer.start();
                }
            } else if (id == R.id.rl_audioclose) {
                //关闭播放条
                audioLayout.setVisibility(View.GONE);
                // Guarded because the media player can be null.
                if (audioPlayer.mediaPlayer != null) {
                    audioPlayer.mediaPlayer.stop();
                }
                // Resets the speed label and wheel as well.
                resetPlayState(ElectFragment.this);
            } else if (id == R.id.tv_speed) {
                //倍速
                showSpeedDialog();
            } else if (id == R.id.cl_version) {
                //显示版本号信息
                showVersionDialog();
            }
        }
    };

    public final void initView() {
        // Order matters, because setSpeed and resetPlayState address speeds by index.
        speedLabels.add("2X");
        speedLabels.add("1.5X");
        speedLabels.add("1.25X");
        speedLabels.add("1X");
        speedLabels.add("0.75X");
        speedLabels.add("0.5X");

        String subject = DTDbUtil.queryEbookById(bookId).getSubject();
        // The speed control is kept only for the English subject.
        if (!Objects.equals(subject, "英语")) {
            speedView.setText("");
            speedView.setVisibility(View.GONE);
        }

        // Created here, before the idle handler runs initData, which uses it.
        presenter = new DTBookElectPresenterImpl(this);
        //设置预加载个数为3
        pageViewPager.setOffscreenPageLimit(3);
        // Clearing first keeps a repeated initView from adding the listener twice.
        pageViewPager.clearOnPageChangeListeners();
        pageViewPager.addOnPageChangeListener(pageChangeListener);

        if (!viewInitialized) {
            viewInitialized = true;
            // initData runs when the main queue is idle and stays registered while it returns
            // true.
            Looper.myQueue().addIdleHandler(this::initData);
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // All view setup is deferred to initView.
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDTVpScrollEvent(DTVpScrollEvent event) {
        // Swiping is disabled while the event says scrolling is not allowed.
        pageViewPager.setNoScroll(!event.isCanScroll());
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Forces portrait each time the fragment becomes visible.
        ScreenUtils.setPortrait(_mActivity);
    }

    /**
     * 暂停语音
     */
    public void pauseAudio() {
        // Acts only while audio is playing: the button goes back to the play icon and its tag to
        // false.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayButton.setTag(false);
            audioPlayButton.setImageResource(R.drawable.dt_ic_audio_play);
            audioPlayer.pause();
        }
    }
}
