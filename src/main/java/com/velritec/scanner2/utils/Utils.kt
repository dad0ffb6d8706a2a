/*
 * Gathers small UI helpers: a click throttle that keeps the time of the last call in this object,
 * view visibility switches, dialog window setup, an hours:minutes:seconds formatter for
 * millisecond durations, keyword colouring in text, and a chooser between two purchase dialogs.
 * Keyword colouring escapes regex metacharacters first, so the keyword is matched as literal text.
 */
package com.velritec.scanner2.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.velritec.scanner2.R
import com.velritec.scanner2.ui.dialog.GooglePurchaseDialogFragment
import com.velritec.scanner2.ui.dialog.PurchaseDialogFragment
import com.priratra.globallibs.AppUtil
import com.priratra.globallibs.listener.IDialogListener
import java.util.regex.Pattern

object Utils {

    private const val MIN_CLICK_DELAY_TIME = 500
    /**
     * All callers of isFastClick share this value, so one throttle window covers every button that
     * uses it.
     */
    private var lastClickTime: Long = 0;

    /**
     * 防止重复点击
     */
    fun isFastClick(time: Int = MIN_CLICK_DELAY_TIME): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= time) {
            flag = true
        }
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * dp转px的方法
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Truncates the result, so 10.5 px becomes 10.
        return (dp * scale).toInt()
    }


    /**
     * view 的 可见，不可见，不存在的转变
     */
    //可见转不可见
    fun visibilityChange(view: View) {
        // Any state other than VISIBLE, INVISIBLE included, turns VISIBLE.
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    //可见
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    //不存在
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    //不可见
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /**
     * 设置Dialog
     * @param useAnim 是否使用动画
     */
    fun setDialog(dialog: Dialog, useAnim: Boolean = true) {
        val window = dialog.window ?: return

        // 去掉dialog背景色
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (useAnim) {
            // Animation and bottom gravity are applied together, so passing useAnim false also
            // keeps the default gravity.
            window.setWindowAnimations(R.style.DialogBottomAnimation)
            window.setGravity(Gravity.BOTTOM)
        }
    }


    /**
     * 设置时间
     * 00:00:00
     */
    fun getTime(duration: Long): String {
        // Example: 3,725,000 ms gives 3725 s and 62 min, so hour 1, min 2 and sec 5, which prints
        // "01:02:05". Hours are not capped, so 100 hours prints "100". Negative durations clamp
        // seconds and minutes to 0.
        var hour: Long
        var min: Long
        var sec: Long
        var totalSec = duration / 1000
        if (totalSec < 1) {
            totalSec = 0
        }
        min = duration / 1000 / 60
        if (min < 1) {
            min = 0
        }
        hour = min / 60
        sec = totalSec % 60
        min %= 60
        val secStr: String = if (sec < 10) {
            "0$sec"
        } else {
            sec.toString()
        }
        val minStr: String = if (min < 10) {
            "0$min"
        } else {
            min.toString()
        }
        val hourStr: String = if (hour < 10) {
            "0$hour"
        } else {
            hour.toString()
        }
        return "$hourStr:$minStr:$secStr"
    }

    /**
     * 更改字符串中颜色
     */
    fun setColor(text: String, keyword: String, color: Int): SpannableString {
        val spannableStr = SpannableString(text)
        val wordStr = escapeExprSpecialWord(keyword)
        val content = escapeExprSpecialWord(text)
        // The contains check runs on the escaped text, but the pattern is matched against the
        // original text. An empty keyword is skipped, every non-overlapping match gets its own
        // span, and any exception is swallowed, so the text comes back uncoloured.
        if (content.contains(wordStr) && !TextUtils.isEmpty(wordStr)) {
            try {
                val p = Pattern.compile(wordStr)
                val m = p.matcher(spannableStr)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    spannableStr.setSpan(
                        foregroundColorSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: java.lang.Exception) {

            }
        }

        return spannableStr
    }


    //处理特殊字符串
    private fun escapeExprSpecialWord(keyword: String): String {
        var keyword = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash must come first. Otherwise the backslashes added for later characters
            // would be escaped again: "$" would become "\$" and then "\\$". Example: "a.b" becomes
            // "a\.b".
            val fbsArr = arrayOf(
                "\\",
                "$",
                "(",
                ")",
                "*",
                "+",
                ".",
                "[",
                "]",
                "?",
                "^",
                "{",
                "}",
                "|"
            )
            for (key in fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\$key")
                }
            }
        }
        return keyword
    }

    //购买dialog显示
    fun purchaseShow(activity: Activity, listener: IDialogListener) {
        // AppUtil.isGoogle() decides which dialog to show; both are opened with the same
        // pop(activity, listener) call.
        if (AppUtil.isGoogle()) {
            GooglePurchaseDialogFragment().pop(activity, listener)
        } else {
            PurchaseDialogFragment().pop(activity, listener)
        }
    }

}
