/*
 * A ViewPager2 page transform that scales and fades each page by its offset from the centre, and
 * hides pages more than one page width away.
 */
package brinoria.quiz.interfaces

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

/**
 * Shrinks and fades the pages beside the current one while swiping.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            val pageHeight = height
            when {
                position < -1 -> alpha = 0f
                position <= 1 -> {
                    // Scale drops from 1 at the centre to the 0.85 floor by offset 0.15. For
                    // example, position -0.1 gives 0.9, and any offset past 0.15 stays at 0.85.
                    val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2
                    translationX = if (position < 0) horzMargin - vertMargin / 2 else horzMargin + vertMargin / 2
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // Maps scale 0.85..1 linearly onto alpha 0.5..1. For example, scale 0.9 gives
                    // 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
                    alpha = MIN_ALPHA + (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA))
                }
                else -> alpha = 0f
            }
        }
    }
}
