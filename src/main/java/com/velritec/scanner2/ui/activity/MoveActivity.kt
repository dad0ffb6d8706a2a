/*
 * Lists jobs as folders to choose a move target, and opens a chosen folder as a MoveFolderFragment
 * that slides into the R.id.fragment container. The title fills the move_to string with an empty
 * name at the top level and with the folder's title inside a folder. The back and cancel buttons
 * swap visibility to match the level. The back button and system back reset the title and remove
 * the fragment found in the container; system back finishes when the container is empty.
 */
package com.velritec.scanner2.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velritec.scanner2.R
import com.velritec.scanner2.adapter.MoveAdapter
import com.velritec.scanner2.data.MyData
import com.velritec.scanner2.databinding.ActivityMoveBinding
import com.velritec.scanner2.mgr.SceneMgr
import com.velritec.scanner2.ui.fragment.MoveFolderFragment
import com.priratra.globallibs.entity.JobItemEntity

class MoveActivity : AppCompatActivity() {
    lateinit var binding: ActivityMoveBinding
    lateinit var recyclerView: RecyclerView
    /**
     * The open folder level, held so removeFragment can always remove that same instance.
     */
    lateinit var fragment: MoveFolderFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_move)

        binding = ActivityMoveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化绑定标题
        binding.textView.text = resources.getString(R.string.move_to, "")

        recyclerView = binding.moveRecycler
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Folder clicks come back through the Listener and open that folder over the list.
        recyclerView.adapter = MoveAdapter(MyData.jobList, MyData.tagList, object : MoveAdapter.Listener {
            override fun folderClick(folder: JobItemEntity) {
                openFolder(folder)
            }
        })

        //取消移动
        binding.cancel.setOnClickListener {
            // Cancel is shown only at the top level and closes without moving anything.
            finish()
        }

        //返回移动
        binding.back.setOnClickListener {
            // 恢复标题名称
            binding.textView.text = resources.getString(R.string.move_to, "")
            // Looks up the container itself rather than the field, so nothing is removed when no
            // folder is open.
            val fragmentById = supportFragmentManager.findFragmentById(R.id.fragment)
            binding.back.visibility = View.GONE
            binding.cancel.visibility = View.VISIBLE
            if (fragmentById != null) {
                removeFragment(fragmentById)
            }

        }

        //新建文件夹
        binding.newFolder.setOnClickListener {
            //跳转新建文件夹页面
            SceneMgr.goNewFolder(this@MoveActivity)
        }

    }

    /**
     * System back either leaves the open folder or, at the top level, closes the activity.
     */
    override fun onBackPressed() {
        //恢复标题名称
        binding.textView.text = resources.getString(R.string.move_to, "")

        val fragmentById = supportFragmentManager.findFragmentById(R.id.fragment)
        if (fragmentById != null) {
            binding.back.visibility = View.GONE
            binding.cancel.visibility = View.VISIBLE
            removeFragment(fragmentById)
        } else finish()
    }

    /**
     * Each call builds a new fragment and overwrites the field, so the field holds the most
     * recently opened folder.
     */
    private fun openFolder(folder: JobItemEntity) {
        binding.textView.text = resources.getString(R.string.move_to, folder.title)
        binding.back.visibility = View.VISIBLE
        binding.cancel.visibility = View.GONE
        fragment = MoveFolderFragment(folder)
        // add is used, so the fragment is placed in the container without removing what is already
        // there.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
            .add(R.id.fragment, fragment).commit()
    }

    /**
     * Uses two transactions: the first removes the stored field with the slide animations, and the
     * second removes the instance found in the container without animations.
     */
    private fun removeFragment(fragmentById: Fragment) {

        //移除第二个fragment
        val transaction = supportFragmentManager.beginTransaction()
        // For a removal, the exit animation slide_out_right is the one that plays.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
        transaction.remove(fragment)
        transaction.commit()

        //第二个fragment 回退弹出
        val back = supportFragmentManager.beginTransaction()
        back.remove(fragmentById).commit()

    }
}
