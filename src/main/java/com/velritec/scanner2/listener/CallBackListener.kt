package com.velritec.scanner2.listener

interface CallBackListener<T> {
    /**
     * Reports the result to the caller.
     */
    fun callBack(data: T)
}
