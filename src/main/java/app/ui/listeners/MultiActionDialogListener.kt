/*
 * A dialog button listener that runs one of five actions chosen by its type code, casting the
 * untyped thisRef and data to what that branch expects. Code 0 saves a body type choice and
 * refreshes a WaterActivity, code 1 deletes a bookmark row, code 2 downloads a database zip and
 * shows a progress dialog that cannot be dismissed, code 3 switches night mode and restarts the
 * task, and any other code applies a reading theme. Choice dialogs pass a Ref.IntRef that their
 * item listener updates, so its element holds the selection when the button is pressed.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import model.Bookmark
import app.countdown.DownloadProgressListener
import app.countdown.FormatUtils
import app.db.DatabaseHelper
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.lib.App
import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity
import app.obbefen.persepoliscalendar.ui.tools.water.WaterActivity
import app.ui.click.ActionClickListener
import app.ui.click.CancelDownloadClickListener
import app.ui.click.CancelDownloadListener
import app.util2.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import kotlin.jvm.internal.Ref
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Only the two secondary constructors can be called from outside, and each fixes the argument
 * order.
 */
class MultiActionDialogListener private constructor(private val type: Int, private val thisRef: Any, private val data: Any) : DialogInterface.OnClickListener {

    /**
     * The public form takes data first, then type, then thisRef.
     */
    constructor(data: Any, type: Int, thisRef: Any) : this(type, thisRef, data)

    /**
     * Pairs a WaterActivity with a Bookmark under code 1, the delete branch.
     */
    constructor(thisRef: WaterActivity, item: Bookmark) : this(1, thisRef, item)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                // Save the selected body type
                val selectedOption = data as Ref.IntRef
                val activity = thisRef as WaterActivity
                // The boolean flag is saved next to the value, which records that a body type has
                // been chosen.
                AppUtils.putIntPref("bodytype", selectedOption.element)
                AppUtils.putBooleanPref("bodytypeboolean", true)
                // Reloading the activity's current date redraws it with the new setting.
                activity.onDateSelected(activity.year, activity.month, activity.day)
            }
            1 -> {
                // Delete bookmark
                val activity = thisRef as WaterActivity
                val item = data as Bookmark
                val db = DatabaseHelper(activity, 8)
                val id = item.id
                val database = db.writableDatabase
                // The row is deleted only when the lookup finds at least one match. An unknown id
                // leaves the table as it is but still refreshes the screen.
                val cursor = database.rawQuery("SELECT * FROM bookmark WHERE id LIKE '" + id + "'", null)
                if (cursor.count > 0) {
                    database.delete("bookmark", "id LIKE '" + id + "'", null)
                }
                cursor.close()
                database.close()
                activity.onDateSelected(activity.year, activity.month, activity.day)
            }
            2 -> {
                // Download DB
                val db = thisRef as String
                val c = data as Context
                // Every path comes from that name in the app's database folder: for "x" they are
                // x.zip.tmp, x.zip and x.db.
                val flNameOldTmp = c.getDatabasePath(db + ".zip.tmp").path
                val flNameOld = c.getDatabasePath(db + ".zip").path
                val flName = c.getDatabasePath(db + ".db").path
                // The folder the download writes into, with a trailing slash.
                val dbPath = c.getDatabasePath(db).parent + "/"

                // Any leftover partial download or earlier zip is removed first, so old bytes are
                // not picked up.
                if (File(flNameOldTmp).exists()) {
                    File(flNameOldTmp).delete()
                }
                if (File(flNameOld).exists()) {
                    File(flNameOld).delete()
                }

                val fileName = db + ".zip"
                val url = "https://dl.calendar-files.example/file/persepolis/database/" + fileName

                // The application context must be App, or the cast throws. Its downloader goes
                // into the shared static FormatUtils.kDownloader.
                val application = c.applicationContext as App
                FormatUtils.kDownloader = application.downloader

                val customView = LayoutInflater.from(c).inflate(R.layout.custom_dialog_download, null, true)
                val builder = MaterialAlertDialogBuilder(c)

                builder.setView(customView)
                // Not cancelable
                builder.setCancelable(false)
                val dialog = builder.show()
                val progressDownload = customView.findViewById<LinearProgressIndicator>(R.id.progress_download)
                val titleDownload = customView.findViewById<TextView>(R.id.title_download)
                val textDownload = customView.findViewById<TextView>(R.id.text_download)
                val totalSizeDownload = customView.findViewById<TextView>(R.id.total_size_download)
                val speedDownload = customView.findViewById<TextView>(R.id.speed_download)
                val cancelButton = customView.findViewById<MaterialButton>(R.id.cancelButton)
                val selectButton = customView.findViewById<MaterialButton>(R.id.selectButton)
                // The select button starts hidden, and the bar runs from 0 to 100.
                selectButton.visibility = View.GONE
                progressDownload.progress = 0
                progressDownload.max = 100
                val requestBuilder = FormatUtils.kDownloader.w(
                    url, dbPath, fileName
                )
                val request = requestBuilder.build()

                titleDownload.text = "Download"
                textDownload.text = "..."

                // The result is kept in the static FormatUtils.colorIndex. The progress listener
                // gets the dialog views, the zip and .db files, the dialog and the folder.
                FormatUtils.colorIndex = FormatUtils.kDownloader.v(request, DownloadProgressListener(
                    selectButton, textDownload, progressDownload, totalSizeDownload, speedDownload, textDownload,
                    progressDownload, totalSizeDownload, speedDownload, selectButton, textDownload, progressDownload,
                    totalSizeDownload, speedDownload, File(flNameOld), textDownload, c, dialog, dbPath, File(flName),
                )
                )

                // Both buttons and the cancel listener get code 2.
                selectButton.setOnClickListener(ActionClickListener(c, selectButton, progressDownload, totalSizeDownload, speedDownload, 2))
                cancelButton.setOnClickListener(CancelDownloadClickListener(dialog, 2))
                dialog.show()
                dialog.setOnCancelListener(CancelDownloadListener(2))
            }
            3 -> {
                val selectedOption = data as Ref.IntRef
                val activity = thisRef as Activity
                // Update calendar day night type
                AppUtils.putIntPref("calendar_theme", selectedOption.element)
                // The value just saved is read back and mapped: 1 is day, 2 is night, and anything
                // else, such as 0, follows the system.
                val currentTheme = AppUtils.getPrefInt("calendar_theme", 0)
                val theme = when (currentTheme) {
                    1 -> AppCompatDelegate.MODE_NIGHT_NO    // day
                    2 -> AppCompatDelegate.MODE_NIGHT_YES   // night
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM  // system mode
                }
                AppCompatDelegate.setDefaultNightMode(theme)
                val intent = activity.intent
                // The launching intent's component is restarted as a new task so the new night
                // mode applies from a clean start.
                val i = Intent.makeRestartActivityTask(intent?.component)
                activity.startActivity(i)
            }
            else -> {
                // Change reading screen type
                val thisActivity = thisRef as ReadingActivity
                val item = data as Ref.IntRef
                // The theme index is saved, then applied and the list redrawn, so the reading
                // screen changes at once.
                AppUtils.putIntPref("theme_book", item.element)
                thisActivity.applyTheme(item.element)
                thisActivity.refreshList()
            }
        }
    }

}
