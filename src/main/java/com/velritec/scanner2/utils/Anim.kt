/*
 * Animates a view's layout height from its current value to a target, setting the height and
 * requesting layout on each frame.
 */
package com.velritec.scanner2.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Height animations for the tool bars, in the pattern of HomeActivity.startValAnim.
 */
object Anim {
    fun heightAppearAnim(view: View, targetHeight: Float, duration: Long) {
        view.visibility = View.VISIBLE
        // Negative heights such as WRAP_CONTENT and MATCH_PARENT start from 0, so the view grows
        // from nothing.
        start(view, ValueAnimator.ofFloat(view.layoutParams.height.coerceAtLeast(0).toFloat(), targetHeight), duration)
    }

    fun heightDisappearAnim(view: View, duration: Long) {
        start(view, ValueAnimator.ofFloat(view.layoutParams.height.coerceAtLeast(0).toFloat(), 0f), duration)
    }

    private fun start(view: View, animator: ValueAnimator, duration: Long) {
        animator.duration = duration
        animator.addUpdateListener {
            view.layoutParams.height = (it.animatedValue as Float).toInt()
            view.requestLayout()
        }
        animator.start()
    }
}
