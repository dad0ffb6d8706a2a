/*
 * A compound card for one membership plan. It inflates its layout into itself and fills a badge, a
 * plan name, a per-day price, a price and an original price from XML attributes; the setters
 * replace those texts later. Attributes are read before inflating because initView applies the
 * stored values. Prices are shown with a ¥ prefix, and setAvgDaily divides a total price by a
 * number of days.
 */
package com.velritec.scanner2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velritec.scanner2.R

class VipOption : ConstraintLayout {

    private lateinit var greatValue: TextView
    private lateinit var vipName: TextView
    private lateinit var averageDaily: TextView
    private lateinit var price: TextView
    private lateinit var originalPrice: TextView

    /**
     * Stores a View visibility constant from the great attribute's raw int, which must be
     * View.VISIBLE, INVISIBLE or GONE. It defaults to GONE, so the badge stays hidden unless set.
     */
    private var greatVisibility = View.GONE
    private var vipNameStr = ""
    private var averageDailyStr = ""
    private var priceStr = ""
    private var originalPriceStr = ""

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
     * Null attrs leave every text empty and the badge hidden.
     */
    constructor(context: Context) : this(context, null)

    private fun initTypedArray(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VipOption)

        greatVisibility = typedArray.getInt(R.styleable.VipOption_great, View.GONE)
        vipNameStr = typedArray.getString(R.styleable.VipOption_vip_name) ?: ""
        averageDailyStr = typedArray.getString(R.styleable.VipOption_average_daily) ?: ""
        priceStr = typedArray.getString(R.styleable.VipOption_price) ?: ""
        originalPriceStr = typedArray.getString(R.styleable.VipOption_original_price) ?: ""

        typedArray.recycle()
    }


    private fun initView(context: Context) {

        LayoutInflater.from(context).inflate(R.layout.vip_option_item_view, this, true)
        greatValue = findViewById(R.id.great_value)
        vipName = findViewById(R.id.vip_name)
        averageDaily = findViewById(R.id.average_daily)
        price = findViewById(R.id.price)
        originalPrice = findViewById(R.id.original_price)

        greatValue.visibility = greatVisibility
        vipName.text = vipNameStr
        averageDaily.text = averageDailyStr
        price.text = priceStr
        originalPrice.text = originalPriceStr
    }

    fun setName(name: String) {
        vipName.text = name
    }

    /**
     * A day value of -1 shows the fixed text "0.01/天". Otherwise price is divided by day and
     * rounded to two places: 68f over 30 days gives 2.2666…, shown as "2.27/天". String.format uses
     * the default locale, so the decimal separator can be a comma.
     */
    fun setAvgDaily(price: Float, day: Int) {

        var str = ""
        if (day == -1) {
            str = "0.01/天"
        } else {
            val f = price / day
            val format = String.format("%.2f", f)
            str = "$format/天"
        }


        averageDaily.text = str
    }

    fun setPrice(price: Float) {
        // Uses Float.toString, so 30f shows as "¥30.0" and the value is not rounded to two decimal
        // places.
        this.price.text = "¥${price}"
    }

    fun setOrigPrice(price: Float) {
        this.originalPrice.text = "¥${price}"
    }
}
