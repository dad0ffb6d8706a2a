package com.velritec.scanner2.bean

/**
 * 图片编辑
 */
data class BitmapEditBean(
    //尺寸
    var width: Int = -1,
    var height: Int = -1,
    //滤镜
    var filterType: Int = -1,
    //亮度
    var brightnessPercent: Int = 0,
    //对比度
    var contrastPercent: Int = 0,
    //尺寸已选择
    var sizeSelected: Int = -1,
)
