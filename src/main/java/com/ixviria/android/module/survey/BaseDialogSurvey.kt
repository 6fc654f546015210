/*
 * Base for the survey bottom dialogs: it sizes them full width with wrapped height, lets the user
 * cancel them, and sends their analytics. Each impression or click is reported twice, once through
 * SnowPointUtil and once as a Snowplow event. Both reports use the question's page code and
 * question code. Subclasses call trackImpression when their view is built and baseClickBuilder
 * from their button handlers.
 */
package com.ixviria.android.module.survey

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.ixviria.android.model.businessobj.SurveyQuestion
import com.vv.bodylib.vbody.ui.dialog.base.BaseBottomDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import unnamed.JsonSerializer
import unnamed.SnowplowEvent

abstract class BaseDialogSurvey<T : ViewDataBinding> : BaseBottomDialog<T>() {

    /**
     * Full-width window with height from the content, so the sheet spans the screen and is only as
     * tall as its layout.
     */
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Returning true lets the user cancel the dialog, not only close it through its own buttons.
     */
    override fun isCancelable(): Boolean {
        return true
    }

    /**
     * Sends one impression for the "survey_dialog" element. A null question gives an empty page
     * code and question code to SnowPointUtil, while the Snowplow event gets null for both.
     */
    fun trackImpression(surveyQuestion: SurveyQuestion?) {
        // 曝光
        SnowPointUtil
            .singleImpressionBuilder(surveyQuestion?.page_code ?: "")
            .setElementName("survey_dialog")
            .setElementId(surveyQuestion?.question_code ?: "")
            .track()

        // 埋点
        SnowplowEvent.Builder()
            .setEventName("impressions")
            .setType("normal")
            .setElementName("survey_dialog")
            .setElementId(surveyQuestion?.question_code)
            .setElementPosition(
                if (surveyQuestion?.question_type == SurveyActivity.DIALOG_TYPE.TYPE_END.type) {
                    // An end-type question is reported at position 1 and every other type at 0,
                    // which separates the closing prompt from the ordinary questions.
                    1
                } else {
                    0
                }
            )
            .build()
            .also { event ->
                surveyQuestion?.behavior?.let { bc ->
                    if (bc.isNotEmpty()) {
                        // The extra JSON is attached only when behavior is non-null and non-empty,
                        // so otherwise the event carries no extra.
                        val map = hashMapOf<String, String?>()
                        map["behavior"] = bc
                        event.extra = JsonSerializer.serialize(map)
                    }

                }
            }
            .track(surveyQuestion?.page_code)
    }

    /**
     * Records a click. The defaults describe a close tap with no option and no text. SnowPointUtil
     * always gets option_num and text in its extra, even when they are empty or null.
     */
    fun baseClickBuilder(
        surveyQuestion: SurveyQuestion?,
        elementName: String? = "survey_close",
        optionNum: String? = "",
        text: String? = ""
    ) {
        // 点击
        SnowPointUtil
            .clickBuilder(surveyQuestion?.page_code ?: "")
            .setElementType("normal")
            .setElementName(elementName)
            .setElementId(surveyQuestion?.question_code ?: "")
            .setExtra(
                hashMapOf(
                    "option_num" to optionNum,
                    "text" to text
                )
            )
            .track()

        // Position is set only for close clicks. For example, "survey_close" on an end-type
        // question gives 1, on any other type it gives 0, and "survey_submit" gives null.
        val position = if (elementName == "survey_close") {
            if (surveyQuestion?.question_type == SurveyActivity.DIALOG_TYPE.TYPE_END.type) {
                1
            } else {
                0
            }
        } else {
            null
        }
        val extraMap = hashMapOf<String, String?>()
        surveyQuestion?.behavior?.let { bc ->
            if (bc.isNotEmpty()) {
                extraMap["behavior"] = bc
            }
        }
        // Typed text goes into the Snowplow extra only when it is non-empty. An extra with neither
        // behavior nor text is left off entirely.
        if (!text.isNullOrEmpty()) {
            extraMap["text"] = text
        }

        // 埋点
        SnowplowEvent.Builder()
            .setEventName("click")
            .setType("normal")
            .setElementName(elementName)
            .setElementId(surveyQuestion?.question_code)
            .setElementType(
                if (optionNum?.isNotBlank() == true) {
                    // A blank or null option number is sent as no element type at all rather than
                    // as an empty string.
                    optionNum
                } else {
                    null
                }
            )
            .setElementPosition(position)
            .build()
            .also { event ->
                if (extraMap.isNotEmpty()) {
                    event.extra = JsonSerializer.serialize(extraMap)
                }
            }
            .track(surveyQuestion?.page_code)
    }
}
