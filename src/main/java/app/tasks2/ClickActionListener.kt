/*
 * One click listener serves two screens and picks its behaviour by mode: 0 drives a wallpaper
 * download retry, and any other value runs a home-screen search. The untyped constructor slots are
 * cast in onClick to the concrete types each branch needs, so callers must pass objects that match
 * the mode or the casts throw ClassCastException at click time. Mode 0 checks connectivity before
 * calling the activity's downloader with its downloadId and showing the progress views. Other
 * modes hand the search text and entry list to the fragment's filterAndShow and then close the
 * keyboard.
 */
package app.tasks2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.persepoliscalendar.ui.home.HomeFragment
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText

/**
 * Each slot's meaning depends on mode: host is a Context or HomeFragment, target is a WallActivity
 * or dialog, and extra is a byte-count TextView or the list of calendar entries.
 */
class ClickActionListener(
    val host: Any,
    val target: Any,
    val primaryView: View,
    val secondaryView: View,
    val textView: TextView,
    val extra: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Retry the wallpaper download once a network connection is available
            0 -> {
                val defaultPosition = WallActivity.DEFAULT_POSITION
                val context = host as Context
                val activity = target as WallActivity
                val button = primaryView as MaterialButton
                val progressIndicator = secondaryView as LinearProgressIndicator
                val txtByte = extra as TextView
                val systemService =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE)
                val connectivityManager = systemService as ConnectivityManager
                // From API 29 the active network's capabilities are checked; older releases fall
                // back to NetworkInfo.isConnected.
                if (Build.VERSION.SDK_INT >= 29) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    // Because && binds tighter than ||, this reads as null OR (no cellular AND no
                    // Wi-Fi AND no Ethernet), so a network offering only another transport, such
                    // as Bluetooth, counts as offline.
                    if (networkCapabilities == null || !networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        )
                    ) {
                        Toast.makeText(
                            context,
                            "please check your internet connection",
                            0
                        ).show()
                        // Returning early leaves the button visible, so the user can tap again
                        // once connected.
                        return
                    }
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        Toast.makeText(
                            context,
                            "please check your internet connection",
                            0
                        ).show()
                        return
                    }
                }

                activity.kDownloader.x(activity.downloadId)
                // Hiding the button (GONE also stops it taking clicks) and making the indicator
                // and both text views fully opaque swaps the retry control for progress feedback.
                button.visibility = View.GONE
                progressIndicator.alpha = 1f
                textView.alpha = 1f
                txtByte.alpha = 1f
            }

            // Run the search and hide the soft keyboard
            else -> {
                val fragment = host as HomeFragment
                val progressDialog = target as androidx.appcompat.app.AlertDialog
                val recyclerView = primaryView as RecyclerView
                val viewError = secondaryView as NestedScrollView
                val textSearch = textView as TextInputEditText
                val dailyEvent = extra as ArrayList<holiday.CalendarEntry>
                fragment.filterAndShow(
                    progressDialog,
                    recyclerView,
                    viewError,
                    textSearch.text.toString(),
                    dailyEvent
                )
                val activity = fragment.requireActivity()
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The soft keyboard is closed only when a focused view with a window token exists;
                // otherwise it is left as it is.
                if (activity.getCurrentFocus() != null && activity.getCurrentFocus()!!
                        .getWindowToken() != null
                ) {
                    inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus()!!.windowToken, 0
                    )
                }
            }
        }
    }
}
