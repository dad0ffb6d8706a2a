package com.velritec.scanner2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.priratra.globallibs.business.MainMgr
import com.priratra.globallibs.ui.dialog.LoginDialog
import com.velritec.scanner2.ui.dialog.CameraDialogFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.priratra.globallibs.R as GR

/**
 * The start command (README "Start the app"): `mvn -q test -Dtest=StartApp`. Starts the app as Android does from
 * the manifest's launcher entry, walks through the first start as a user and saves a PNG of each screen it
 * reaches under target/screens (or -Dscreens=dir). Its name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    companion object {
        // The backend replacement runs before App.onCreate asks it for the settings
        @BeforeClass @JvmStatic fun backend() { println("backend log: ${TestEnv.dir}/backend.log") }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val dir = File(System.getProperty("screens") ?: "target/screens").apply { mkdirs() }

    private fun shot(view: View, name: String) {
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        File(dir, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${File(dir, "$name.png").absolutePath}")
    }

    // Starts the activity the last startActivity asked for
    private fun next(from: Activity): AppCompatActivity {
        val intent = shadowOf(from).nextStartedActivity
        return start(intent.component!!.className, intent) as AppCompatActivity
    }

    private fun start(name: String, intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun start() {
        // The launcher entry of the manifest: MAIN / LAUNCHER
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val launcher = start(info.name, launch)

        val consent = ShadowDialog.getLatestDialog()
        TestEnv.until { consent.window!!.decorView.width > 0 }
        shot(consent.window!!.decorView, "1-consent")
        consent.findViewById<View>(GR.id.agree).performClick()
        TestEnv.until { shadowOf(app).peekNextStartedActivity() != null }

        val home = next(launcher)
        TestEnv.until { true } // runs what is queued on the main thread
        shot(home.window.decorView, "2-home")

        // The "new" tile asks a visitor to log in
        home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        TestEnv.until { home.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") is LoginDialog }
        val login = home.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") as LoginDialog
        TestEnv.until { login.requireDialog().window!!.decorView.width > 0 }
        shot(login.requireDialog().window!!.decorView, "3-login")

        // A user logs in with the code the backend replacement wrote to its log
        val phone = "13700000000"
        login.requireView().findViewById<EditText>(GR.id.edit_phone).setText(phone)
        login.requireView().findViewById<View>(GR.id.btn_getvcode).performClick()
        TestEnv.until { File(TestEnv.dir, "backend.log").readText().contains("code for $phone") }
        login.requireView().findViewById<EditText>(GR.id.edit_vcode).setText(TestEnv.code(phone))
        login.requireView().findViewById<View>(GR.id.btn_login).performClick()
        TestEnv.until { MainMgr.getInstance().isLogin && !login.isAdded }
        shot(home.window.decorView, "4-home-logged-in")
        // The "new" tile goes on to the camera
        TestEnv.until { home.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") is CameraDialogFragment }
        val camera = home.supportFragmentManager.findFragmentByTag("BaseFragmentDialog") as CameraDialogFragment
        TestEnv.until { camera.requireDialog().window!!.decorView.width > 0 }
        shot(camera.requireDialog().window!!.decorView, "5-camera")
    }
}
