/*
 * An EditText that regroups its text into blocks of four separated by spaces and keeps the cursor
 * in a sensible place while it does. onWatchedTextChanged runs as the text changes and records the
 * cursor position that the edit should leave. It also turns a deletion of a space into a deletion
 * of the digit before it. onAfterTextChanged then reformats through formatWithSpaces and writes
 * the result back with the watcher detached. Last, it restores the cursor and passes the formatted
 * text to the optional TextChangeListener.
 */
package com.ixviria.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringUtils;

/**
 * 每四位数字加一个空格的EditText
 */
public class SpaceEditText extends PointOutEditText {
    /**
     * The last formatted result, which the delete path compares against.
     */
    public String formattedText;
    /**
     * Set while the text changes and applied by setSelection after reformatting.
     */
    public int cursorPosition; // 光标位置
    public TextChangeListener textChangeListener; // 文本改变监听器

    public SpaceEditText(Context context) {
        super(context, null);
        init(context);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
    }

    @Override
    public void onAfterTextChanged(@Nullable Editable s) {
        super.onAfterTextChanged(s);
        String editable = getText().toString();
        if (TextUtils.isEmpty(editable)) {
            if (textChangeListener != null) {
                textChangeListener.onTextChanged("");
            }
            // An empty field is reported as "" and skips formatting, leaving formattedText as it
            // was.
            return;
        }

        String formatted = formatWithSpaces(editable);
        this.formattedText = formatted;
        if (!formatted.equals(editable)) {
            // 先从EditText中移除该文本观察对象
            removeTextChangedListener(getTextWatcher());
            // 格式化后的结果赋值回EditText
            setText(formatted);
            // 监听文本变化的事件对象重新添加到EditText中
            addTextChangedListener(getTextWatcher());
            // 因为字符长度变长，设置新的光标位置
            int cur_size = getText().toString().trim().length();
            // Limits the cursor to the text length, so setSelection never gets an index past the
            // end.
            int position = Math.min(cursorPosition, cur_size);
            setSelection(position);
        }
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(formatted);
        }
    }

    @Override
    public void onWatchedTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        super.onWatchedTextChanged(s, start, before, count);
        if (start == 0 && count > 1) {
            // 从开头一次输入多个字符时不处理
            return;
        }
        String editable = StringUtils.removeSpaces(getText().toString()); // 过滤空格后的编辑器文本
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        if (before > 0) { // 删除动作
            cursorPosition = start; // 删除成功后的位置
            if (TextUtils.isEmpty(formattedText)) {
                return;
            }

            // The digits stay the same only when the deleted character was a space, so the digit
            // before it is removed from the old formatted text instead.
            if (editable.equals(formattedText.replaceAll(" ", ""))) {
                // 不用重新计算，用之前的格式化结果直接删除指定字符
                removeTextChangedListener(getTextWatcher());
                StringBuilder sb = new StringBuilder(formattedText);
                int editTextPos = start - 1;
                if (editTextPos >= 0 && editTextPos < sb.length()) {
                    // For "1234 5", deleting the space gives start 4, so index 3 is removed,
                    // leaving "123 5" with the cursor at 3.
                    sb.deleteCharAt(editTextPos);
                    cursorPosition = editTextPos; // 再次矫正精确的删除后位置
                }
                setText(sb.toString());
                addTextChangedListener(getTextWatcher());
            }
        } else {
            // Positions 4, 9 and 14 are where a space will be added, so typing "5" at position 4
            // of "1234" yields "1234 5" and puts the cursor at 6.
            if (start % 5 == 4) { // 当前该输入第五个数字了，格式化后会出现一个空格
                cursorPosition = start + count + 1; // 添加成功后移到下一个位置
            } else {
                cursorPosition = start + count;
            }
        }
    }

    /**
     * 格式化编辑文本，每四个数字空一个格
     *
     * @param text 原编辑文本
     * @return 格式化结果
     */
    public final String formatWithSpaces(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        text = text.replaceAll(" ", "");
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i <= text.length(); i++) {
            // Adds a space after each fourth character except the last, so "123456789" gives "1234
            // 5678 9" and "12345678" gives "1234 5678".
            if (i % 4 == 0 && i != text.length()) {
                builder.append(text.charAt(i - 1)).append(" ");
            } else {
                builder.append(text.charAt(i - 1));
            }
        }
        return builder.toString();
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * Receives the formatted text, or "" when the field is emptied.
     */
    public interface TextChangeListener {
        void onTextChanged(@NotNull String text);
    }
}
