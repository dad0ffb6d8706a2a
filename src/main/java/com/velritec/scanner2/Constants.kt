/*
 * Shared constants: status codes, event ids, legal page URLs equal to the default links registered
 * in App, and subscription product ids.
 */
package com.velritec.scanner2

object Constants {
    const val STATUS_NORMAL = 1
    const val STATUS_FORCE_KILLED = -1

    const val RECYCLER_VIEW_REFRESH = 20005
    const val EVT_LIST_UPDATE = 20004

    const val PRIVAVY_URL = "http://www.legal.example/yinsi/wzsmyinsi.html"
    const val AGREEMENT_URL = "http://www.legal.example/yinsi/wzsmyonghu.html"

    const val adAppId = "a"
    const val FREETRIAL = "freetrial"

    const val YEAR_VIP = "yearly_vip_freetrial"
    const val MONTHLY_VIP = "monthly_vip"

    /**
     * The yearly id comes first, then the monthly one.
     */
    val subs_skus: Array<String?> = arrayOf(
        YEAR_VIP,
        MONTHLY_VIP)
}
