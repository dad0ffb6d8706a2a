/*
 * A compound row for one payment choice. It inflates its own layout into itself and fills a logo,
 * a label and a check image from XML attributes. Each constructor reads the attributes before
 * inflating, because initView applies the values that initTypedArray stored. selected and
 * unSelected switch the check image between two fixed drawables.
 */
package com.velritec.scanner2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velritec.scanner2.R

class PayMethod: ConstraintLayout {

    private lateinit var logo: ImageView
    private lateinit var text: TextView
    private lateinit var check: ImageView

    private var logoVal = 0
    private var textVal = ""
    private var checkVal = 0


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        initTypedArray(context, attrs)
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        initTypedArray(context, attrs)
        initView(context)
    }

    /**
     * Passes null attrs, so the view starts with no logo, text or check image.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Reads pay_logo, pay_text and pay_check into fields; a missing pay_text becomes an empty
     * label.
     */
    private fun initTypedArray(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PayMethod)

        // A missing pay_logo or pay_check gives 0, which shows no image.
        logoVal = typedArray.getResourceId(R.styleable.PayMethod_pay_logo, 0)
        textVal = typedArray.getString(R.styleable.PayMethod_pay_text) ?: ""
        checkVal = typedArray.getResourceId(R.styleable.PayMethod_pay_check, 0)

        typedArray.recycle()
    }


    private fun initView(context: Context) {

        // With attachToRoot set to true, the layout's views become children of this
        // ConstraintLayout, which is where findViewById searches. Every constructor reaches this
        // method, so the lateinit views are set before selected or unSelected can run.
        LayoutInflater.from(context).inflate(R.layout.pay_method_item_view, this, true)
        logo = findViewById(R.id.logo)
        text = findViewById(R.id.text)
        check = findViewById(R.id.check)
        logo.setImageResource(logoVal)
        text.text = textVal
        check.setImageResource(checkVal)
    }

    /**
     * Replaces whatever pay_check image came from XML. The view keeps no selection state, so
     * callers must track which row is chosen.
     */
    fun selected() {
        check.setImageResource(R.drawable.vip_check_box_true)
    }
    fun unSelected() {
        check.setImageResource(R.drawable.vip_check_box_false)
    }
}
