package com.velritec.scanner2

import android.app.Application
import android.view.LayoutInflater
import com.velritec.scanner2.databinding.DialogFragmentRenameBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The build's own check: layouts and strings come from the built resources at the committed ids.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun bindingInflatesLayout() {
        val b = DialogFragmentRenameBinding.inflate(LayoutInflater.from(ctx))
        assertEquals(R.id.edit, b.edit.id)
        assertEquals(ctx.getString(R.string.rename), b.titleText.text.toString())
    }

    @Test
    fun stringResolvesThroughNumericId() {
        // the id the code itself passes (CropDialogFragment, HomeActivity)
        assertEquals("lb_operation_failed", ctx.resources.getResourceEntryName(2131952342))
        assertTrue(ctx.getString(2131952342).isNotEmpty())
    }
}
