package com.velritec.scanner2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velritec.scanner2.R
import com.velritec.scanner2.utils.Utils
import com.priratra.globallibs.base.BaseFragmentDialog

/**
 * The spinner LoadingDialog shows, from the loading layout.
 */
class LoadingView : BaseFragmentDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let { Utils.setDialog(it, false) }
        return inflater.inflate(R.layout.loading, container, false)
    }
}
