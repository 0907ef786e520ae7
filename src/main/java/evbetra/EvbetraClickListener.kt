/*
 * Handles a click according to an action code fixed at construction: code 0 opens a help dialog,
 * and any other code reruns the search in the owning activity and then dismisses the soft
 * keyboard.
 */
package evbetra

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraActivity

class EvbetraClickListener(private val activity: EvbetraActivity,
                         private val action: Int) :

    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> HelpDialogFragment().show(activity.supportFragmentManager, "")
            else -> {
                // The search text is read when the click happens, so edits made after the listener
                // was attached are included.
                activity.setupPager(activity.binding.searchInput.text.toString())
                val imm = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hide the keyboard only when a focused view is attached to a window
                if (activity.currentFocus != null
                    && activity.currentFocus!!.windowToken != null
                ) {
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                }
            }
        }
    }
}
