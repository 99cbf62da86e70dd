package com.raldevex.areafinder.livemaps.earthview.free.sunrisesunsetview.ssv

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.raldevex.areafinder.livemaps.earthview.free.sunrisesunsetview.model.Time
import kotlin.math.cos
import kotlin.math.sin

/**
 * The sun's path from sunrise (left end of the arc) to sunset (right end), with the sun drawn where it stands and the
 * part of the day already gone shaded under the arc.
 */
class SunriseSunsetView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var sunriseTime: Time? = null
    var sunsetTime: Time? = null

    /**
     * Share of the day between sunrise and sunset that has passed: 0 at sunrise, 1 at sunset.
     */
    private var ratio = 0f

    private val density = resources.displayMetrics.density
    private val sunRadius = 8 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.rgb(255, 193, 7)
        pathEffect = DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f)
    }
    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(80, 255, 193, 7)
    }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(255, 152, 0)
    }
    private val horizonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1 * density
        color = Color.GRAY
    }

    /**
     * Moves the sun along the arc from sunrise to where it stands at the time now (in the same clock as the sunrise
     * and sunset times). Before sunrise it stays at the left end, after sunset at the right end.
     */
    fun startAnimate(now: Time) {
        val sunrise = sunriseTime!!.transformToMinutes()
        val sunset = sunsetTime!!.transformToMinutes()
        val target = ((now.transformToMinutes() - sunrise).toFloat() / (sunset - sunrise)).coerceIn(0f, 1f)
        ValueAnimator.ofFloat(0f, target).apply {
            duration = 1000
            addUpdateListener {
                ratio = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Without an exact height the view is half as high as it is wide, so the arc is a half circle.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (width / 2 + 2 * sunRadius).toInt()
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft + sunRadius
        val right = width - paddingRight - sunRadius
        val top = paddingTop + sunRadius
        val horizon = height - paddingBottom - sunRadius
        if (right <= left || horizon <= top) return
        // The upper half of an ellipse centred on the horizon.
        val oval = RectF(left, top, right, 2 * horizon - top)
        canvas.drawLine(paddingLeft.toFloat(), horizon, (width - paddingRight).toFloat(), horizon, horizonPaint)
        canvas.drawArc(oval, 180f, 180f, false, trackPaint)

        val angle = Math.toRadians(180.0 + 180.0 * ratio)
        val sunX = oval.centerX() + oval.width() / 2 * cos(angle).toFloat()
        val sunY = horizon + (horizon - top) * sin(angle).toFloat()
        val shade = Path().apply {
            moveTo(left, horizon)
            arcTo(oval, 180f, 180f * ratio)
            lineTo(sunX, horizon)
            close()
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawCircle(sunX, sunY, sunRadius, sunPaint)
    }
}
