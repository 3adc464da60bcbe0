/*
 * Saves the page's getAnswers() result under a per-exercise preference key when its first entry is
 * answered, and clears that key otherwise, so the next page load can restore the answers.
 */
package app.exercise.html;

import android.webkit.ValueCallback;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.SPUtils;

public class AnswerCallback implements ValueCallback {

    public final ExerciseHtmlFragment fragment;

    public AnswerCallback(ExerciseHtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveValue(Object value) {
        // value is the JSON text from evaluateJavascript; the whole string is stored, not only the
        // first element.
        JSONArray jSONArray = JSONArray.parseArray((String) value);

        if (jSONArray == null || jSONArray.size() == 0) {

            SPUtils.getInstance().remove("dt_sp_question_answer_" + fragment.answerKeySuffix);
        } else {
            JSONObject obj = jSONArray.getJSONObject(0);
            if (obj.getBoolean("is_answered")) {
                SPUtils.getInstance().put("dt_sp_question_answer_" + fragment.answerKeySuffix, "" + (String) value);
            } else {
                SPUtils.getInstance().remove("dt_sp_question_answer_" + fragment.answerKeySuffix);
            }
        }
    }
}
