/*
 * Binds DialogSurveySelect's choices into two row layouts, a plain label row (10000) and a
 * label-plus-text-field row (10001). Each bind wraps choice.selected in a new ObservableBoolean
 * for the row. Taps go to toggleChoice, which writes the new state into both the observable and
 * the SurveyChoice and manages the text field's focus and keyboard. In single choice it also
 * deselects the previous pick, and it then asks the dialog to refresh its submit state. editText
 * and selectedSingleChoice are shared across all binds and toggles.
 */
package com.ixviria.android.module.survey

import android.view.MotionEvent
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemDialogSurveyChoiceWithEditBinding
import com.ixviria.android.databinding.ItemDialogSurveySingleChoiceBinding
import com.ixviria.android.model.businessobj.SurveyChoice
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.adapter.BodyLibBaseMultiAdapter
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.rootlib.utils.KeyboardUtils

/**
 * Adapter for the list of survey choices.
 */
class SurveySelectListAdapter(
    private val dialog: DialogSurveySelect
) : BodyLibBaseMultiAdapter(dialog.requireContext()) {
    private var editText: EditText? = null
    /**
     * The choice currently picked in single-choice mode, paired with the observable of the row
     * that shows it.
     */
    private var selectedSingleChoice: Pair<SurveyChoice, ObservableBoolean>? = null
    /**
     * Maps view-type keys to layouts, and bindItem switches on the same keys.
     */
    private var layoutMap: Map<Int, Int> = hashMapOf(
        10000 to R.layout.item_dialog_survey_single_choice,
        10001 to R.layout.item_dialog_survey_choice_with_edit)


    override fun getViewTypeMap(): Map<Int, Int> {
        return layoutMap
    }

    override fun bindItem(baseBinding: ViewDataBinding, holder: BindingViewHolder<*>, viewType: Int, data: MultiTypeRecyclerItemData) {
        when (viewType) {
            10000 -> {
                if (baseBinding is ItemDialogSurveySingleChoiceBinding) {
                    val choice = data.mData
                    if (choice is SurveyChoice) {
                        val checked = ObservableBoolean(choice.selected)
                        baseBinding.selected = checked
                        // Rebinding creates a new observable, so the pair is refreshed to point at
                        // the row now on screen.
                        if (selectedSingleChoice?.first == choice) selectedSingleChoice = Pair(choice, checked)
                        baseBinding.label.text = choice.text
                        // Toggles on ACTION_UP and returns true, so a tap toggles exactly once and a
                        // scroll, which cancels the touch, does not toggle.
                        baseBinding.root.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                toggleChoice(checked, choice)
                            }
                            true
                        }
                    }
                }
            }

            10001 -> {
                if (baseBinding is ItemDialogSurveyChoiceWithEditBinding) {
                    val choice = data.mData
                    if (choice is SurveyChoice) {
                        val checked = ObservableBoolean(choice.selected)
                        baseBinding.selected = checked
                        if (selectedSingleChoice?.first == choice) selectedSingleChoice = Pair(choice, checked)
                        // The field shows the dialog's stored free text, so a rebind keeps what
                        // was typed.
                        baseBinding.inputText = dialog.otherText
                        baseBinding.tvTitle.text = choice.text
                        baseBinding.etValue.hint = choice.hint
                        baseBinding.root.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                toggleChoice(checked, choice)
                            }
                            true
                        }
                        // Only the most recently bound text field is kept, and toggleChoice acts
                        // on that one.
                        editText = baseBinding.etValue
                    }
                }
            }

            else -> {
            }
        }

    }


    private fun toggleChoice(ob: ObservableBoolean, bean: SurveyChoice) {
        val willSelected = !ob.get()
        // Selection is refused once the dialog reports its limit, but deselection is always
        // allowed.
        if (willSelected && dialog.isSelectionLimitReached()) return
        // type 2 is the choice that comes with a text input
        if (bean.type == 2 && willSelected) {
            editText?.isEnabled = true
            editText?.requestFocus()
            KeyboardUtils.showSoftInput(editText)
        } else if (bean.type == 2 || dialog.question!!.question_type == SurveyActivity.DIALOG_TYPE.TYPE_SINGLE_CHOICE.type) {
            // Deselecting the text-input choice, or any other toggle in single choice, disables
            // the field and hides the keyboard.
            editText?.isEnabled = false
            editText?.clearFocus()
            KeyboardUtils.hideSoftInput(editText)
        }
        // Both are updated so that a later rebind, which reads choice.selected, shows the same
        // state.
        ob.set(willSelected)
        bean.selected = willSelected
        // For example, with A picked, tapping B selects B, clears A's flag and row, and tracks B.
        // Deselecting leaves the pair unchanged, so a later pick just clears an already cleared
        // choice.
        if (willSelected && dialog.question!!.question_type == SurveyActivity.DIALOG_TYPE.TYPE_SINGLE_CHOICE.type) {
            if (selectedSingleChoice == null) {
                selectedSingleChoice = Pair(bean, ob)
            } else {
                if (selectedSingleChoice?.first != bean) {
                    selectedSingleChoice?.first?.selected = false
                    selectedSingleChoice?.second?.set(false)
                    selectedSingleChoice = Pair(bean, ob)
                }
            }
        }
        // The dialog re-evaluates its submit state after every accepted toggle.
        dialog.updateSubmitState()
    }

}
