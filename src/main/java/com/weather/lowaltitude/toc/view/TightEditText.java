/*
 * Keeps an editable text field as tight as its glyphs. Padding, font padding and minimum height
 * are cleared, onMeasure shrinks the height to the ink bounds of the current text, and onDraw
 * shifts the text so its ink sits in the vertical middle. The text watcher and selection changes
 * both call updateCursorHeight, which stores the ink height that onDraw uses to paint a centered
 * vertical cursor line in the text color.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TightEditText extends AppCompatEditText {

    private Rect textBounds = new Rect();
    /**
     * Stays -1 until updateCursorHeight first runs; onDraw paints its cursor only while this is
     * above zero.
     */
    private int cursorHeight = -1; // 动态光标高度

    public TightEditText(Context context) {
        super(context);
        init();
    }

    public TightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化时设置默认值
        setPadding(0, 0, 0, 0);
        setIncludeFontPadding(false);
        setMinHeight(0);

        // 添加文本变化监听器，根据内容更新光标高度
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCursorHeight();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * 根据文本内容计算并更新光标高度
     */
    private void updateCursorHeight() {
        // Selection callbacks can arrive while the superclass constructor is still running, before
        // field initializers run, so the Rect may not exist yet.
        if (textBounds == null) {
            textBounds = new Rect();
        }
        // An empty field measures the letter A instead, so the cursor keeps a capital-letter
        // height rather than shrinking to zero.
        if (getText().length() > 0) {
            String text = getText().toString();
            getPaint().getTextBounds(text, 0, text.length(), textBounds);
            cursorHeight = textBounds.height();
        } else {
            // 当文本为空时，使用一个默认字符（如"A"）来计算默认字母的高度
            String defaultChar = "A";
            getPaint().getTextBounds(defaultChar, 0, defaultChar.length(), textBounds);
            cursorHeight = textBounds.height();
        }
        invalidate(); // 触发重绘
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 选择改变时重新计算光标高度
        updateCursorHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 保存画布状态
        canvas.save();

        // 调整绘制位置
        if (getText().length() > 0) {
            // 计算文本实际高度
            getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
            // The shift places the ink top at (height - textHeight) / 2, given the baseline that
            // the layout draws at getBaseline(). A height of 40, an ink height of 20, a top of -18
            // and a baseline of 18 give offsetY = 10 - (18 - 18) = 10.
            int textHeight = textBounds.height();

            // 计算垂直居中的偏移量
            float offsetY = (getHeight() - textHeight) / 2f - (getBaseline() + textBounds.top);
            // The shift is undone by restore before the cursor is painted, so it moves only the
            // text drawn by the superclass.
            canvas.translate(0, offsetY);
        }

        // 调用父类绘制
        super.onDraw(canvas);

        // 恢复画布状态
        canvas.restore();

        // 绘制自定义光标
        if (isFocused() && cursorHeight > 0) {
            // The cursor's x comes from the layout position of the selection start, while its y is
            // centered on the whole view: a height of 40 and a cursorHeight of 20 give a line from
            // 10 to 30.
            int cursorPos = getSelectionStart();
            Rect bounds = new Rect();
            getLineBounds(getLayout().getLineForOffset(cursorPos), bounds);

            // 绘制垂直线作为光标
            Paint paint = new Paint();
            paint.setColor(getCurrentTextColor());
            paint.setStrokeWidth(2);

            float cursorX = getLayout().getPrimaryHorizontal(cursorPos);

            // 光标在控件中垂直居中
            float cursorTop = (getHeight() - cursorHeight) / 2f;
            float cursorBottom = cursorTop + cursorHeight;

            canvas.drawLine(cursorX, cursorTop, cursorX, cursorBottom, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算紧凑的高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For non-empty text the height spec is replaced by the ink height, so bounds from top -18
        // to bottom 2 give a measured height of 20; empty text keeps the height the superclass
        // measured.
        if (getText().length() > 0) {
            getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
            int textHeight = textBounds.height();

            // 设置更小的测量高度
            setMeasuredDimension(getMeasuredWidth(), textHeight);
        }
    }

}
