package com.velritec.scanner2.wxapi

/**
 * WeChat starts this activity with its answer to a payment; WXEntryActivity hands it on.
 */
class WXPayEntryActivity : WXEntryActivity()
