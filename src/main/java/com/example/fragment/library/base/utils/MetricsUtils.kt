/*
 * Reads screen size, density and dp/sp/px conversions from display metrics. Each Context extension
 * uses its own resources, and each top-level function delegates to the object returned by
 * BaseContentProvider.get(), so callers need no Context.
 */
package com.example.fragment.library.base.utils

import android.content.Context
import com.example.fragment.library.base.provider.BaseContentProvider

/**
 * Screen width rounded up to an even number of pixels
 */
fun screenWidth(): Int {
    val screenWidth: Int = BaseContentProvider.get().getScreenWidth()
    // An odd width gains one pixel: 1081 becomes 1082, while 1080 stays.
    return if (screenWidth % 2 != 0) screenWidth + 1 else screenWidth
}

fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * Screen height rounded up to an even number of pixels
 */
fun screenHeight(): Int {
    val screenHeight: Int = BaseContentProvider.get().getScreenHeight()
    return if (screenHeight % 2 != 0) screenHeight + 1 else screenHeight
}

fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

fun densityDpi(): Int {
    return BaseContentProvider.get().getDensityDpi()
}

fun Context.getDensityDpi(): Int {
    return resources.displayMetrics.densityDpi
}

fun dp2px(dp: Float): Float {
    return BaseContentProvider.get().dp2px(dp)
}

fun Context.dp2px(dp: Float): Float {
    val scale: Float = resources.displayMetrics.density
    // The added 0.5 rounds correctly once a caller truncates to Int, but the Float itself keeps
    // the offset: 10dp at density 3 gives 30.5.
    return dp * scale + 0.5f
}

fun px2dp(px: Float): Float {
    return BaseContentProvider.get().px2dp(px)
}

fun Context.px2dp(px: Float): Float {
    val scale: Float = resources.displayMetrics.density
    // Same offset, applied after dividing: 30px at density 3 gives 10.5.
    return px / scale + 0.5f
}

fun px2sp(px: Float): Float {
    return BaseContentProvider.get().px2sp(px)
}

fun Context.px2sp(px: Float): Float {
    // scaledDensity also applies the user's font size setting.
    val fontScale: Float = resources.displayMetrics.scaledDensity
    return px / fontScale + 0.5f
}

fun sp2px(sp: Float): Float {
    return BaseContentProvider.get().sp2px(sp)
}

fun Context.sp2px(sp: Float): Float {
    val scale: Float = resources.displayMetrics.scaledDensity
    return sp * scale + 0.5f
}
