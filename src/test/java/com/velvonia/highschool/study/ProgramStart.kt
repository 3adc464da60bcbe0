/*
 * Starts the program from its launcher activity in Robolectric with native graphics, then reports
 * what is on screen. show collects the root view of every window WindowManagerGlobal knows, and
 * prints each visible view that has text or can be clicked, indented by depth. It then draws the
 * activity and any other windows into one bitmap and writes it as a PNG under target/screens.
 */
package com.velvonia.highschool.study

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.melvinor.language.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program in its host, as the README says: the stand-in server, the manifest's
 * application, then the launcher activity; prints what is on the screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        // The same intent a launcher sends, aimed at the splash activity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Runs the main looper's tasks posted for the next 500 ms, so delayed work on the splash
        // screen takes place before the report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        show(activity, "start")
    }

    companion object {
        /** Prints the texts and controls of the activity's windows and writes target/screens/NAME.png. */
        fun show(activity: Activity, name: String) {
            val windows = WindowManagerGlobal.getInstance()
            // Falls back to the activity's decor view when no window root is registered.
            val roots = windows.viewRootNames.map { windows.getRootView(it) }.ifEmpty { listOf(activity.window.decorView) }
            println("== ${activity.javaClass.simpleName}")
            roots.forEach { print(it, "  ") }
            val screen = activity.window.decorView
            // Each side is at least 1 pixel, because a bitmap cannot be created with a width or
            // height of zero.
            val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // the activity first, then its dialogs and pop-ups centred over it, as a window manager shows them
            (listOf(screen) + (roots - screen)).forEach { root ->
                canvas.save()
                if (root !== screen) {
                    // Dims what is drawn so far with translucent black before each other window is
                    // drawn over it.
                    canvas.drawColor(0x66000000)
                    // Centres the window; for example, an 800 px wide dialog on a 1080 px screen
                    // is moved 140 px to the right.
                    canvas.translate((screen.width - root.width) / 2f, (screen.height - root.height) / 2f)
                }
                root.draw(canvas)
                canvas.restore()
            }
            val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
            // PNG is lossless, so the quality of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }

        private fun print(view: View, indent: String) {
            // A hidden view returns here, so nothing inside it is printed.
            if (view.visibility != View.VISIBLE) return
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            // Only views with text or a click handler are printed, but the walk still goes into
            // every visible group.
            if (text != null || view.isClickable) {
                println("$indent${view.javaClass.simpleName}${text?.let { " \"$it\"" } ?: ""}${if (view.isClickable) " [clickable]" else ""}")
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
        }
    }
}
