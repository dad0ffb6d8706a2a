package com.velritec.scanner2.wxapi

import android.app.Activity
import android.os.Bundle
import com.priratra.cnlibs.WxSDK
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat starts this activity with its answer to a login (and to the app's other requests).
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxSDK.wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    // The login listener gets the auth code on success, WeChat's error code otherwise; the pay
    // listener gets the order's prepay id when WeChat reports it paid, WeChat's error code
    // otherwise. The backend decides whether the order is paid.
    override fun onResp(resp: BaseResp?) {
        val ok = resp?.errCode == BaseResp.ErrCode.ERR_OK
        when (resp) {
            is SendAuth.Resp -> if (ok) WxSDK.loginListener.loginSuccess(resp.code) else WxSDK.loginListener.loginFailed(resp.errCode)
            is PayResp -> if (ok) WxSDK.payListener.success(resp.prepayId) else WxSDK.payListener.failed(resp.errCode)
        }
    }
}
