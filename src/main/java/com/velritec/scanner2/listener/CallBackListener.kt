package com.velritec.scanner2.listener

interface CallBackListener<T> {
    /**
     * Data may be null, so implementations must handle that.
     */
    fun callBack(data: T?)
}
