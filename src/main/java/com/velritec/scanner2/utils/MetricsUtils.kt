/*
 * Converts between dp, sp and px, and reads the screen size and density. The top-level functions
 * delegate to the same-named calls on the object from BaseContentProvider.get(), and the Context
 * extensions read that context's DisplayMetrics. Screen width and height are rounded up to even
 * numbers. Each conversion adds 0.5f and returns a Float, so the offset is never truncated here.
 */
package com.velritec.scanner2.utils

import android.content.Context
import android.util.DisplayMetrics
import com.example.fragment.library.base.provider.BaseContentProvider

/**
 * 存放单位转换的类
 */

/**
 * 屏幕宽度像素（奇数时加1取偶数）
 */
fun screenWidth(): Int {
    val screenWidth = BaseContentProvider.get().getScreenWidth()
    // An odd width goes up by one, so 1081 becomes 1082; an even width passes through unchanged.
    return if (screenWidth % 2 != 0) {
        screenWidth + 1
    } else screenWidth
}

fun Context.getScreenWidth(): Int {
    val dm: DisplayMetrics = resources.displayMetrics
    return dm.widthPixels

}

/**
 * 屏幕高度像素（奇数时加1取偶数）
 */
fun screenHeight(): Int {
    val screenHeight = BaseContentProvider.get().getScreenHeight()
    return if (screenHeight % 2 != 0) {
        screenHeight + 1
    } else screenHeight
}

fun Context.getScreenHeight(): Int {
    val dm: DisplayMetrics = resources.displayMetrics
    return dm.heightPixels

}

/**
 * 屏幕像素密度
 */
fun densityDpi(): Int {
    return BaseContentProvider.get().getDensityDpi()
}

fun Context.getDensityDpi(): Int {
    val dm: DisplayMetrics = resources.displayMetrics
    return dm.densityDpi

}


/**
 * dp转px
 */
fun dp2px(dp: Float): Float {
    return BaseContentProvider.get().dp2px(dp)
}

fun Context.dp2px(dp: Float): Float {
    val densityVal: Float = this.resources.displayMetrics.density
    // Example: 10 dp at density 3.0 gives 30.5, and the 0.5 stays because the result is not cast
    // to Int.
    return dp * densityVal + 0.5f
}


/**
 * px转dp
 */
fun px2dp(px: Float): Float {
    return BaseContentProvider.get().px2dp(px)
}

fun Context.px2dp(px: Float): Float {
    val densityVal: Float = this.resources.displayMetrics.density

    // Example: 90 px at density 3.0 gives 30.5 dp.
    return px / densityVal + 0.5f
}

/**
 * px转sp
 */
fun px2sp(px: Float): Float {
    return BaseContentProvider.get().px2sp(px)
}

fun Context.px2sp(px: Float): Float {
    // scaledDensity includes the user's font scale, so sp results change with the system font
    // size.
    val fontDensity: Float = this.resources.displayMetrics.scaledDensity

    return px / fontDensity + 0.5f
}


/**
 * sp转px
 */
fun sp2px(sp: Float): Float {
    return BaseContentProvider.get().sp2px(sp)
}

fun Context.sp2px(sp: Float): Float {
    val fontDensity: Float = this.resources.displayMetrics.scaledDensity

    return sp * fontDensity + 0.5f
}
