/*
 * Base activity that fixes the setup order for subclasses. onCreate builds the view binding and
 * sets it as content, then runs the status bar, data, view, listener, observer and final init
 * hooks in that order. initViewBinding must assign binding, because setContentView reads it right
 * after.
 */
package com.velritec.scanner2.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.priratra.globallibs.base.BaseActivity

abstract class BaseVMActivity<T : ViewBinding> : BaseActivity() {
    /**
     * 视图绑定
     */
    abstract var binding: T


    abstract fun initViewBinding()

    open fun init(){}

    /**
     * 初始化Data，以及相关的状态
     */
    open fun initData(){}
    /**
     * 初始化Status
     * [isDark] 状态栏是否为深色模式
     * [view] 需要填充的背景
     */
    open fun initStatus(isDark: Boolean? = null, view: View? = null){
        // A view is passed on only when isDark is also given; with no arguments the parameterless
        // initStatusBar is used.
        if(isDark!=null){
            if (view!=null)
                initStatusBar(isDark, view)
            else
                initStatusBar(isDark)
        }else{
            initStatusBar()
        }
    }

    open fun initViewModel(){}

    open fun initView(){}

    open fun initListener(){}

    open fun observe(){}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化ViewBinding
        initViewBinding()
        setContentView(binding.root)

        // 初始化状态栏等相关数据
        initStatus()

        // initData runs before initView and the listeners, so any state it sets is ready for them.
        initData()

        // 初始化视图
        initView()

        // 初始化事件监听器
        initListener()

        // 观察数据变化
        observe()

        // init runs last, after the observers are registered.
        init()
    }
}
