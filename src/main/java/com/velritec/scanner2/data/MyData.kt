package com.velritec.scanner2.data

import android.net.Uri
import com.priratra.globallibs.entity.JobItemEntity
import com.velritec.scanner2.bean.FolderBean
import com.velritec.scanner2.bean.FolderBean2
import com.velritec.scanner2.bean.ScanDocBean
import com.velritec.scanner2.bean.ScanDocBean2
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

    // TestMgr's sample data
    var scanDocList = arrayListOf<ScanDocBean>()
    var folderList = arrayListOf<FolderBean>()
    var allScanDocList = arrayListOf<ScanDocBean?>()
    var scanDocList2 = arrayListOf<ScanDocBean2>()
    var folderList2 = arrayListOf<FolderBean2>()
    var testUri: Uri = Uri.EMPTY
}
