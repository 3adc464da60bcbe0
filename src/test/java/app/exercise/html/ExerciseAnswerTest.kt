package app.exercise.html

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.dorlavio.dtedu.BookSdkHost
import com.dorlavio.dtedu.exam.view.DTExerciseDetailActivity
import com.dorlavio.dtedu.util.DTConstantsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/**
 * The exercise page: ExerciseHtmlFragment in DTExerciseDetailActivity loads app.html, sends it the
 * exercise, and keeps the answers its getAnswers() gives per exercise. The test plays the page's part
 * (no JavaScript runs in this host): it answers the bridge calls as app.html does.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseAnswerTest {

    private val body = """{"question":"1+1=${System.nanoTime()}","option":["1","2"]}"""
    private val answers = """[{"index":0,"is_answered":true,"answer":"2"}]"""

    private fun open(): Pair<ExerciseHtmlFragment, ShadowWebView> {
        val app = BookSdkHost.start()
        val intent = Intent(app, DTExerciseDetailActivity::class.java).putExtra("bodies", arrayOf(body))
            .putExtra("ebook_id", "ex1").putExtra("commitBtnText", "提交").putExtra("schoolStage", "高中").putExtra("subject", "数学")
        val activity = Robolectric.buildActivity(DTExerciseDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ExerciseHtmlFragment
        val web = shadowOf(fragment.webView)
        assertEquals("file:///android_asset/app.html", web.lastLoadedUrl)
        // The page has loaded and app.html's init has run.
        web.webChromeClient.onProgressChanged(fragment.webView, 100)
        shadowOf(Looper.getMainLooper()).idle()
        (web.getJavascriptInterface("app") as ExerciseHtmlFragment).initFinish()
        return fragment to web
    }

    private fun submit(fragment: ExerciseHtmlFragment, web: ShadowWebView, pageAnswers: String) {
        DTConstantsUtil.lastClickTime = 0
        fragment.commitText.performClick()
        // High school: the answers are looked at first; then submitted and kept.
        web.lastEvaluatedJavascriptCallback.onReceiveValue(pageAnswers)
        if (web.lastEvaluatedJavascriptCallback is AnswerCallback) web.lastEvaluatedJavascriptCallback.onReceiveValue(pageAnswers)
    }

    @Test
    fun anAnswerIsKeptAndGivenBackWhenTheExerciseOpensAgain() {
        val (fragment, web) = open()
        assertEquals("javascript:init(\"数学\",[$body],)", web.lastLoadedUrl)
        submit(fragment, web, answers)
        assertEquals("重做", fragment.commitText.text.toString())
        val key = "dt_sp_question_answer_" + fragment.answerKeySuffix
        assertEquals(answers, SPUtils.getInstance().getString(key))

        val (again, againWeb) = open()
        assertEquals("javascript:init(\"数学\",[$body],$answers)", againWeb.lastLoadedUrl)
        // A kept answer is shown submitted.
        DTConstantsUtil.lastClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        againWeb.lastEvaluatedJavascriptCallback.onReceiveValue(answers)
        assertEquals("重做", again.commitText.text.toString())
    }

    /** The submit a kept answer schedules a second after opening does not run once the page is gone. */
    @Test
    fun closingAReopenedExerciseWithinASecondLeavesNoSubmitBehind() {
        val (fragment, web) = open()
        submit(fragment, web, answers)
        val (again, _) = open()
        DTConstantsUtil.lastClickTime = 0
        again.parentFragmentManager.beginTransaction().remove(again).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, again.webView)
    }

    @Test
    fun anUnansweredExerciseIsNotSubmittedAndRedoForgetsTheAnswer() {
        val (fragment, web) = open()
        submit(fragment, web, """[{"index":0,"is_answered":false}]""")
        assertEquals("提交", fragment.commitText.text.toString())
        assertFalse(SPUtils.getInstance().contains("dt_sp_question_answer_" + fragment.answerKeySuffix))

        submit(fragment, web, answers)
        assertTrue(SPUtils.getInstance().contains("dt_sp_question_answer_" + fragment.answerKeySuffix))
        submit(fragment, web, answers)
        assertEquals("提交", fragment.commitText.text.toString())
        assertFalse(SPUtils.getInstance().contains("dt_sp_question_answer_" + fragment.answerKeySuffix))
    }
}
