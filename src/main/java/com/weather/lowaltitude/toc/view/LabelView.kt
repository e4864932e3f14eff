/*
 * Draws a fixed list of text labels in a single row or column and highlights the label at the
 * selected position in a separate color. The labels come from a text-array attribute or, when that
 * is absent, from a comma-separated string attribute parsed in init. onMeasure measures every
 * label with the shared text Paint and caches the total and widest widths. The draw helpers read
 * these cached widths, so drawing relies on a measure pass having run first. In both orientations,
 * the labels are either spread so that the first and last touch the padding edges (alignBoth) or
 * centered in equal slots.
 */
package com.weather.lowaltitude.toc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.weather.lowaltitude.toc.R

class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Widest and summed label widths, cached by onMeasure for the draw helpers.
     */
    private var maxTextWidth = 0f
    private var totalTextWidth = 0f

    private var textSize = 14f
    private var textColor = Color.BLACK
    private var textColorSelected = Color.BLUE
    private val textList = mutableListOf<CharSequence>()
    /**
     * Index of the selected label; -1, or any negative value, means no label uses the selected
     * color.
     */
    private var selectedPosition = -1
    private var gravity = Gravity.START
    private var alignBoth = true
    /**
     * Compared with LinearLayout.HORIZONTAL; any other value lays the labels out vertically.
     */
    private var orientation = 0

    private val textPaint = Paint()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LabelView)
        alignBoth = array.getBoolean(R.styleable.LabelView_alignBoth, alignBoth)
        textSize = array.getDimension(R.styleable.LabelView_textSize, textSize)
        textColor = array.getColor(R.styleable.LabelView_textColor, textColor)
        textColorSelected =
            array.getColor(R.styleable.LabelView_textColorSelected, textColorSelected)
        selectedPosition = array.getInt(R.styleable.LabelView_selectedPosition, selectedPosition)
        orientation = array.getInt(R.styleable.LabelView_android_orientation, orientation)
        gravity = array.getInt(R.styleable.LabelView_android_gravity, gravity)
        val textArray = array.getTextArray(R.styleable.LabelView_textArray)
        var string = array.getString(R.styleable.LabelView_strings)
        array.recycle()
        textList.clear()
        // The text array wins when it is present; the string attribute is used only when the array
        // is null or empty.
        if (textArray.isNullOrEmpty()) {
            if (!string.isNullOrEmpty()) {
                // Full-width commas become ASCII commas, so either separator splits the string;
                // each piece is trimmed, and an empty piece between two adjacent commas is kept as
                // an empty label.
                string = string.replace("，", ",")
                if (string.contains(",")) {
                    string.split(",").forEach {
                        textList.add(it.trim())
                    }
                } else {
                    textList.add(string.trim())
                }
            }
        } else {
            textList.addAll(textArray)
        }

        textPaint.color = textColor
        textPaint.textSize = textSize
        // Center alignment makes each drawText x the label's horizontal midpoint, and all the draw
        // helpers rely on that.
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Width and height start as the spec sizes. EXACTLY always keeps the offered value, and
        // UNSPECIFIED keeps it everywhere except the horizontal height.
        var finalWidth = MeasureSpec.getSize(widthMeasureSpec)
        var finalHeight = MeasureSpec.getSize(heightMeasureSpec)

        var totalWidth = 0f
        var maxWidth = 0f

        textList.forEach {
            val currentWidth = textPaint.measureText(it.toString())
            maxWidth = maxWidth.coerceAtLeast(currentWidth)
            totalWidth += currentWidth
        }
        totalTextWidth = totalWidth
        maxTextWidth = maxWidth


        // One row is the font's bottom minus its top; the horizontal layout needs one row, and the
        // vertical layout needs one row per label.
        val baseLine = getTextHeight(textPaint).toInt()
        if (orientation == LinearLayout.HORIZONTAL) {
            if (widthMode == MeasureSpec.AT_MOST) {
                // The horizontal wrap width is the summed label widths plus padding, capped at the
                // offered size.
                finalWidth = (totalTextWidth.toInt() + paddingStart + paddingEnd).coerceAtMost(finalWidth)
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                val wantedHeight = baseLine + paddingTop + paddingBottom
                finalHeight = if (heightMode == MeasureSpec.AT_MOST) wantedHeight.coerceAtMost(finalHeight) else wantedHeight
            }
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                // The vertical wrap width needs only the widest label plus padding.
                finalWidth = (maxTextWidth.toInt() + paddingStart + paddingEnd).coerceAtMost(finalWidth)
            }
            if (heightMode == MeasureSpec.AT_MOST) {
                finalHeight = (textList.size * baseLine + paddingTop + paddingBottom).coerceAtMost(finalHeight)
            }
        }
        setMeasuredDimension(finalWidth, finalHeight)

    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (orientation == LinearLayout.HORIZONTAL) {
            drawLabelHorizontal(canvas)
        } else {
            drawLabelVertical(canvas)
        }
    }

    private fun drawLabelHorizontal(canvas: Canvas) {

        val sequenceCount = textList.size
        val lastIndex = sequenceCount - 1
        if (sequenceCount == 0) {
            return
        }

        // getBaseLine gives the offset from a row's top to its baseline, so baseY puts the text
        // row just inside the top padding.
        val baseY = paddingTop + getBaseLine(textPaint)
        val finalWith = measuredWidth - paddingStart - paddingEnd
        if (alignBoth) {
            // The free width is shared equally among the gaps between labels. A 200px content
            // width with labels 20, 30 and 40 wide gives a gap of 55, so with no padding the
            // centers land at 10, 90 and 180.
            val gap = (finalWith - totalTextWidth) / (sequenceCount - 1)
            var startX = paddingStart.toFloat()
            textList.forEachIndexed { index, text ->
                val textWidth = textPaint.measureText(text.toString())
                val textStartX: Float
                // The first label's left edge sits on the start padding, and each middle label
                // starts at the previous right edge plus the gap.
                if (index == 0) {
                    textStartX = startX + textWidth / 2
                } else if (index == lastIndex) {
                    // The last label is centred half its width in from the end padding, so its right
                    // edge touches the padding edge.
                    textStartX = measuredWidth - paddingEnd - textWidth / 2
                } else {
                    textStartX = startX + textWidth / 2
                }
                changeColor(index)
                canvas.drawText(text.toString(), textStartX, baseY, textPaint)
                // The next left edge is this label's right edge plus the gap.
                startX = textStartX + textWidth / 2 + gap
            }
        } else {
            // Without alignBoth, each label is centered in an equal slot: a 300px content width
            // with 3 labels gives centers at 50, 150 and 250.
            val itemWidth = finalWith / sequenceCount

            var startX = paddingStart.toFloat() + itemWidth / 2f

            textList.forEachIndexed { index, text ->
                changeColor(index)
                canvas.drawText(text.toString(), startX, baseY, textPaint)
                startX += itemWidth
            }
        }
    }

    private fun drawLabelVertical(canvas: Canvas) {

        val sequenceCount = textList.size
        if (sequenceCount == 0) {
            return
        }

        // All labels share one center x. The when matches exact gravity values, so any combined
        // flag other than CENTER falls to the else branch and aligns to the start. The LEFT,
        // START, RIGHT and END cases put the widest label against the padding.
        val startX: Float = when (gravity) {
            Gravity.LEFT -> paddingStart + maxTextWidth / 2
            Gravity.RIGHT -> measuredWidth - paddingEnd - maxTextWidth / 2
            Gravity.START -> paddingStart + maxTextWidth / 2
            Gravity.END -> measuredWidth - paddingEnd - maxTextWidth / 2
            Gravity.CENTER -> measuredWidth / 2F
            Gravity.CENTER_HORIZONTAL -> measuredWidth / 2F
            else -> paddingStart + maxTextWidth / 2
        }

        val baseLine = getBaseLine(textPaint)
        val textHeight = getTextHeight(textPaint)
        val finalHeight = measuredHeight - paddingTop - paddingBottom
        if (alignBoth) {
            val totalHeight = textHeight * sequenceCount
            // baseY below is each row's top, and the rows are spaced one row height plus the gap
            // apart. With a content height of 100, a row height of 20 and 3 labels, the gap is 20
            // and the tops fall at 0, 40 and 80.
            val gap = (finalHeight - totalHeight) / (sequenceCount - 1)

            var startY = paddingTop.toFloat()
            textList.forEachIndexed { index, text ->
                var baseY: Float
                if (index == 0) {
                    baseY = startY
                } else if (index == sequenceCount - 1) {
                    baseY = measuredHeight - paddingBottom - textHeight
                } else {
                    baseY = startY + textHeight
                }
                changeColor(index)
                // Adding the baseline offset turns the row top into the y that drawText expects.
                canvas.drawText(text.toString(), startX, baseY + baseLine, textPaint)
                startY = baseY + gap
            }
        } else {
            // Each label gets an equal slot; the slot center is shifted up half a row and then
            // down by the baseline offset, so the text row is vertically centered in the slot.
            val gap = finalHeight / sequenceCount
            var startY = paddingTop.toFloat() + gap / 2f

            startY = startY - textHeight / 2 + baseLine
            textList.forEachIndexed { index, text ->
                changeColor(index)
                canvas.drawText(text.toString(), startX, startY, textPaint)
                startY += gap
            }

        }

    }

    /**
     * Writes the Paint color only when it differs from the color wanted for this index.
     */
    private fun changeColor(index: Int) {
        if (selectedPosition >= 0 && selectedPosition == index) {
            if (textPaint.color != textColorSelected) {
                textPaint.color = textColorSelected
            }
        } else {
            if (textPaint.color != textColor) {
                textPaint.color = textColor
            }
        }
    }

    /**
     * The selection and color setters only invalidate, since none of them changes the measured
     * size; an unchanged value skips the redraw.
     */
    fun setSelected(position: Int) {
        if (selectedPosition != position) {
            selectedPosition = position
            invalidate()
        }
    }

    fun setTextColor(textColor: Int) {
        if (this.textColor != textColor) {
            this.textColor = textColor
            invalidate()
        }
    }

    fun setTextColorSelected(textColorSelected: Int) {
        if (this.textColorSelected != textColorSelected) {
            this.textColorSelected = textColorSelected
            invalidate()
        }
    }

    /**
     * The font's line height (bottom minus top) less its descent, used as the offset from a row's
     * top to its baseline.
     */
    private fun getBaseLine(paint: Paint): Float {
        return paint.fontMetrics.bottom - paint.fontMetrics.top - paint.fontMetrics.descent
    }

    /**
     * The full line height from the font's top to its bottom, used as the height of one label row.
     */
    private fun getTextHeight(paint: Paint): Float {
        return paint.fontMetrics.bottom - paint.fontMetrics.top
    }


}
