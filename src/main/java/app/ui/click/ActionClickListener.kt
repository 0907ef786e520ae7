/*
 * Handles taps for five kinds of action chosen by kind. Kinds 0 to 3 check for a usable network.
 * If there is one, they pass a stored value to a downloader's x, hide the retry button and make
 * the progress views fully opaque; if not, they show a toast. Kinds 0 and 1 read DownloadHolder,
 * kind 2 reads app.countdown.FormatUtils and kind 3 reads library.FormatUtils. Any other kind
 * builds a share text from three date lines and the day's event titles and hands it to d_2.K. The
 * captured values are untyped, so the caller must pass them in the order each branch casts them,
 * or onClick throws ClassCastException.
 */
package app.ui.click

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.calendar2.CalendarFragment
import calendar.CivilDate
import calendar.PersianDate
import app.countdown.CalendarUtils
import com.bumptech.glide.GlideUtils
import com.bumptech.glide.d_2
import holiday.CalendarEntry

/**
 * Click handler shared by several screens; [kind] selects the action and the
 * captured values are the views and data that action works on.
 */
class ActionClickListener(
    val captured0: Any,
    val captured1: Any,
    val captured2: Any,
    val captured3: Any,
    val captured4: Any,
    val kind: Int,
) : android.view.View.OnClickListener {

    /**
     * The view argument v is ignored; the branch is chosen only by kind, which is fixed when the
     * listener is built.
     */
    override fun onClick(v: android.view.View?) {
        when (kind) {
            // Kinds 0 and 1 run identical code, including the same DownloadHolder fields.
            0 -> {
                val context = captured0 as Context
                val btnTry = captured1 as com.google.android.material.button.MaterialButton
                val progressbar = captured2 as com.google.android.material.progressindicator.LinearProgressIndicator
                val txtProgress = captured3 as TextView
                val txtByte = captured4 as TextView
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                // On API 29 and later, the active network counts only if it has a cellular, Wi-Fi
                // or ethernet transport. With no active network, caps is null and the let yields
                // null, so the == true check turns it into false. For example, Wi-Fi gives true
                // and no network gives false.
                val hasInternet = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    caps?.let { it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) } == true
                } else {
                    // Before API 29 the deprecated NetworkInfo is used instead; a null
                    // activeNetworkInfo also ends up as false.
                    @Suppress("DEPRECATION")
                    cm.activeNetworkInfo?.isConnected == true
                }
                if (hasInternet) {
                    // The shared downloadTask is handed to downloader.x before any view changes,
                    // so the views change only after that call returns normally.
                    DownloadHolder.downloader.x(DownloadHolder.downloadTask)
                    // GONE takes the retry button out of the layout, not just out of sight.
                    // Setting alpha to 1 makes the progress bar and both texts fully opaque.
                    btnTry.visibility = android.view.View.GONE
                    progressbar.alpha = 1f
                    txtProgress.alpha = 1f
                    txtByte.alpha = 1f
                } else {
                    // Without a connection nothing else changes, so the retry button stays visible
                    // for another tap.
                    Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show()
                }
                return
            }
            // Same steps as kind 0.
            1 -> {
                val context = captured0 as Context
                val btnTry = captured1 as com.google.android.material.button.MaterialButton
                val progressbar = captured2 as com.google.android.material.progressindicator.LinearProgressIndicator
                val txtProgress = captured3 as TextView
                val txtByte = captured4 as TextView
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                val hasInternet = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    caps?.let { it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) } == true
                } else {
                    @Suppress("DEPRECATION")
                    cm.activeNetworkInfo?.isConnected == true
                }
                if (hasInternet) {
                    DownloadHolder.downloader.x(DownloadHolder.downloadTask)
                    btnTry.visibility = android.view.View.GONE
                    progressbar.alpha = 1f
                    txtProgress.alpha = 1f
                    txtByte.alpha = 1f
                } else {
                    Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show()
                }
                return
            }
            // Kind 2 runs the same check as kinds 0 and 1 but returns early when offline instead
            // of branching.
            2 -> {
                val context = captured0 as Context
                val btnTry = captured1 as com.google.android.material.button.MaterialButton
                val progressbar = captured2 as com.google.android.material.progressindicator.LinearProgressIndicator
                val txtProgress = captured3 as TextView
                val txtByte = captured4 as TextView
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                val connected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    caps?.let { it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) } == true
                } else {
                    @Suppress("DEPRECATION")
                    cm.activeNetworkInfo?.isConnected == true
                }
                if (!connected) {
                    Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show()
                    return
                }
                // Uses the kDownloader and colorIndex held on app.countdown.FormatUtils rather
                // than DownloadHolder.
                app.countdown.FormatUtils.kDownloader.x(app.countdown.FormatUtils.colorIndex)
                btnTry.visibility = android.view.View.GONE
                progressbar.alpha = 1f
                txtProgress.alpha = 1f
                txtByte.alpha = 1f
                return
            }
            // Kind 3 matches kind 2 except for which FormatUtils object it reads.
            3 -> {
                val context = captured0 as Context
                val btnTry = captured1 as com.google.android.material.button.MaterialButton
                val progressbar = captured2 as com.google.android.material.progressindicator.LinearProgressIndicator
                val txtProgress = captured3 as TextView
                val txtByte = captured4 as TextView
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                val connected = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    caps?.let { it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) } == true
                } else {
                    @Suppress("DEPRECATION")
                    cm.activeNetworkInfo?.isConnected == true
                }
                if (!connected) {
                    Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT).show()
                    return
                }
                // library.FormatUtils is a different object from the app.countdown one used by
                // kind 2.
                library.FormatUtils.kDownloader.x(library.FormatUtils.unitIndex)
                btnTry.visibility = android.view.View.GONE
                progressbar.alpha = 1f
                txtProgress.alpha = 1f
                txtByte.alpha = 1f
                return
            }
            else -> {
                // This branch runs for every kind outside 0 to 3, negative values included.
                val civilDate = captured0 as CivilDate
                // The cast to ArrayList is unchecked, so a list of the wrong element type fails
                // only when titles are read in the loop.
                val dailyEvent = captured1 as ArrayList<CalendarEntry>
                val calendarFragment = captured2 as CalendarFragment
                val persianDate = captured3 as PersianDate
                val islamicDate = captured4 as CivilDate
                val sb = StringBuilder()
                val dayName = CalendarUtils.getWeekdayOfDate(civilDate)
                // With an empty list, sb stays empty and the share body ends right after the two
                // newlines that follow the third date line.
                val hasHoliday = !dailyEvent.isEmpty()
                if (hasHoliday) {
                    // Each title is followed by a newline; events titled A and B give "A\nB\n".
                    for (o in dailyEvent) {
                        sb.append(o.title)
                        sb.appendLine()
                    }
                }
                // Gives a line like "weekday, 5 month 1402" from persianDate, with the weekday
                // taken from civilDate.
                val shareMessagePersian = "${GlideUtils.getWeekdayName(calendarFragment.requireContext(), dayName)}, ${persianDate.day} ${GlideUtils.getPersianMonthNameAlt(calendarFragment.requireContext(), persianDate.month)} ${persianDate.year}"
                val shareMessageGregorian = "${civilDate.day} ${GlideUtils.getPersianMonthNameShort(calendarFragment.requireContext(), civilDate.month)} ${civilDate.year}"
                val shareMessageIslamic = "${islamicDate.day} ${GlideUtils.getGregorianMonthName(calendarFragment.requireContext(), islamicDate.month)} ${islamicDate.year}"
                // The title comes from a string resource given by its numeric ID.
                val shareTitle = calendarFragment.requireContext().getString(2132017549)
                // localizeDigits is applied to the whole body, so digits inside event titles are
                // converted as well as the dates.
                val shareBody = GlideUtils.localizeDigits("$shareMessagePersian\n$shareMessageGregorian\n$shareMessageIslamic\n\n$sb")
                // The context, title and body are passed to d_2.K, which receives the finished
                // text.
                d_2.K(calendarFragment.requireContext(), shareTitle, shareBody)
            }
        }
    }
}
