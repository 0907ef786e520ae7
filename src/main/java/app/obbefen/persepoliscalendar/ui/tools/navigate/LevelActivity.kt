/*
 * Shows a bubble level: the activity displays LevelView from a shared layout, keeps the screen on
 * and feeds tilt readings into the view. The sensor is a process-wide LevelSensor.instance,
 * created on the first resume and cached in the companion's levelSensor field. onResume starts it
 * with this activity as its listener, onProgress forwards each reading to LevelView.updateTilt,
 * and onPause stops it and unregisters it. onPause depends on onResume having set levelSensor
 * first.
 */
package app.obbefen.persepoliscalendar.ui.tools.navigate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.lib.level.view.LevelView
import androidx.appcompat.app.AppCompatActivity
import ruler.RulerView
import app.compat.insets.InsetsAnimationProgressListener
import app.compat.insets.LevelReading
import app.compat.insets.LevelSensor

class LevelActivity : AppCompatActivity(), InsetsAnimationProgressListener {
    lateinit var levelView: LevelView
    var rulerView: RulerView? = null

    override fun onProgress(reading: LevelReading?, milistart: Float, milice: Float, minic: Float) {
        levelView.updateTilt(reading, milistart, milice, minic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fireflies)

        // The screen stays on for as long as the level is displayed.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        levelView = findViewById<View>(R.id.LevelView01) as LevelView
        levelView.visibility = View.VISIBLE
        val vg: ViewGroup = findViewById<View>(R.id.surface) as RelativeLayout
        if (rulerView != null) {
            vg.removeView(rulerView)
        }
        rulerView = null
        // The system bars stay plainly visible here, unlike the ruler screen's immersive mode.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        // isRunning is cleared before unregistering, and any failure to unregister is swallowed,
        // so pausing does not throw from here.
        levelSensor!!.let { sensor ->
            if (sensor.isRunning) {
                sensor.isRunning = false
                try {
                    sensor.sensorManager?.unregisterListener(sensor)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (LevelSensor.instance == null) {
            LevelSensor.instance = LevelSensor(this)
        }
        levelSensor = LevelSensor.instance
        // Without a usable sensor, the user sees a toast and no readings arrive, so the level view
        // never updates.
        if (levelSensor!!.isAvailable()!!) {
            levelSensor!!.start(this)
        } else {
            Toast.makeText(this, getText(R.string.no_survey_option), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        @JvmField var levelSensor: LevelSensor? = null
    }
}
