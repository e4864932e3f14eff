/*
 * Draws a horizontal row of page markers, either filled circles or filled rectangles. The marker
 * at the current index is painted in the selected color and the others in the normal color. Sizes
 * and colors come from XML attributes in the init block and can be changed later through the
 * setters. Setters that affect size request a new layout, while those that change only color or
 * selection just redraw. onMeasure sizes the view from the marker count and type, and draw
 * branches to the matching helper, which walks the markers left to right with one shared Paint.
 */
package com.weather.lowaltitude.toc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weather.lowaltitude.toc.R
import com.weather.lowaltitude.toc.utils.dp

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Normal and selected marker colors; the XML attributes or the color setters can replace
     * either one.
     */
    private var colorNormal = Color.parseColor("#E3E3E3")
    private var colorSelected = Color.parseColor("#365BE0")
    /**
     * Sizes are Floats because they also serve as the defaults passed to TypedArray.getDimension,
     * which returns pixels.
     */
    private var lineSize = 1.dp
    private var spaceWidth = 4.dp
    private var circleRadius = 2.dp
    private var rectWidth = 4.dp
    private var rectHeight = 4.dp
    private var indicatorType = IndicatorType.Circle
    /**
     * Number of markers drawn; with zero, only the padding is measured and nothing is drawn.
     */
    private var indicatorCount = 0
    /**
     * Index of the highlighted marker; a value outside 0 until indicatorCount leaves every marker
     * in the normal color.
     */
    private var currentItem = 0
    /**
     * One Paint shared by both draw helpers; its color is overwritten before each marker is drawn.
     */
    private val paint = Paint()

    enum class IndicatorType(var value: Int) {
        Circle(0),
        Rect(1);

        companion object {

            /**
             * Maps the XML integer to a type: 0 gives Circle, and any other value, including
             * unknown ones, gives Rect.
             */
            fun format(value: Int): IndicatorType {
                return if (value == 0) Circle else Rect
            }

        }
    }

    init {
        lineSize = 1.dp
        spaceWidth = 4.dp
        circleRadius = 2.dp
        rectWidth = 4.dp
        rectHeight = rectWidth
        indicatorType = IndicatorType.Circle

        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView)
        colorNormal = array.getColor(R.styleable.IndicatorView_colorNormal, colorNormal)
        colorSelected = array.getColor(R.styleable.IndicatorView_colorSelected, colorSelected)
        lineSize = array.getDimension(R.styleable.IndicatorView_lineSize, lineSize)
        circleRadius = array.getDimension(R.styleable.IndicatorView_circleRadius, circleRadius)
        spaceWidth = array.getDimension(R.styleable.IndicatorView_spaceWidth, spaceWidth)
        rectWidth = array.getDimension(R.styleable.IndicatorView_rectWidth, rectWidth)
        // Without a rectHeight attribute, the height falls back to the rectWidth value just read,
        // so rectangles default to squares.
        rectHeight = array.getDimension(R.styleable.IndicatorView_rectHeight, rectWidth)
        indicatorCount = array.getInt(R.styleable.IndicatorView_indicatorCount, indicatorCount)
        currentItem = array.getInt(R.styleable.IndicatorView_currentItem, currentItem)
        // The default here is 0, so a missing indicatorType attribute yields Circle.
        indicatorType = IndicatorType.format(
            array.getInt(
                R.styleable.IndicatorView_indicatorType,
                0
            )
        )
        // The TypedArray is recycled only after every attribute has been read; reading from it
        // after recycling throws.
        array.recycle()

        paint.style = Paint.Style.FILL
        paint.color = colorNormal
        paint.strokeWidth = lineSize
        paint.isAntiAlias = true

    }


    /**
     * Ignores the parent's measure specs and reports the content size. For circles, each slot is
     * the diameter plus the spacing, so a radius of 2dp, spacing of 4dp and 3 markers give a width
     * of 24dp plus padding, which includes the spacing after the last marker.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth = (paddingLeft + paddingRight).toFloat()
        var measuredHeight = (paddingTop + paddingBottom).toFloat()

        if (indicatorType == IndicatorType.Circle) {
            measuredWidth += (circleRadius * 2 + spaceWidth) * indicatorCount
            measuredHeight += circleRadius * 2 + circleRadius
        } else if (indicatorType == IndicatorType.Rect) {
            measuredWidth += (rectWidth + spaceWidth) * indicatorCount
            measuredHeight += rectHeight
        }
        setMeasuredDimension(measuredWidth.toInt(), measuredHeight.toInt())
    }

    /**
     * Markers are drawn after super.draw, so they sit on top of the background.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (indicatorType == IndicatorType.Circle) {
            drawCircle(canvas)
        } else {
            drawRect(canvas)
        }
    }

    private fun drawCircle(canvas: Canvas) {

        // Circle centers start one radius in from the start padding and advance by the diameter
        // plus the spacing; with a radius of 2 and spacing of 4, the centers fall at 2, 10 and 18
        // past the padding.
        var startX = paddingStart + circleRadius
        val startY = paddingTop + circleRadius
        for (i in 0 until indicatorCount) {
            if (currentItem == i) {
                paint.color = colorSelected
                canvas.drawCircle(startX, startY, circleRadius, paint)
            } else {
                paint.color = colorNormal
                canvas.drawCircle(startX, startY, circleRadius, paint)
            }
            startX += (circleRadius * 2 + spaceWidth)
        }

    }

    private fun drawRect(canvas: Canvas) {
        super.draw(canvas)
        // Each rectangle's top-left corner starts at the padding edge, and each step advances by
        // the rectangle width plus the spacing.
        var startX = paddingStart.toFloat()
        val startY = paddingTop.toFloat()
        for (i in 0 until indicatorCount) {
            if (currentItem == i) {
                paint.color = colorSelected
                canvas.drawRect(
                    startX,
                    startY,
                    startX + rectWidth,
                    startY + rectHeight,
                    paint
                )
            } else {
                paint.color = colorNormal
                canvas.drawRect(
                    startX,
                    startY,
                    startX + rectWidth,
                    startY + rectHeight,
                    paint
                )
            }
            startX += rectWidth + spaceWidth
        }
    }

    /**
     * An unchanged index returns early with no redraw; a new index only invalidates, because the
     * measured size does not depend on the selection.
     */
    fun setCurrentItem(currentItem: Int) {
        if (this.currentItem == currentItem) {
            return
        }
        this.currentItem = currentItem
        invalidate()
    }

    /**
     * The type, count and dimension setters request a layout because onMeasure derives the view
     * size from these fields.
     */
    fun setIndicatorType(indicatorType: IndicatorType) {
        this.indicatorType = indicatorType
        requestLayout()
    }

    fun setCount(indicatorCount: Int) {
        this.indicatorCount = indicatorCount
        requestLayout()
    }

    /**
     * Color changes only need a redraw, since the draw helpers read the color fields on every
     * pass.
     */
    fun setColorNormal(colorNormal: Int) {
        this.colorNormal = colorNormal
        invalidate()
    }

    fun setColorSelected(colorSelected: Int) {
        this.colorSelected = colorSelected
        invalidate()
    }

    fun setLineSize(lineSize: Float) {
        this.lineSize = lineSize
        requestLayout()
    }

    fun setCircleRadius(circleRadius: Float) {
        this.circleRadius = circleRadius
        requestLayout()
    }

    fun setSpaceWidth(spaceWidth: Float) {
        this.spaceWidth = spaceWidth
        requestLayout()
    }

    fun setRectWidth(rectWidth: Float) {
        this.rectWidth = rectWidth
        requestLayout()
    }

    fun setRectHeight(rectHeight: Float) {
        this.rectHeight = rectHeight
        requestLayout()
    }

    /**
     * Each call registers another callback and none are removed here, so every pager passed in
     * keeps moving the selection to its selected page.
     */
    fun setViewPager(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentItem(position)
            }
        })
    }
}
