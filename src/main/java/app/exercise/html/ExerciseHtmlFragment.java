/*
 * Shows one exercise in a WebView running a bundled HTML page and links that page to native code
 * through an object named "app". Page calls arrive on a bridge thread and are posted to
 * ExerciseHandler, which runs them on the main thread. onCreateView must run first, because it
 * sets up the views, the handler, the arguments and the preference key; onVisible then loads the
 * page once. Handler message 1 starts the page with any saved answers, and the commit button
 * switches between grading and resetting. Audio playback goes through AudioPlayerController with a
 * speed picker, and image paths can be gathered from exercise JSON.
 */
package app.exercise.html;

import app.book.sdk.media.picker.PickerConfig;
import app.book.sdk.media.picker.PickerMapper;
import app.book.sdk.media.picker.ResultFilter;
import app.book.sdk.media.picker.config.PickerFilter;
import app.book.sdk.media.picker.config.PickerSettings;
import app.book.sdk.media.picker.entity.PickedItem;
import app.book.sdk.media.picker.ui.camera.CameraFragment;
import app.book.sdk.widget.MessageDialog;
import app.widget.AudioPlayerController;
import app.widget.SpeedDialog;

import android.app.FragmentTransaction;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONArray;
import com.dtedu.booksdk.R;
import com.dorlavio.dtedu.base.DTBaseFragment;
import com.dorlavio.dtedu.callback.OnSingleClickListener;
import com.dorlavio.dtedu.exam.view.DTExerciseDetailActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorlavio.dtedu.util.DTConstantsUtil;
import com.dorlavio.dtedu.util.DTProgressUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseHtmlFragment extends DTBaseFragment {

    public WebView webView;
    public TextView commitText;
    public View dividerLine;

    /**
     * Exercise JSON from the "body" argument; it is placed unquoted inside [ ] in init() calls and
     * hashed into answerKeySuffix.
     */
    public String bodyHtml;

    public String ebookId;

    /**
     * Created on the main thread in onCreateView, so every posted Runnable and message runs on the
     * UI thread.
     */
    public ExerciseHandler handler;
    public MessageDialog messageDialog;

    public List<String> imagePaths;

    /**
     * Set only by initFinish from the page; commit clicks show a toast and do nothing until it is
     * true.
     */
    public boolean pageReady = false;
    /**
     * Set when message 1 sends init; onVisible sets up and reloads the page only while this is
     * false.
     */
    public boolean pageLoaded = false;
    /**
     * False means the next commit press grades the answers; true means it resets the exercise.
     */
    public boolean answered = false;
    /**
     * Becomes true only in startPlayback, after the player is prepared; while false, playAudio
     * prepares the given URL instead of resuming.
     */
    public boolean audioStarted = false;
    public boolean scrollable = false;
    public boolean invisible = false;

    public String commitBtnText;
    public String redoText;

    public String subject = "";

    /**
     * Each message 101 subtracts 50 and posts itself again while the value stays positive, so
     * starting from 1100 it runs 22 times, 50 ms apart.
     */
    public int scrollCountdown = 1100;

    /**
     * 0 means no speed has been chosen and setSpeed is skipped; otherwise it holds one of the six
     * values set in applySpeed.
     */
    public float playbackSpeed = 0;

    public String schoolStage;

    public SpeedDialog speedDialog;
    /**
     * The order matches the cases in applySpeed; index 3 is "1X", which every reset selects again.
     */
    public List<String> speedOptions = new ArrayList<>();

    public AudioPlayerController audioController;

    /**
     * Suffix of the preference key "dt_sp_question_answer_<suffix>" shared by AnswerCallback,
     * message 1 and toggleSubmit.
     */
    public String answerKeySuffix;

    public OnSingleClickListener commitClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (!pageReady) {
                ToastUtils.showLong("请等待题目加载完成");
                return;
            }
            // Only the "高中" stage with the submit label asks the page for answers first; every
            // other case toggles at once.
            if (schoolStage.equals("高中") && commitBtnText.equals("提交")) {
                //判断是否有填空没有填写
                webView.evaluateJavascript("javascript:getAnswers()", new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        // Same parsing as AnswerCallback: only the first element's is_answered
                        // decides, and an empty or null array blocks the submit.
                        JSONArray jSONArray = JSONArray.parseArray((String) value);

                        if (jSONArray == null || jSONArray.size() == 0) {
                            ToastUtils.showLong("请作答后再提交");
                        } else {
                            com.alibaba.fastjson2.JSONObject obj = jSONArray.getJSONObject(0);
                            if (obj.getBoolean("is_answered")) {
                                toggleSubmit();
                            } else {
                                ToastUtils.showLong("请作答后再提交");
                            }
                        }

                    }
                });
            } else {
                toggleSubmit();
            }
        }
    };

    /**
     * Holds the fragment weakly so queued or delayed messages do not keep it alive; it handles
     * what values 1, 2 and 101.
     */
    public static class ExerciseHandler extends Handler {
        public WeakReference<ExerciseHtmlFragment> fragment;

        public ExerciseHandler(ExerciseHtmlFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {

            ExerciseHtmlFragment f = fragment.get();

            switch (msg.what) {
                case 1:
                    new org.json.JSONArray().put(f.bodyHtml);

                    // Third argument is the saved answers JSON, so a page that was already
                    // answered is restored with the student's input.
                    f.webView.loadUrl("javascript:init(\"" + f.subject + "\",[" + f.bodyHtml + "]," + SPUtils.getInstance().getString("dt_sp_question_answer_" + f.answerKeySuffix, "") + ")");

                    DTProgressUtil.dismiss();

                    f.pageLoaded = true;

                    // When saved answers exist, answered is forced to false and a click one second
                    // later runs through commitClickListener, so pageReady is checked and the
                    // restored answers are graded again.
                    if(!TextUtils.isEmpty(SPUtils.getInstance().getString("dt_sp_question_answer_" + f.answerKeySuffix, ""))){
                        f.answered = false;
                        postDelayed(()-> f.commitText.performClick(),1000);
                    }

                    break;

                case 2:
                    // The dialog is created once and reused; msg.obj is the image source passed by
                    // preview.
                    if(f.messageDialog == null){
                        f.messageDialog = new MessageDialog(f.getActivity(),R.style.dtedudialog);
                    }
                    f.messageDialog.message = ((String) msg.obj);
                    f.messageDialog.show();
                    break;
                case 101:
                    // Each step pauses the player and reschedules itself until scrollCountdown
                    // reaches zero.
                    f.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            f.audioController.pause();
                        }
                    });
                    f.scrollCountdown -= 50;
                    if (f.scrollCountdown > 0) {
                        f.handler.sendEmptyMessageDelayed(101, 50);
                    }
                    break;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dt_fragment_exercise_html,container,false);
        webView = rootView.findViewById(R.id.webview);
        commitText = rootView.findViewById(R.id.tv_commit);
        dividerLine = rootView.findViewById(R.id.view_line2);
        commitText.setOnClickListener(commitClickListener);
        handler = new ExerciseHandler(this);
        KeyboardUtils.fixAndroidBug5497(getActivity().getWindow());
        bodyHtml = getArguments().getString("body");
        ebookId = getArguments().getString("ebook_id");
        commitBtnText = getArguments().getString("commitBtnText");
        schoolStage = getArguments().getString("schoolStage");
        subject = getArguments().getString("subject");
        // Answers are kept per exercise: per book and exercise body.
        answerKeySuffix = ebookId + "_" + bodyHtml.hashCode();

        // The "提交" label gets "重做" as its second state; any other label gets "返回".
        redoText = commitBtnText.equals("提交") ? "重做" : "返回";
        commitText.setText(commitBtnText);

        //设置竖屏
        ScreenUtils.setPortrait(_mActivity);

        final AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        imagePaths = new ArrayList<>();

        pageLoaded = false;

        Context mContext = getContext();
        audioController = new AudioPlayerController(new SeekBar(mContext));
        // The player calls startPlayback once prepared and stopPlayback when a track completes.
        audioController.completionListener = () -> stopPlayback();
        audioController.preparedListener = ()-> startPlayback();
        return rootView;
    }

    @Override
    public void onVisible(){
        invisible = false;
        scrollable = false;
        if(!pageLoaded) {
            audioStarted = false;
            playbackSpeed = 0;

            if (speedDialog != null) {
                // Index 3 is "1X" in speedOptions, matching playbackSpeed 0.
                speedDialog.setCurrentIndex(3);
            }

            this.speedOptions.clear();
            this.speedOptions.add("2X");
            this.speedOptions.add("1.5X");
            this.speedOptions.add("1.25X");
            this.speedOptions.add("1X");
            this.speedOptions.add("0.75X");
            this.speedOptions.add("0.5X");

            DTProgressUtil.show(getActivity());

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            // Exposes this fragment to the page as window.app, so page scripts can call the
            // @JavascriptInterface methods below.
            webView.addJavascriptInterface(this, "app");

            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setDatabaseEnabled(false);
            webView.getSettings().setAppCacheEnabled(false);

            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // Loads the page from the APK assets; the page then reports that it is ready through
            // initFinish.
            webView.loadUrl("file:///android_asset/app.html");
            webView.setWebChromeClient(new ExerciseChromeClient(this));
        }
    }

    @JavascriptInterface
    public void initFinish(){
        pageReady = true;
    }

    @JavascriptInterface
    public void webToSeek(int seekto){
        // seekto is passed unchanged to MediaPlayer.seekTo, so it is in milliseconds.
        handler.post(()-> seekAudio(seekto));
    }

    @JavascriptInterface
    public void changeScroll(boolean can){
        // Lets the page switch the host pager's swiping on or off.
        handler.post(() -> setViewPagerScrollable(can));
    }

    @JavascriptInterface
    public void playAudio(String url){
        handler.post(() -> {
        try{
            if(!audioStarted) {
                audioController.reset();
                if (audioController.mediaPlayer != null)
                    try {
                        audioController.mediaPlayer.setDataSource(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                audioController.prepare();

                // Returns here because startPlayback applies playbackSpeed after preparation.
                return;
            }
            audioController.start();
        }catch (Exception ex){
            ex.printStackTrace();
            return;
        }

        try{
            // Applied on every resume, so a speed chosen while paused takes effect.
            if(playbackSpeed != 0){
               audioController.setSpeed(playbackSpeed);
            }
        }
        catch (Exception ex){
        }
        });
    }

    @JavascriptInterface
    public void pauseAudio(String url){
        // Pauses only when playing; url is not used.
        handler.post(() -> {
            if(audioController.isPlaying()){
                audioController.pause();
            }
        });
    }

    @JavascriptInterface
    public void pullUpCamera(int index,int groupIndex){
        PickerConfig pickerConfig = new PickerConfig(new PickerFilter());

        // The settings are a shared singleton, so these values also apply to later uses of the
        // picker elsewhere.
        PickerSettings.getInstance().options.maxCount=1;
        PickerSettings.getInstance().options.showCamera=true;
        PickerSettings.getInstance().options.textColor=R.color.color_black;
        PickerSettings.getInstance().options.accentColor=R.color.orange_text_answer;

        android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
        CameraFragment pickerFragment = (CameraFragment) fragmentManager.findFragmentByTag(CameraFragment.class.getSimpleName());
        FragmentTransaction transaction = null;
        if (pickerFragment == null) {
            pickerFragment = new CameraFragment();
            transaction = fragmentManager.beginTransaction().add(pickerFragment, CameraFragment.class.getSimpleName());
            transaction.commit();
        } else if (pickerFragment.isDetached()) {
            transaction = fragmentManager.beginTransaction().attach(pickerFragment);
            transaction.commit();
        }

        //拍摄获取图片返回
        pickerFragment.results.filter(new ResultFilter(pickerConfig))
                .flatMap(new PickerMapper(pickerConfig, pickerFragment))
                .take(1)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object pickedItems) throws Exception {
                        // take(1) ends the subscription after one result, and only the first
                        // picked item's path is sent.
                        String path = ((PickedItem) ((List) pickedItems).get(0)).path;

                        webView.loadUrl("javascript:setAnswerPicture("+index+","+groupIndex+",'file://"+ path +"')");

                     }
                });
    }

    @JavascriptInterface
    public void changeSpeed(){
        handler.post(() -> openSpeedMenu());
    }

    private void seekAudio(int seekto) {
        if(audioController != null ) {
            if(audioController.mediaPlayer != null)
                audioController.mediaPlayer.seekTo(seekto);
        }
    }

    @JavascriptInterface
    public void preview(String src, int index, String[] htmls) {
        Message msg = new Message();
        msg.obj = src;
        msg.what = 2;
        handler.sendMessage(msg);
    }

    public void toggleSubmit() {
        // Stops page audio before switching state so nothing keeps playing while the page is
        // re-rendered.
        webView.loadUrl("javascript:stopAudio()");
        webView.loadUrl("javascript:togglePlayAudio(false)");

        if (!answered) {
            // Grading path: the page shows results, then AnswerCallback saves or clears the
            // answers from getAnswers().
            webView.loadUrl("javascript:submit(" + 0 + ")");
            webView.evaluateJavascript("javascript:getAnswers()", new AnswerCallback(this));
            answered = true;
            commitText.setText(redoText);
        } else {
            // Reset path: init gets no saved answers and the stored key is removed, so the next
            // load starts empty.
            webView.loadUrl("javascript:init(\"" + subject + "\",[" + bodyHtml + "])");
            answered = false;
            commitText.setText(commitBtnText);
            SPUtils.getInstance().remove("dt_sp_question_answer_" + answerKeySuffix);
        }
        // Both paths reset audio, so the next playAudio prepares the track again at normal speed.
        audioStarted = false;
        playbackSpeed = 0;
        webView.loadUrl("javascript:stopAudio()");
        webView.loadUrl("javascript:togglePlayAudio(false)");
        webView.loadUrl("javascript:resetAudio()");

        if(speedDialog != null){
            speedDialog.setCurrentIndex(3);
        }
    }

    private void openSpeedMenu(){
        showSpeedMenu();
    }

    /**
     * The dialog is built once; while it is open the divider is shown as its anchor and hidden
     * again on dismiss.
     */
    public final void showSpeedMenu(){
        if(speedDialog == null){
            speedDialog = new SpeedDialog(getContext(),speedOptions);
            speedDialog.titleView.setText("选择倍速");
            speedDialog.setCurrentIndex(3);
            speedDialog.wheelView.setGravity(Gravity.CENTER);
            speedDialog.onItemSelectedListener = (i) -> applySpeed(i);
            speedDialog.setOnDismissListener(()->onSpeedDialogDismissed() );
        }
        dividerLine.setVisibility(View.VISIBLE);
        speedDialog.showAt(dividerLine);
    }

    private void applySpeed(int selectedIndex){
        // Example: index 2 gives 1.25, sent to the player and to the page as onChangeSpeed(1.25).
        // An index outside 0 to 5 keeps the previous speed.
        switch(selectedIndex){
            case 0:
                playbackSpeed = 2;
                break;
            case 1:
                playbackSpeed = 1.5f;
                break;
            case 2:
                playbackSpeed = 1.25f;
                break;
            case 3:
                playbackSpeed = 1.0f;
                break;
            case 4:
                playbackSpeed = 0.75f;
                break;
            case 5:
                playbackSpeed = 0.5f;
                break;
        }
        try{
            audioController.setSpeed(playbackSpeed);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        webView.loadUrl("javascript:onChangeSpeed("+playbackSpeed+")");
        speedDialog.dismiss();
    }

    private void hideDividerLine(){
        dividerLine.setVisibility(View.GONE);
    }

    private void onSpeedDialogDismissed(){
        // Hiding runs through the handler, after the dismiss callback has returned.
        handler.post(()-> hideDividerLine());
    }

    private void startPlayback(){
        // Marks the track as loaded so later playAudio calls only resume it.
        audioStarted = true;
        audioController.start();

        int currentPosition = audioController.mediaPlayer == null ? 0 : audioController.mediaPlayer.getCurrentPosition();
        int duration = audioController.mediaPlayer == null ? 0 : audioController.mediaPlayer.getDuration();

        // duration is in milliseconds and is 0 when there is no MediaPlayer.
        webView.loadUrl("javascript:onStart(" + duration + ")");

        if(playbackSpeed != 0){
            audioController.setSpeed(playbackSpeed);
        }
    }

    private void stopPlayback(){
        // After completion the next playAudio prepares the source again.
        audioStarted = false;

        webView.loadUrl("javascript:stopAudio()");
    }

    private void setViewPagerScrollable(boolean can){
        // Only acts when the host is a DTExerciseDetailActivity with a pager.
        if(getActivity() instanceof DTExerciseDetailActivity){
            DTExerciseDetailActivity exerciseDetailActivity = (DTExerciseDetailActivity) getActivity();
            if(exerciseDetailActivity.viewPager != null){
                exerciseDetailActivity.viewPager.setIsCanScroll(can);
            }
        }
    }

    public void addImage(String url){
        // Removes the book folder prefix, DTConstantsUtil.EBOOK_FILEPATH followed by ebookId,
        // leaving the path inside the book.
        String fileName = url.replace(DTConstantsUtil.EBOOK_FILEPATH + ebookId, "");
        imagePaths.add(fileName);
    }

    public void collectImagesFromHtml(String html){
        // Backslashes are removed, such as JSON escapes before slashes, so the path search can
        // match.
        html = html.replace("\\", "");
        String fileName = "";
        int index = html.indexOf(DTConstantsUtil.EBOOK_FILEPATH);
        // Stops when no book path or no <img tag is left in the remaining text.
        if(index == -1){
            return;
        }
        int tag_index = html.indexOf("<img");
        if(tag_index == -1){
            return;
        }
        // The tag ends after the first "/>" following <img, or else after the first ">".
        int tag_end_index = html.indexOf("/>", tag_index) != -1 ? html.indexOf("/>", tag_index) + 2 : html.indexOf(">", tag_index) + 1;
        String target = html.substring(tag_index,tag_end_index);
        //文件名称
        int start = target.indexOf(DTConstantsUtil.EBOOK_FILEPATH);
        // An <img without a book path is skipped, and the scan goes on after it.
        if(start == -1){
            collectImagesFromHtml(html.substring(tag_end_index));
            return;
        }
        // The extension is chosen in the order .png, .jpg, .jpeg. Example: src
        // "<EBOOK_FILEPATH>b1/img/a.png" with ebookId "b1" stores "/img/a.png".
        int end = target.indexOf(".png") != -1 ? target.indexOf(".png") + 4 : target.indexOf(".jpg") != -1 ? target.indexOf(".jpg") + 4 : target.indexOf(".jpeg") + 5;
        fileName = target.substring(start, end);
        fileName = fileName.replace(DTConstantsUtil.EBOOK_FILEPATH + ebookId, "");
        imagePaths.add(fileName);
        html = html.substring(tag_end_index, html.length());

        // Recurses on the text after this tag, one call per <img found.
        collectImagesFromHtml(html);
    }

    public final void collectImages(JSONObject obj) throws JSONException {
        // Scans the HTML fields, sends the listening URLs through addImage, and recurses into
        // child_questions; a listening_resource that is not an object throws JSONException.
        if (obj.opt("question") != null) {
            collectImagesFromHtml(obj.getString("question"));
        }

        if (obj.opt("option") != null) {
            // option may be a JSON array or object, so its toString text is scanned.
            collectImagesFromHtml(obj.get("option").toString());
        }

        if (obj.opt("analyse") != null) {
            collectImagesFromHtml(obj.getString("analyse"));
        }

        if (obj.opt("answer") != null) {
            collectImagesFromHtml(obj.getString("answer"));
        }

        if (obj.opt("addition") != null) {
            collectImagesFromHtml(obj.getString("addition"));
        }

        if (obj.has("listening_url")) {
            if (obj.getString("listening_url") != null && !obj.getString("listening_url").equals("")) {
                addImage(obj.getString("listening_url"));
            }
        }

        if (obj.has("listening_resource")) {
            JSONObject l_o = obj.getJSONObject("listening_resource");
            if (l_o.getString("url") != null && !l_o.getString("url").equals("")) {
                addImage(l_o.getString("url"));
            }
        }

        if (obj.has("child_questions")) {
            if (obj.getJSONArray("child_questions") != null) {
                org.json.JSONArray child_questions = obj.getJSONArray("child_questions");
                for (int i = 0; i < child_questions.length(); i++) {
                    collectImages(child_questions.getJSONObject(i));
                }
            }
        }
    }

    public ExerciseHtmlFragment() {
    }

    @Override
    public void onInvisible() {
        invisible = true;

        webView.loadUrl("javascript:stopAudio()");
        webView.loadUrl("javascript:togglePlayAudio(false)");
        audioController.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending messages and Runnables, such as the delayed click and the 101 loop, before
        // the views are released.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.freeMemory();
            webView.removeAllViews();
            webView.destroy();
            // Set to null after destroy so the null check here skips a second teardown.
            webView = null;
        }

        if (audioController != null) {
            audioController.destroy();
            audioController.reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
