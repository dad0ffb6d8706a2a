package com.velritec.scanner2.data

import com.priratra.globallibs.entity.JobItemEntity
import java.util.ArrayList
import java.util.HashMap

/**
 * 记录类别
 */
object MyData {
    //数据分类
    var jobListAll: ArrayList<JobItemEntity> = arrayListOf()

    //文档
    var jobList: ArrayList<JobItemEntity> = arrayListOf()


    //标签分类
    var tagList = arrayListOf<JobItemEntity>()

    //按标签分组
    var jobMap = HashMap<Int, ArrayList<JobItemEntity>>()
}
