/*
 * Collapses long text to a set number of lines with a colored expand label, and shows the full
 * text with a colored collapse label when clicked. init reads the labels, colors and line limit
 * from XML attributes. The overridden setText stores the full text and resets the state. onMeasure
 * measures under the current line limit, sets the overflow flag and, while collapsed, rebuilds the
 * truncated text. Clicks reach toggle, which swaps between truncateText and expandText; both write
 * through super.setText, so the stored full text and the state survive their own rewrites.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.weather.lowaltitude.toc.R;

// 可展开文本控件
public class ExpandableTextView extends AppCompatTextView {

    // 默认折叠的最大行数
    private static final int DEFAULT_MAX_COLLAPSED_LINES = 3;
    // 默认展开文本
    private static final String DEFAULT_EXPAND_TEXT = "展开";
    // 默认收起文本
    private static final String DEFAULT_COLLAPSE_TEXT = "收起";
    // 默认文本颜色
    private static final int DEFAULT_TEXT_COLOR = Color.BLUE;

    // 原始文本
    private CharSequence mOriginalText;
    // 是否已展开
    private boolean mIsExpanded = false;
    // 是否文本溢出
    private boolean mIsTextOverflow = false;
    // 折叠时的最大行数
    private int mMaxCollapsedLines;
    // 展开文本
    private String mExpandText;
    // 收起文本
    private String mCollapseText;
    // 展开文本颜色
    private int mExpandTextColor;
    // 收起文本颜色
    private int mCollapseTextColor;
    // 展开状态变化监听器
    private OnExpandStateChangeListener mExpandListener;
    // 是否已初始化
    private boolean mInitialized = false;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after the super constructor. A TextView constructor can call setText before
        // this point, which is why setText checks mInitialized before touching the fields.
        init(context, attrs);
    }

    // 初始化控件
    private void init(Context context, AttributeSet attrs) {
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mExpandText = typedArray.getString(R.styleable.ExpandableTextView_expandText);
        mCollapseText = typedArray.getString(R.styleable.ExpandableTextView_collapseText);
        // 避免null值
        if (mExpandText == null) mExpandText = DEFAULT_EXPAND_TEXT;
        if (mCollapseText == null) mCollapseText = DEFAULT_COLLAPSE_TEXT;
        // 获取文本颜色
        mExpandTextColor = typedArray.getColor(R.styleable.ExpandableTextView_expandTextColor, DEFAULT_TEXT_COLOR);
        mCollapseTextColor = typedArray.getColor(R.styleable.ExpandableTextView_collapseTextColor, DEFAULT_TEXT_COLOR);
        // 获取最大行数
        mMaxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines,
                DEFAULT_MAX_COLLAPSED_LINES);
        // The TypedArray must be recycled once every value is read; nothing can be read from it
        // after this.
        typedArray.recycle();
        // 保存原始文本
        mOriginalText = getText();
        // 初始点击不做处理，溢出后再绑定展开/收起
        setOnClickListener(new OnClickListener() {
            // Setting any listener also makes the view clickable; this empty one is replaced once
            // truncateText finds overflow.
            @Override
            public void onClick(View v) {
            }
        });
        // 标记初始化完成
        mInitialized = true;
    }

    // 测量控件以判断是否需要展开/折叠
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 按当前状态设置最大行数
        if (!mIsExpanded) {
            setMaxLines(mMaxCollapsedLines);
        } else {
            setMaxLines(Integer.MAX_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量完成后再检查行数
        if (getLayout() != null) {
            int lineCount = getLayout().getLineCount();
            // Overflow means the laid-out text needs more lines than the collapsed limit. Example:
            // 5 lines with a limit of 3 sets mIsTextOverflow to true.
            mIsTextOverflow = lineCount > mMaxCollapsedLines;
            // 初始状态设置
            if (mIsTextOverflow) {
                // This runs on every measure pass while the text overflows. The suffix is always
                // rebuilt from mOriginalText, never from the text already shown. Expanded text is
                // left as it is: the expanded state is only ever set together with expandText.
                if (!isExpanded()) {
                    truncateText();
                }
            }
        }
    }

    // 设置控件文本时的处理
    @Override
    public void setText(CharSequence text, BufferType type) {
        // 调用父类方法设置文本
        super.setText(text, type);

        // 只有在初始化完成后才处理
        if (mInitialized) {
            // 保存原始文本以便后续展开/折叠使用
            mOriginalText = text;

            // 重置展开状态
            mIsExpanded = false;

            // 重置文本溢出标志
            mIsTextOverflow = false;

            // 触发布局以重新计算行数
            requestLayout();
        }
    }

    // 截断文本并添加展开标识
    private void truncateText() {
        // Any exception in this block is printed, and the shown text stays as it was.
        try {
            // A layout exists only after the first measure, so a setter or toggle called before
            // that returns here without changing anything.
            if (getLayout() == null || mOriginalText == null)
                return;
            // 获取最大折叠行数的结束位置
            int endPosition = getLayout().getLineEnd(mMaxCollapsedLines - 1);
            // 获取截断后的文本
            String text = mOriginalText.toString();
            int cutPos = endPosition - 7; // 预留展开标识的空间
            if (cutPos > 0 && cutPos <= text.length()) {
                // In Java, \p{Punct} covers ASCII punctuation only, so the strip below removes
                // trailing spaces and marks like ',' or '.', but not full-width marks such as '，'.
                String cutText = text.substring(0, cutPos);
                // 移除句尾多余的空格和标点
                cutText = cutText.replaceAll("[\\s\\p{Punct}]*$", "");
                // 创建富文本
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(cutText).append("... ").append(mExpandText);
                // 设置展开文本颜色
                int start = ssb.length() - mExpandText.length();
                // The span starts where the label begins, so only the label is colored. Example:
                // 50 kept chars plus "... " (4) plus a 2-char label give a length of 56, so the
                // span starts at 54.
                ssb.setSpan(new ForegroundColorSpan(mExpandTextColor),
                        start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 移除之前点击监听器
                setOnClickListener(null);
                // 设置文本
                setMaxLines(mMaxCollapsedLines);
                // super.setText skips the override, so mOriginalText keeps the full text and
                // mIsExpanded is not reset by this rewrite.
                super.setText(ssb, BufferType.SPANNABLE);
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示完整文本并添加收起标识
    private void expandText() {
        if (mOriginalText == null)
            return;
        // 创建富文本
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The label is appended after one space to the stored full text, not to the shown text, so
        // no expand label carries over. Example: "abc" and "收起" give "abc 收起", colored from index
        // 4.
        ssb.append(mOriginalText).append(" ").append(mCollapseText);
        // 设置收起文本颜色
        int start = ssb.length() - mCollapseText.length();
        ssb.setSpan(new ForegroundColorSpan(mCollapseTextColor),
                start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 移除最大行数限制以显示全部内容
        setMaxLines(Integer.MAX_VALUE);
        // 设置文本
        super.setText(ssb, BufferType.SPANNABLE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        // The flag is set here, and the listener hears true only after the new text is in place.
        mIsExpanded = true;
        if (mExpandListener != null) {
            mExpandListener.onExpandStateChanged(true);
        }
    }

    // 恢复原始文本
    private void restoreOriginalText() {
        // This calls the overridden setText, which stores the text again, clears both flags and
        // requests a layout, so onMeasure decides afresh whether to truncate.
        if (mOriginalText != null) {
            setMaxLines(mMaxCollapsedLines);
            setText(mOriginalText, BufferType.NORMAL);
        }
        mIsExpanded = false;
        if (mExpandListener != null) {
            mExpandListener.onExpandStateChanged(false);
        }
    }

    // 切换展开/折叠状态
    public void toggle() {
        // Collapsing needs a layout to cut against. If truncateText returns early, the flag still
        // becomes false and the listener is still told.
        if (mIsExpanded) {
            // 收起 - 直接设置状态并处理文本
            setMaxLines(mMaxCollapsedLines);
            truncateText();
            mIsExpanded = false;
            if (mExpandListener != null) {
                mExpandListener.onExpandStateChanged(false);
            }
        } else {
            // 展开 - 直接设置状态并处理文本
            expandText();
            mIsExpanded = true;
        }
    }

    // 设置展开状态
    public void setExpanded(boolean expanded) {
        // Acts only after a measure has found overflow, and only when the state changes; text that
        // fits ignores this call. Collapsing here does not call the listener, while expanding does
        // so through expandText.
        if (mIsExpanded != expanded && mIsTextOverflow) {
            if (expanded) {
                expandText();
            } else {
                setMaxLines(mMaxCollapsedLines);
                truncateText();
                mIsExpanded = false;
            }
        }
    }

    // 获取是否已展开
    public boolean isExpanded() {
        return mIsExpanded;
    }

    // 获取文本是否溢出
    public boolean isTextOverflow() {
        return mIsTextOverflow;
    }

    // 设置展开状态变化监听器
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.mExpandListener = listener;
    }

    // 展开状态变化监听接口
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpanded);
    }

    // 设置展开文本
    public void setExpandText(String text) {
        this.mExpandText = text;
        // The new label is drawn right away only when the collapsed suffix is on screen; otherwise
        // it is used at the next truncation.
        if (!mIsExpanded && mIsTextOverflow) {
            truncateText(); // 更新显示
        }
    }

    // 设置收起文本
    public void setCollapseText(String text) {
        this.mCollapseText = text;
        if (mIsExpanded && mIsTextOverflow) {
            expandText(); // 更新显示
        }
    }

    // 设置展开文本颜色
    public void setExpandTextColor(int color) {
        this.mExpandTextColor = color;
        if (!mIsExpanded && mIsTextOverflow) {
            truncateText(); // 更新显示
        }
    }

    // 设置收起文本颜色
    public void setCollapseTextColor(int color) {
        this.mCollapseTextColor = color;
        if (mIsExpanded && mIsTextOverflow) {
            expandText(); // 更新显示
        }
    }

    // 设置折叠最大行数
    public void setMaxCollapsedLines(int lines) {
        // requestLayout reruns onMeasure, which recomputes overflow against the new limit and
        // truncates again while collapsed.
        this.mMaxCollapsedLines = lines;
        if (!mIsExpanded) {
            setMaxLines(mMaxCollapsedLines);
        }
        requestLayout();
    }

    public void setExpand(boolean expand){
        // Only the flag changes: no text is rebuilt and the listener is not called. The next
        // onMeasure reads it: true lifts the line limit and skips truncation, and false reapplies
        // the limit and the truncation.
        this.mIsExpanded=expand;
    }
}
