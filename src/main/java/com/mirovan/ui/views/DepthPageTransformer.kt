package com.mirovan.ui.views

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.75f

/**
 * The page moving left slides away as usual; the page moving right fades and shrinks in place.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            when {
                // Pages more than one full width off screen are hidden.
                position < -1 || position > 1 -> alpha = 0f
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                else -> {
                    // Fades linearly: position 0.5 gives alpha 0.5.
                    alpha = 1 - position
                    // Cancels the default slide so the page stays under the incoming one.
                    translationX = width * -position
                    // Negative Z draws this page beneath the one sliding in.
                    translationZ = -1f
                    // Shrinks from 1 at position 0 to MIN_SCALE at 1; position 0.5 gives 0.75 +
                    // 0.25 * 0.5 = 0.875.
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
            }
        }
    }
}
