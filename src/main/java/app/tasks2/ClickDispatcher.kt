/*
 * Turns a single View.OnClickListener type into many different click handlers: the integer chosen
 * at construction picks one branch of a when expression, and the object passed with it is cast to
 * the type that branch expects. The branches open dialogs and bottom fragments, start searches and
 * hide the keyboard, launch activities, toggle input masking and checkbox state, and change media
 * player controls and track selection. Nothing is shared between branches or between clicks; each
 * click reads only kind, target and whatever state target itself holds. Each kind must be paired
 * with a target of the matching type, or the cast in its branch throws ClassCastException at click
 * time.
 */
package app.tasks2

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.media3.ui.PlayerControlView
import app.obbefen.persepoliscalendar.FirbaseActivity
import app.obbefen.persepoliscalendar.lib.SmoothCheckBox
import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziActivity
import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity
import app.obbefen.persepoliscalendar.ui.tools.dastan.DastanActivity
import app.obbefen.persepoliscalendar.ui.tools.date_converter.DateConverterActivity
import app.obbefen.persepoliscalendar.ui.tools.date_distance.DateDistanceActivity
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanActivity
import app.obbefen.persepoliscalendar.ui.tools.plan.PlanActivity
import app.obbefen.persepoliscalendar.ui.tools.plan.TaskFragment
import app.obbefen.persepoliscalendar.ui.tools.jalvolin.JalvolinActivity
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallpaperActivity
import app.calendar2.CalendarFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.ui.dates.SaveEventClickListener
import app.db.DatabaseHelper
import app.mirolia.MiroliaCardFragment
import app.mirolia.MiroliaSearchFragment
import kotlin.jvm.internal.Ref
import mirolia.MiroliaPoem as HafezPoem
import app.plan.ui.PlanListFragment
import app.plan.ui.TimePickerClickListener
import app.jalvolin.ui.SavedItemsFragment as ShaeraneDialog
import lexicon.FourthHelpFragment as QuoteSearchFragment
import app.ui.fragments.FavoritesFragment
import app.ui.fragments.SearchFragment
import app.tools.ui.SearchResultsPagerFragment as ContentSearchFragment
import app.tools.ui.SearchResultsFragment as TitleSearchFragment
import ui.home.listeners.CalendarItemClickListener as IndexItemClickListener
import app.ui.bookmarks.BookmarksFragment
import ui.tools.lookup.SearchFragment as TextSearchFragment
import storage.CursorMapper as CursorParser
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * The clicked view is never read; the result depends only on kind and target, so the same
     * instance can be attached to several views and behaves identically for all of them.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Shows the fragment on the activity's support fragment manager with an empty tag,
                // so a later lookup by tag cannot tell repeated instances apart.
                val activity = target as WallpaperActivity
                CategoryFragment().show(activity.supportFragmentManager, "")
            }

            // Asks the fragment's launcher to request the calendar read permission; the outcome
            // arrives through whatever callback that launcher was registered with, not here.
            1 -> {
                (target as CalendarFragment).activityLauncher
                    .launch(arrayOf("android.permission.READ_CALENDAR"))
            }

            2 -> {
                // Same pattern as branch 0, but the target must be an AshpaziActivity and the
                // fragment shown is a FavoritesFragment.
                val activity = target as AshpaziActivity
                FavoritesFragment().show(activity.supportFragmentManager, "")
            }

            // Closing the detail screen returns the user to whatever activity lies below it in the
            // back stack.
            3 -> {
                (target as AshpaziDetailActivity).finish()
            }

            4 -> {
                // The binding is force-unwrapped, so this branch must only run while the
                // fragment's view exists; a click after the view is destroyed throws.
                val searchFragment = target as SearchFragment
                val binding = searchFragment.binding!!
                // Searches with the current text, which may be empty; nothing here trims or
                // rejects it before the fragment's search runs.
                searchFragment.search((binding.searchInput as TextInputEditText).text.toString())
                val activity = searchFragment.requireActivity()
                val inputMethodManager = activity
                    .getSystemService("input_method") as InputMethodManager
                // currentFocus is null when no view in the window holds focus, and the token can
                // be null for a detached view, so the keyboard is hidden only when both exist.
                if (activity.currentFocus != null && activity.currentFocus!!.windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        activity.currentFocus!!.windowToken,
                        0
                    )
                }
            }

            5 -> {
                // The activity is passed to its own dialog method as the context argument.
                val activity = target as BirthdayActivity
                activity.showBirthdayDialog(activity)
            }

            6 -> {
                // Branches 6, 7, 11 and 23 build the same help dialog with identical title,
                // message and neutral button; they differ only in the fragment type the target is
                // cast to for its context.
                val builder = MaterialAlertDialogBuilder((target as TitleSearchFragment).requireContext())
                    .setTitle("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062c\u0633\u062a\u062c\u0648")
                // The neutral button uses EmptyDialogListener with selector 6, the same one
                // branches 7, 11 and 23 use.
                builder.setNeutralButton("\u0628\u0627\u0632\u06af\u0634\u062a", EmptyDialogListener(6))
                builder.setMessage("- \u062f\u0642\u062a: \u0644\u0637\u0641\u0627 \u062f\u0631 \u0627\u0645\u0644\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a \u062f\u0642\u06cc\u0642 \u0628\u0627\u0634\u06cc\u062f\n- \u062a\u06a9\u0648\u0627\u0698\u0647: \u0647\u0631 \u0628\u0627\u0631 \u0641\u0642\u0637 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0646\u0648\u06cc\u0633\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u0627\u0639\u0631\u0627\u0628 \u0648 \u0639\u0644\u0627\u06cc\u0645 \u0646\u06af\u0627\u0631\u0634\u06cc \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u06a9\u0644\u0645\u0627\u062a \u067e\u06cc\u0686\u06cc\u062f\u0647 \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0646 \u0631\u0627 \u0633\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0644\u0645\u0647 \u062e\u0648\u0627\u0633\u062a\u0646 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u062e\u0648\u0627\u0647\u0645 \u06cc\u0627 \u0634\u0646\u06cc\u062f\u0646  \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u0634\u0646\u0648\u06cc\u0645 \u0648 ...)\n- \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a: \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0641\u0642\u0637 \u0686\u0646\u062f \u062d\u0631\u0641 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u06a9\u0644\u0645\u0647 \u06a9\u0627\u0641\u06cc\u0633\u062a \u0648 \u0646\u06cc\u0627\u0632 \u0646\u06cc\u0633\u062a \u06a9\u0644\u0645\u0647 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0644\u0627 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06af\u0644\u0627\u0628\u062a\u0648\u0646)")
                // The builder creates and shows the dialog in one call, so a fresh dialog appears
                // on every click.
                builder.show()
            }

            7 -> {
                // Identical to branch 6 except that the target must be a ContentSearchFragment.
                val builder = MaterialAlertDialogBuilder((target as ContentSearchFragment).requireContext())
                    .setTitle("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062c\u0633\u062a\u062c\u0648")
                builder.setNeutralButton("\u0628\u0627\u0632\u06af\u0634\u062a", EmptyDialogListener(6))
                builder.setMessage("- \u062f\u0642\u062a: \u0644\u0637\u0641\u0627 \u062f\u0631 \u0627\u0645\u0644\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a \u062f\u0642\u06cc\u0642 \u0628\u0627\u0634\u06cc\u062f\n- \u062a\u06a9\u0648\u0627\u0698\u0647: \u0647\u0631 \u0628\u0627\u0631 \u0641\u0642\u0637 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0646\u0648\u06cc\u0633\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u0627\u0639\u0631\u0627\u0628 \u0648 \u0639\u0644\u0627\u06cc\u0645 \u0646\u06af\u0627\u0631\u0634\u06cc \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u06a9\u0644\u0645\u0627\u062a \u067e\u06cc\u0686\u06cc\u062f\u0647 \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0646 \u0631\u0627 \u0633\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0644\u0645\u0647 \u062e\u0648\u0627\u0633\u062a\u0646 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u062e\u0648\u0627\u0647\u0645 \u06cc\u0627 \u0634\u0646\u06cc\u062f\u0646  \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u0634\u0646\u0648\u06cc\u0645 \u0648 ...)\n- \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a: \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0641\u0642\u0637 \u0686\u0646\u062f \u062d\u0631\u0641 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u06a9\u0644\u0645\u0647 \u06a9\u0627\u0641\u06cc\u0633\u062a \u0648 \u0646\u06cc\u0627\u0632 \u0646\u06cc\u0633\u062a \u06a9\u0644\u0645\u0647 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0644\u0627 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06af\u0644\u0627\u0628\u062a\u0648\u0646)")
                builder.show()
            }

            8 -> {
                val activity = target as DastanActivity
                // Same pattern as branch 0, with a BookmarksFragment shown over a DastanActivity.
                BookmarksFragment().show(activity.supportFragmentManager, "")
            }

            9 -> {
                (target as DateConverterActivity).setupTabs()
            }

            10 -> {
                (target as DateDistanceActivity).setupTabs()
            }

            11 -> {
                // Identical to branch 6 except that the target must be a TextSearchFragment.
                val builder2 = MaterialAlertDialogBuilder((target as TextSearchFragment).requireContext())
                    .setTitle("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062c\u0633\u062a\u062c\u0648")
                builder2.setNeutralButton("\u0628\u0627\u0632\u06af\u0634\u062a", EmptyDialogListener(6))
                builder2.setMessage("- \u062f\u0642\u062a: \u0644\u0637\u0641\u0627 \u062f\u0631 \u0627\u0645\u0644\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a \u062f\u0642\u06cc\u0642 \u0628\u0627\u0634\u06cc\u062f\n- \u062a\u06a9\u0648\u0627\u0698\u0647: \u0647\u0631 \u0628\u0627\u0631 \u0641\u0642\u0637 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0646\u0648\u06cc\u0633\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u0627\u0639\u0631\u0627\u0628 \u0648 \u0639\u0644\u0627\u06cc\u0645 \u0646\u06af\u0627\u0631\u0634\u06cc \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u06a9\u0644\u0645\u0627\u062a \u067e\u06cc\u0686\u06cc\u062f\u0647 \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0646 \u0631\u0627 \u0633\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0644\u0645\u0647 \u062e\u0648\u0627\u0633\u062a\u0646 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u062e\u0648\u0627\u0647\u0645 \u06cc\u0627 \u0634\u0646\u06cc\u062f\u0646  \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u0634\u0646\u0648\u06cc\u0645 \u0648 ...)\n- \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a: \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0641\u0642\u0637 \u0686\u0646\u062f \u062d\u0631\u0641 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u06a9\u0644\u0645\u0647 \u06a9\u0627\u0641\u06cc\u0633\u062a \u0648 \u0646\u06cc\u0627\u0632 \u0646\u06cc\u0633\u062a \u06a9\u0644\u0645\u0647 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0644\u0627 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06af\u0644\u0627\u0628\u062a\u0648\u0646)")
                builder2.show()
            }

            12 -> {
                // Acts on the text field i of the cast target: it clears the text and then calls
                // q, and does nothing when i is null.
                val delegate = target as b6.d_2
                val editText = delegate.i
                if (editText != null) {
                    // The safe call skips clearing when the field has no editable text, but q
                    // still runs afterwards.
                    editText.text?.clear()
                    delegate.q()
                }
            }

            13 -> {
                (target as b6.j).u()
            }

            14 -> {
                // Switches field f between masked and plain display, keeping the caret where it
                // was.
                val delegate = target as b6.t_2
                val editText = delegate.f
                if (editText != null) {
                    // The selection end is read before the swap because changing the
                    // transformation method can move the caret; a value of -1 means no selection
                    // and is not restored.
                    val selectionEnd = editText.selectionEnd
                    val transformationMethod = delegate.f?.transformationMethod
                    // Masked text becomes plain by removing the transformation; anything else,
                    // including no transformation at all, becomes masked with the shared
                    // PasswordTransformationMethod instance.
                    if (transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Example: with the caret after the fifth character, selectionEnd is 5, the
                    // swap happens, and setSelection(5) puts the caret back after that same
                    // character.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    // q runs after the display and caret change, so it sees the updated
                    // transformation method.
                    delegate.q()
                }
            }

            15 -> {
                (target as com.google.android.material.datepicker.k_2).Z()
            }

            16 -> {
                // Opens a random poem from the local database
                val cardFragment = target as MiroliaCardFragment
                // Picks one random row from the table main and opens the detail screen for it.
                val context = cardFragment.requireContext()
                // These column names must exist in the main table; the query fails if any one of
                // them is missing.
                val columns = arrayOf(
                    "id", "title", "fav", "subject", "img_adrs", "content", "more1", "more2", "more3",
                    "more4"
                )
                // A new helper is created on each click and closed as soon as the row has been
                // mapped, before the activity starts.
                val helper = DatabaseHelper(context, "mirolia.db", null, 1, 5)
                val database = helper.writableDatabase!!
                // Ordering by RANDOM() with no limit shuffles every row, and only the first mapped
                // row is used.
                val cursor = database.query("main", columns, null, null, null, null, "RANDOM()", null)
                // The mapped list is indexed at 0, so the branch expects the query to return at
                // least one row.
                val poem = CursorParser.mapCursor(cursor)[0] as HafezPoem
                helper.close()
                val intent = Intent(
                    cardFragment.requireContext(),
                    MiroliaDetailActivity::class.java
                )
                // Only the id and the title string go to the detail activity; any other fields it
                // shows must come from there.
                intent.putExtra("EXTRA_id", poem.id)
                intent.putExtra("EXTRA_title", poem.title.toString())
                cardFragment.requireContext().startActivity(intent)
            }

            17 -> {
                // Same flow as branch 4: search with the input text, then hide the keyboard when a
                // focused window token exists; the force-unwrapped binding again requires the view
                // to be alive.
                val miroliaSearchFragment = target as MiroliaSearchFragment
                val binding = miroliaSearchFragment.binding!!
                // The text is read from binding.searchInput cast to TextInputEditText, so the
                // layout must use that widget type.
                miroliaSearchFragment.search((binding.searchInput as TextInputEditText).text.toString())
                val activity3 = miroliaSearchFragment.requireActivity()
                val inputMethodManager2 = activity3
                    .getSystemService("input_method") as InputMethodManager
                // This null check on focus and window token works the same way as in branch 4.
                if (activity3.currentFocus != null && activity3.currentFocus!!.windowToken != null) {
                    inputMethodManager2.hideSoftInputFromWindow(
                        activity3.currentFocus!!.windowToken,
                        0
                    )
                }
            }

            18 -> {
                (target as EvnevanActivity).setupViewPager()
            }

            19 -> {
                // The list fragment must be nested inside a TaskFragment; at top level
                // parentFragment is null and the cast throws.
                val planListFragment = target as PlanListFragment
                val parentFragment = planListFragment.parentFragment as TaskFragment
                // The picker is shown by the parent fragment, using the parent's own context.
                parentFragment.showPickerDialog(parentFragment.requireContext())
            }

            20 -> {
                // Builds the dialog for adding a new task
                val activity = target as PlanActivity
                val builder = MaterialAlertDialogBuilder(activity)
                // Setting cancelable to false means back presses and outside taps do not close it;
                // only the dialog's buttons do.
                builder.setCancelable(false)
                builder.setTitle(2132017561)
                // The layout is inflated with a null parent because the dialog supplies the
                // container through setView.
                val dialogView = activity.layoutInflater.inflate(2131558502, null)
                val startButton = dialogView.findViewById<MaterialButton>(2131361973)
                val endButton = dialogView.findViewById<MaterialButton>(2131361972)
                val optionInput = dialogView.findViewById<AutoCompleteTextView>(2131362046)
                builder.setView(dialogView)
                // Ref holders let the time picker, item click and save listeners write and read
                // the same values after this method has returned.
                val startTime = Ref.ObjectRef<String>()
                // Both times start as "00:00" and keep that value if no picker is used before
                // saving.
                startTime.element = "00:00"
                val endTime = Ref.ObjectRef<String>()
                endTime.element = "00:00"
                val selectedIndex = Ref.IntRef()
                // The option index starts from the activity's selected tab, so that tab index must
                // be a valid position in the options array or the next lookup throws.
                selectedIndex.element = activity.selectedTab
                val options = activity.resources.getStringArray(2130903046)
                // Shows the preselected option's text before the adapter is attached, so the field
                // is filled even if the user never opens the list.
                optionInput.setText(options[selectedIndex.element])
                optionInput.setAdapter(ArrayAdapter(activity, 2131558542, options))
                // IndexItemClickListener receives the same selectedIndex holder, so choosing an
                // item updates the value the save listener later reads.
                optionInput.onItemClickListener = IndexItemClickListener(selectedIndex, 2)
                // Each time picker listener gets its own button and time holder; the trailing 0
                // and 1 tell the two listeners apart.
                startButton.setOnClickListener(TimePickerClickListener(activity, startButton, startTime, 0))
                endButton.setOnClickListener(TimePickerClickListener(activity, endButton, endTime, 1))
                // The save listener is given the inflated view and all three holders, so it reads
                // the values present at the moment of the click, not the values from when the
                // dialog was built.
                builder.setPositiveButton(
                    activity.getString(2132017541),
                    SaveEventClickListener(dialogView, selectedIndex, startTime, endTime, activity, activity, 1)
                )
                // The negative button uses EmptyDialogListener with selector 5, unlike the help
                // dialogs, which use 6.
                builder.setNegativeButton(activity.getString(2132017238), EmptyDialogListener(5))
                builder.show()
            }

            21 -> {
                val taskFragment = target as TaskFragment
                taskFragment.showPickerDialog(taskFragment.requireContext())
            }

            22 -> {
                (target as FirbaseActivity).finish()
            }

            23 -> {
                // Identical to branch 6 except that the target must be a QuoteSearchFragment.
                val builder3 = MaterialAlertDialogBuilder((target as QuoteSearchFragment).requireContext())
                    .setTitle("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062c\u0633\u062a\u062c\u0648")
                builder3.setNeutralButton("\u0628\u0627\u0632\u06af\u0634\u062a", EmptyDialogListener(6))
                builder3.setMessage("- \u062f\u0642\u062a: \u0644\u0637\u0641\u0627 \u062f\u0631 \u0627\u0645\u0644\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a \u062f\u0642\u06cc\u0642 \u0628\u0627\u0634\u06cc\u062f\n- \u062a\u06a9\u0648\u0627\u0698\u0647: \u0647\u0631 \u0628\u0627\u0631 \u0641\u0642\u0637 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0646\u0648\u06cc\u0633\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u0627\u0639\u0631\u0627\u0628 \u0648 \u0639\u0644\u0627\u06cc\u0645 \u0646\u06af\u0627\u0631\u0634\u06cc \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f\n- \u0633\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc: \u0627\u0632 \u0646\u0648\u0634\u062a\u0646 \u06a9\u0644\u0645\u0627\u062a \u067e\u06cc\u0686\u06cc\u062f\u0647 \u067e\u0631\u0647\u06cc\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0646 \u0631\u0627 \u0633\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0644\u0645\u0647 \u062e\u0648\u0627\u0633\u062a\u0646 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u062e\u0648\u0627\u0647\u0645 \u06cc\u0627 \u0634\u0646\u06cc\u062f\u0646  \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u0645\u06cc \u0634\u0646\u0648\u06cc\u0645 \u0648 ...)\n- \u0627\u0628\u062a\u062f\u0627\u06cc \u06a9\u0644\u0645\u0627\u062a: \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u0641\u0642\u0637 \u0686\u0646\u062f \u062d\u0631\u0641 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u06a9\u0644\u0645\u0647 \u06a9\u0627\u0641\u06cc\u0633\u062a \u0648 \u0646\u06cc\u0627\u0632 \u0646\u06cc\u0633\u062a \u06a9\u0644\u0645\u0647 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f (\u0645\u062b\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0644\u0627 \u0628\u0647 \u062c\u0627\u06cc \u06a9\u0644\u0645\u0647 \u06af\u0644\u0627\u0628\u062a\u0648\u0646)")
                builder3.show()
            }

            24 -> {
                // The checkbox toggles its state first, and the animation direction is then chosen
                // from the new state.
                val smoothCheckBox = target as SmoothCheckBox
                smoothCheckBox.toggle()
                // Clearing the animation flag and resetting progress to 0 makes each animation
                // start from the beginning, even if the checkbox is clicked again mid-animation.
                smoothCheckBox.isAnimating = false
                val progress = 0f
                smoothCheckBox.progress = progress
                // Example: an unchecked box becomes checked on toggle, so it animates toward
                // checked, starting from progress 0.
                if (smoothCheckBox.isChecked) {
                    smoothCheckBox.animateToChecked()
                } else {
                    smoothCheckBox.animateToUnchecked()
                }
            }

            25 -> {
                // Same pattern as branch 0, with the dialog fragment shown over a
                // JalvolinActivity.
                val activity = target as JalvolinActivity
                ShaeraneDialog().show(activity.supportFragmentManager, "")
            }

            26 -> {
                // Flips the control view's N0 flag and updates both buttons d0 and e0 to match.
                val controlView = target as PlayerControlView
                val wasEnabled = controlView.N0
                val enabled = !wasEnabled
                // This comparison is between a value and its negation, so the body runs on every
                // click.
                if (wasEnabled != enabled) {
                    controlView.N0 = enabled
                    // The enabled state uses the I0 drawable and K0 description, and the disabled
                    // state uses J0 and L0, applied as a pair to each button.
                    val disabledDescription = controlView.L0
                    val disabledDrawable = controlView.J0
                    val enabledDescription = controlView.K0
                    val enabledDrawable = controlView.I0
                    val firstButton = controlView.d0
                    // Each button is updated only when present, so a layout without one of them
                    // still toggles the flag and updates the other.
                    if (firstButton != null) {
                        if (enabled) {
                            firstButton.setImageDrawable(enabledDrawable)
                            firstButton.contentDescription = enabledDescription
                        } else {
                            firstButton.setImageDrawable(disabledDrawable)
                            firstButton.contentDescription = disabledDescription
                        }
                    }
                    // e0 gets exactly the same drawable and description as d0 for the same state.
                    val secondButton = controlView.e0
                    if (secondButton != null) {
                        if (enabled) {
                            secondButton.setImageDrawable(enabledDrawable)
                            secondButton.contentDescription = enabledDescription
                        } else {
                            secondButton.setImageDrawable(disabledDrawable)
                            secondButton.contentDescription = disabledDescription
                        }
                    }
                }
            }

            27 -> {
                // The player control view is reached through field g of the cast target.
                val controlView = (target as w1.d_2).g
                val player = controlView.player
                // Nothing happens when there is no player or it does not report command 29
                // available, and the settings window then stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = controlView.player.trackSelectionParameters
                    // Rebuilds the current track selection parameters, calling d(1) and
                    // re-enabling track type 1, then applies them in one set call.
                    controlView.player.setTrackSelectionParameters(parameters.buildUpon().d(1).setTrackTypeDisabled(1, false).build())
                    // Slot 1 of the string array held by I_3.h is overwritten with this resource
                    // string, so whatever reads that array afterwards shows the new text.
                    val autoText = controlView.resources.getString(2132017351)
                    (controlView.I_3.h as Array<String?>)[1] = autoText
                    // The settings window is dismissed only after the parameters and the label are
                    // updated.
                    controlView.settingsWindow.dismiss()
                }
            }

            28 -> {
                // Works out the holder's position and either opens one of two settings pages or
                // closes the settings window.
                val holder = target as w1.h_2
                // Position stays -1 unless the holder has an adapter in s, is attached to a
                // recycler view with an adapter, and that adapter is the very same instance as s.
                var position = -1
                if (holder.s != null) {
                    val recyclerView = holder.r
                    if (recyclerView != null) {
                        val adapter = recyclerView.adapter
                        if (adapter != null) {
                            val adapterPosition = recyclerView.H(holder)
                            // The identity check rejects a holder still tied to an older adapter,
                            // whose reported position would not match current rows.
                            if (adapterPosition != -1 && holder.s === adapter) {
                                position = adapterPosition
                            }
                        }
                    }
                }
                val controlView = holder.x
                val anchor = controlView.f0
                // Example: the row at position 0 passes J with anchor f0 to c, position 1 passes
                // L, and a stale holder with -1 falls through to dismiss.
                if (position == 0) {
                    controlView.c(controlView.J, anchor)
                } else if (position == 1) {
                    controlView.c(controlView.L, anchor)
                } else {
                    controlView.settingsWindow.dismiss()
                }
            }

            else -> {
                // Reached for every kind outside 0 to 28, and uses the same player lookup and
                // command 29 check as branch 27.
                val controlView = (target as w1.d_2).g
                val player = controlView.player
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = controlView.player.trackSelectionParameters
                    // Rebuilds the parameters with d(3), g, i and k applied in that order, without
                    // touching the settings label array the way branch 27 does.
                    controlView.player.setTrackSelectionParameters(parameters.buildUpon().d(3).g().i().k().build())
                    // The settings window closes only when the update above ran.
                    controlView.settingsWindow.dismiss()
                }
            }
        }
    }
}
