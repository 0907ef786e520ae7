/*
 * Draws an on-screen ruler at physical scale. It reuses the level layout, hides the LevelView and
 * adds a RulerView whose spacing comes from the screen density and two stored calibration
 * preferences. Portrait orientation and immersive full-screen mode give the scale the whole screen
 * height. The level sensor is still started in onResume and stopped in onPause through the shared
 * LevelSensor.instance, and its readings still reach the hidden LevelView.
 */
package app.obbefen.persepoliscalendar.ui.tools.navigate

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.preference.PreferenceManager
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

class RulerActivity : AppCompatActivity(), InsetsAnimationProgressListener {
    lateinit var levelView: LevelView
    lateinit var rulerView: RulerView
    override fun onProgress(reading: LevelReading?, milistart: Float, milice: Float, minic: Float) {
        levelView.updateTilt(reading, milistart, milice, minic)
    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fireflies)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Portrait is fixed because the scale is computed from ydpi, the vertical density.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        levelView = findViewById<View>(R.id.LevelView01) as LevelView
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // These are the fine and coarse calibration values. Their defaults, 100 and 2000, add up
        // to 2100, the neutral point subtracted below.
        val lrg = prefs.getInt("pref_rulercal", 100)
        val sml = prefs.getInt("pref_rulercoarsecal", 2000)
        val vg: ViewGroup = findViewById<View>(R.id.surface) as RelativeLayout
        // Pixels per millimetre, scaled by the user's ruler calibration
        var ppi = (lrg + sml) - (2100f)
        // Worked example: with the defaults the offset is 0 and the factor is 1, so at ydpi 254
        // the result is 254 / 25.4 = 10 px/mm. A calibration sum of 3100 gives 1000 / 5000 + 1 =
        // 1.2, which is 12 px/mm.
        ppi = (ppi / (7000 - 2000) + 1) * (resources.displayMetrics.ydpi / 25.4).toFloat()
        val rl: RulerView = RulerView(this)
        rl.pixelsPerMm = ppi.toDouble()
        // A 32nd of an inch is 25.4 / 32 mm, so at 10 px/mm each mark is 7.9375 px apart.
        rl.pixelsPer32ndInch = 25.4 * ppi / 32
        rl.markColor = getColor(R.color.ruler_color_shadow)
        // Text size and line thickness follow the millimetre size: at 10 px/mm they are 25 px and
        // 1.5 px.
        rl.textSize = (ppi * 2.5).toInt()
        rl.lineWidth = (ppi * .15).toFloat()
        rulerView = rl
        rulerView.setBackgroundColor(getColor(R.color.ruler_background))
        vg.addView(rulerView)
        levelView.visibility = View.INVISIBLE
        // Sticky immersive mode hides the status and navigation bars; a swipe brings them back
        // only for a moment.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE
    }
    override fun onPause() {
        super.onPause()
        // This is the same stop sequence as on the level screen: mark the sensor stopped, then
        // unregister it, ignoring failures. It needs onResume to have set levelSensor.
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
        if (levelSensor!!.isAvailable()!!) {
            levelSensor!!.start(this)
        } else {
            Toast.makeText(this, getText(R.string.no_survey_option), Toast.LENGTH_LONG).show()
        }
    }
    companion object {
        /**
         * This field is separate from LevelActivity's, but after onResume both refer to the same
         * LevelSensor.instance.
         */
        var levelSensor: LevelSensor? = null
    }
}
