/*
 * Fills the shared MyData lists with fixed sample content: six loose scan documents, three folders
 * of which only the first holds documents (twelve), a combined list built from both, sixteen
 * entries of the second list type that all point at MyData.testUri, and an empty second folder
 * list. init assigns new lists rather than appending to the old ones, so calling it again resets
 * every list to this content, and readers of these lists see the sample data only after it has
 * run.
 */
package com.velritec.scanner2.mgr

import com.velritec.scanner2.R
import com.velritec.scanner2.bean.FolderBean
import com.velritec.scanner2.bean.ScanDocBean
import com.velritec.scanner2.bean.ScanDocBean2
import com.velritec.scanner2.data.MyData

/**
 * Every ScanDocBean here uses the same drawable and the placeholder text "date", and folder aaa
 * lists titles 11 to 16 twice, so duplicate titles are part of this data.
 */
object TestMgr {
    // 用测试数据初始化MyData
    fun init() {
        // 初始化单个扫描列表
        MyData.scanDocList = arrayListOf(
            ScanDocBean(R.drawable.new_scan, "新建扫描1", "date", 1),
            ScanDocBean(R.drawable.new_scan, "新建扫描2", "date", 1),
            ScanDocBean(R.drawable.new_scan, "新建扫描3", "date", 1),
            ScanDocBean(R.drawable.new_scan, "新建扫描4", "date", 1),
            ScanDocBean(R.drawable.new_scan, "新建扫描5", "date", 1),
            ScanDocBean(R.drawable.new_scan, "新建扫描6", "date", 1),
        )

        // 初始化扫描文件夹列表
        MyData.folderList = arrayListOf(
            FolderBean(
                "aaa", arrayListOf(
                    ScanDocBean(R.drawable.new_scan, "新建扫描11", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描12", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描13", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描14", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描15", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描16", "date", 16),
                    ScanDocBean(R.drawable.new_scan, "新建扫描11", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描12", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描13", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描14", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描15", "date", 1),
                    ScanDocBean(R.drawable.new_scan, "新建扫描16", "date", 16),
                )
            ),
            FolderBean("bbb", ArrayList()),
            FolderBean("ccc", ArrayList())
        )

        // 汇总单个扫描和所有文件夹中的扫描
        MyData.allScanDocList = ArrayList<ScanDocBean?>().apply {
            // Loose documents come first, then each folder's documents in folderList order, so
            // with this data the combined list has 6 + 12 + 0 + 0 = 18 entries; it reads the lists
            // assigned just above, so those assignments have to come before it.
            addAll(MyData.scanDocList)
            // addAll copies the current references into the new list, so documents added later to
            // scanDocList or to a folder's list do not appear in allScanDocList until it is
            // rebuilt, and its nullable element type lets it hold null entries.
            MyData.folderList.forEach { folder ->
                addAll(folder.scanDocList)
            }
        }

        // 初始化列表2条目列表
        MyData.scanDocList2 = arrayListOf(
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "a", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "b", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "c", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "d", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "e", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "f", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "g", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "h", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "i", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "j", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "k", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "l", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "m", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "n", "2023", 1, ""
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "o", "2023", 1, "o"
            ),
            ScanDocBean2(
                arrayListOf(MyData.testUri),
                "p", "2023", 1, "p"
            ),
        )

        // 初始化列表2文件夹列表
        MyData.folderList2 = ArrayList()
    }
}
