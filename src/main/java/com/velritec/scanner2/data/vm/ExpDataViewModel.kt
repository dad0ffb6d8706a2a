/*
 * Holds one Long in LiveData, starting at 0: set writes it and must be called on the main thread,
 * post queues the write from any thread, and getValue falls back to 0 when the value is null.
 */
package com.velritec.scanner2.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ExpDataViewModel : ViewModel() {
    //声明一个私有变量保存数据
    private val number = MutableLiveData(0L)

    //设置更新方法
    fun set(value: Long) {
        number.value = value
    }

    fun post(value: Long) {
        number.postValue(value)
    }

    //设置获取方法
    fun get(): LiveData<Long> {
        return number
    }

    fun getValue(): Long {
        return number.value?:0L
    }

}
