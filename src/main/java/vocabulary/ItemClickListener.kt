/*
 * Turns a view click into one of the actions numbered 0 to 28, or a default action for any other
 * number, chosen by the integer kind fixed at construction. The actions open detail screens
 * through explicit intents with EXTRA_ extras, open calendar events by content URI, copy formatted
 * text to the clipboard, hand an item to an adapter or fragment callback, or show a dialog. The
 * owner and object values are untyped and are cast inside each branch. The creator must therefore
 * pair each kind with the exact types that branch expects, or a ClassCastException is thrown only
 * when the view is clicked. The listener holds no mutable state, so one instance can serve
 * repeated clicks.
 */
package vocabulary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.birthday.BirthdayActivity
import app.obbefen.persepoliscalendar.ui.tools.daroo.BimariDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.daroo.DarooDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.dastan.DastanDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.evbetra.EvbetraDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity

import model.Bookmark
import model.BookmarkItem
import app.calendar.CalendarFragment
import app.calendar.SettingsClickListener
import calendar2.Calendar2Fragment
import app.countdown.CalendarUtils
import app.countdown.CountDownItem
import calendar.CivilDate
import calendar.PersianDate
import app.db.DastanEntry
import app.cyvovik.Disease
import app.cyvovik.Drug
import adapters.ResultsAdapter
import calendar.CalendarEvent
import poems.SearchResultFragment
import holiday.CalendarEntry
import model.IconItem
import app.ui.listeners.MultiTypeAdapter
import calendar.AbstractDate
import summary.EventAdapter
import menu.MenuItem
import app.recipes.IntStringPair
import app.recipes.Recipe
import seek.EventListAdapter
import app.tasks2.DialogActionListener
import app.tasks2.WallpaperFragment
import app.wallpapers.HomeAdapter
import app.wallpapers.WallpaperItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Click listener shared by several screens: [kind] selects the action,
 * [owner] and [object] are the values that action works on.
 */
class ItemClickListener : View.OnClickListener {
    /**
     * Values 0 to 28 have their own branch in onClick, and every other value, including negative
     * ones, runs the final else branch.
     */
    val kind: Int
    /**
     * The role of owner and object swaps between kinds. In kind 8, for example, owner is the
     * PersianDate and object is the fragment, while in kind 0 owner is the adapter and object is
     * the bookmark.
     */
    val owner: Any?
    val `object`: Any?

    constructor(owner: Any?, purpose: Int, `object`: Any?) {
        kind = purpose
        this.owner = owner
        this.`object` = `object`
    }

    /**
     * The arguments arrive in the opposite order to how they are stored: the bookmark becomes
     * object and the adapter becomes owner. The fixed kind 26 sends clicks to the branch that
     * opens a disease or drug detail screen.
     */
    constructor(bookmark: Bookmark?, activity: ContentAdapter) {
        kind = 26
        `object` = bookmark
        owner = activity
    }

    override fun onClick(v: View) {
        // These are read-only copies of the same val fields, so obj and own always equal object
        // and owner. Some branches read one form and some the other.
        val obj = `object`
        val own = owner
        when (kind) {
            0 -> {
                val a = owner as ContentAdapter
                val d = `object` as Bookmark
                val context = a.context
                val secondInt = Intent(context, EvbetraDetailActivity::class.java)
                // The bookmark's type is sent as the detail screen's id. The same extras are
                // filled by kind 1 from an Entry, so the two kinds open the same screen from
                // different sources.
                secondInt.putExtra("EXTRA_id", d.type)
                // model!! throws NullPointerException for a bookmark without a model. Here
                // EXTRA_model is put as a String, as kind 1 puts it and the detail screen reads it.
                secondInt.putExtra("EXTRA_model", d.subject!!)
                secondInt.putExtra("EXTRA_title", d.title.toString())
                context.startActivity(secondInt)
            }
            1 -> {
                val a = owner as ContentAdapter
                val b = `object` as Entry
                val context = a.context
                val intent = Intent(context, EvbetraDetailActivity::class.java)
                intent.putExtra("EXTRA_id", b.id)
                intent.putExtra("EXTRA_model", b.model.toString())
                intent.putExtra("EXTRA_title", b.title.toString())
                context.startActivity(intent)
            }
            2 -> {
                val a = owner as WallActivity
                val dialog = `object` as androidx.appcompat.app.AlertDialog
                // The downloader call runs before the dialog is closed and the activity finishes.
                // cancel is skipped when the dialog is no longer showing.
                a.kDownloader.s(a.downloadId)
                if (dialog.isShowing) {
                    dialog.cancel()
                }
                a.finish()
            }
            3 -> {
                val a = owner as WallpaperFragment
                // Only when this check on the fragment's context returns true is the wallpaper
                // loaded. The object must then be a non-null Int, or target!! throws
                // NullPointerException.
                if (com.bumptech.glide.d_2.n(a.requireContext())) {
                    val context = a.requireContext()
                    val target = obj as Int?
                    a.loadWallpaper(context, target!!)
                } else {
                    val activity = a.requireActivity()
                    val message = a.getString(R.string.wallpaper_anoun)
                    // Otherwise the wallpaper_anoun string is passed to this helper together with
                    // the hosting activity, and nothing is loaded.
                    com.bumptech.glide.d_2.U(activity, message)
                }
            }
            4 -> {
                val a = owner as HomeAdapter
                val b = `object` as WallpaperItem
                // The adapter's source is cast to Context, so that adapter must have been built
                // from a Context.
                val context = a.source as Context
                val intent = Intent(context, WallActivity::class.java)
                intent.putExtra("EXTRA_id", b.index)
                intent.putExtra("EXTRA_link", b.name.toString())
                intent.putExtra("EXTRA_copyright", b.title.toString())
                context.startActivity(intent)
            }
            // Kind 5 performs exactly the same steps as kind 4, so either number opens
            // WallActivity with the item's index, name and title.
            5 -> {
                val a = owner as HomeAdapter
                val b = `object` as WallpaperItem
                val context = a.source as Context
                val intent = Intent(context, WallActivity::class.java)
                intent.putExtra("EXTRA_id", b.index)
                intent.putExtra("EXTRA_link", b.name.toString())
                intent.putExtra("EXTRA_copyright", b.title.toString())
                context.startActivity(intent)
            }
            6 -> {
                val a = owner as MultiTypeAdapter
                val b = `object` as Bookmark
                // Only the callback call is guarded, and the casts above it still throw on wrong
                // types. A null callback makes the click do nothing.
                try {
                    val callback = a.callback
                    callback?.invoke(b)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> {
                val a = owner as CalendarFragment
                val b = `object` as CardView
                val alertDialogBuilder = MaterialAlertDialogBuilder(a.requireContext())
                alertDialogBuilder.setTitle(R.string.calendar_reload_title)
                alertDialogBuilder.setMessage(R.string.calendar_reload_text)
                // SettingsClickListener is created with kind 1 and bound to this fragment. The
                // negative action passes the clicked CardView to DialogActionListener with kind 2.
                val dialogBuilder = alertDialogBuilder.f(SettingsClickListener(a, 1))
                val negativeButton = DialogActionListener(2, b)
                // negative button text and listener are set on the builder's params
                val params = dialogBuilder.a
                params.k = params.a.getText(R.string.persian_button1)
                params.l = negativeButton
                dialogBuilder.show()
            }
            8 -> {
                val fa = owner as PersianDate
                val a = `object` as CalendarFragment
                // For example, day 5, month 3 and year 1402 become "5 <text for month 3> 1402"
                // before passing through localizeDigits.
                val text = "${fa.day} ${com.bumptech.glide.GlideUtils.getPersianMonthNameAlt(a.requireContext(), fa.month)} ${fa.year}"
                val clipboard_title = a.requireContext().getString(R.string.persian_copy)
                val text_ = com.bumptech.glide.GlideUtils.localizeDigits(text)
                val context = a.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(clipboard_title, text_)
                clipboard.setPrimaryClip(clip)
                // Below Android 13 (TIRAMISU) the app shows its own toast. From Android 13 the
                // system shows a clipboard confirmation itself, so a second notice would duplicate
                // it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                val en = owner as CivilDate
                val a = `object` as CalendarFragment
                // This is the same flow as kind 8, but it reads the CivilDate's fields and names
                // the month with getGregorianMonthName.
                val text = "${en.day} ${com.bumptech.glide.GlideUtils.getGregorianMonthName(a.requireContext(), en.month)} ${en.year}"
                val clipboard_title = a.requireContext().getString(R.string.persian_copy)
                val text_ = com.bumptech.glide.GlideUtils.localizeDigits(text)
                val context = a.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(clipboard_title, text_)
                clipboard.setPrimaryClip(clip)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val en = owner as CivilDate
                val a = `object` as CalendarFragment
                // This differs from kind 9 only in the month name. getPersianMonthNameShort is
                // given the CivilDate's month number, while day and year come from the same
                // CivilDate.
                val text = "${en.day} ${com.bumptech.glide.GlideUtils.getPersianMonthNameShort(a.requireContext(), en.month)} ${en.year}"
                val clipboard_title = a.requireContext().getString(R.string.persian_copy)
                val text_ = com.bumptech.glide.GlideUtils.localizeDigits(text)
                val context = a.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(clipboard_title, text_)
                clipboard.setPrimaryClip(clip)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(context, "Copied to clipboard.", Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                val a = owner as EventListAdapter
                val e = `object` as CountDownItem
                // The event id is appended to CalendarContract.Events.CONTENT_URI, so id 42 gives
                // that URI followed by /42. If no app handles ACTION_VIEW for it, startActivity
                // throws ActivityNotFoundException.
                val taskIntent = Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, e.id.toLong()))
                a.context.startActivity(taskIntent)
            }
            12 -> {
                val a = owner as ContentAdapter
                val e = `object` as CalendarEvent
                val eventId = e.id
                val context = a.context
                // This is the same view intent as kind 11, but the id comes from a CalendarEvent
                // and the context from a ContentAdapter.
                val taskIntent = Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong()))
                context.startActivity(taskIntent)
            }
            13 -> {
                val a = owner as EventListAdapter
                val e = `object` as CalendarEntry
                val activity = a.context
                // The date comes from the adapter, not the entry, so it must be a PersianDate. The
                // copied text is the entry title, a blank line, and then the long form of that
                // date.
                val fa = a.date as PersianDate
                val dateStr = com.bumptech.glide.GlideUtils.formatPersianDateLong(activity, fa)
                val clipboard_title = activity.getString(R.string.persian_copy)
                val text_ = com.bumptech.glide.GlideUtils.localizeDigits(e.title + "\n\n" + dateStr)
                com.bumptech.glide.d_2.K(activity, clipboard_title, text_)
            }
            14 -> {
                val e = owner as CalendarEntry
                val a = `object` as Calendar2Fragment
                val message = e.title
                // The markers are tested in order, so a title containing both "aaa" and "bbb"
                // takes only the first branch. A title with none of the three markers does nothing
                // on click.
                if (message.contains("aaa")) {
                    // The entry's count and index are passed as the second and third arguments
                    // after the current year's value, and the date is built directly as a
                    // PersianDate.
                    val fa = PersianDate(CalendarUtils.getTodayDate().year, e.count, e.index)
                    try {
                        val callback = a.callback
                        callback?.invoke(fa)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                } else if (message.contains("bbb")) {
                    // Here count and index go into a CivilDate with final argument 1, which is
                    // then converted to a PersianDate. The "ccc" branch below does the same with
                    // final argument 0.
                    val en = CivilDate(CalendarUtils.getToday(), 1)
                    val fa = PersianDate(CivilDate(en.year, e.count, e.index, 1))
                    try {
                        val callback = a.callback
                        callback?.invoke(fa)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                } else if (message.contains("ccc")) {
                    val today = CalendarUtils.getToday()
                    val fa = PersianDate(CivilDate(today.year, e.count, e.index, 0))
                    try {
                        val callback = a.callback
                        callback?.invoke(fa)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
            15 -> {
                val a = owner as MultiTypeAdapter
                val b = `object` as IconItem
                try {
                    val callback = a.callback
                    callback?.invoke(b)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            16 -> {
                val a = owner as EventAdapter
                val b = `object` as BookmarkItem
                try {
                    // The adapter's playerView is cast to a function type inside the try block. A
                    // value that is not a one-argument function throws ClassCastException, which
                    // the catch below prints. A null value skips the call.
                    val callback = a.playerView as ((Any) -> Unit)?
                    callback?.invoke(b)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            17 -> {
                val a = owner as MultiTypeAdapter
                val b = `object` as MenuItem
                try {
                    val callback = a.callback
                    // Only the menu item's id is passed to the callback, not the item itself as in
                    // kinds 6 and 15.
                    callback?.invoke(b.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            18 -> {
                val a = owner as HomeAdapter
                val b = `object` as IconItem
                try {
                    // As in kind 16, the adapter's items field is cast to a function inside the
                    // try. If the cast fails, the exception is printed and no action follows.
                    val callback = a.items as ((Any) -> Unit)?
                    callback?.invoke(b)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            19 -> {
                val b = owner as Recipe
                val a = `object` as AshpaziDetailActivity
                // The copied text starts with a fixed heading, the recipe title and a newline.
                // Each optional field is then appended with its own fixed label only when it is
                // neither null nor empty.
                var face = "\u062f\u0633\u062a\u0648\u0631 \u067e\u062e\u062a " + b.title + '\n'
                // For example, a recipe with a null cookTime and a prepareTime of "10" gets only
                // the preparation line. Each of these fields adds at most one line.
                if (!b.cookTime.isNullOrEmpty()) {
                    face += "\n\u0632\u0645\u0627\u0646 \u067e\u062e\u062a: " + b.cookTime
                }
                if (!b.prepareTime.isNullOrEmpty()) {
                    face += "\n\u0632\u0645\u0627\u0646 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc: " + b.prepareTime
                }
                if (!b.nafar.isNullOrEmpty()) {
                    face += "\n\u0645\u0646\u0627\u0633\u0628 \u0628\u0631\u0627\u06cc " + b.nafar
                }
                if (!b.content.isNullOrEmpty()) {
                    // Content and more start after a blank line, which sets them apart from the
                    // short timing and serving lines.
                    face += "\n\n\u0645\u0648\u0627\u062f \u0644\u0627\u0632\u0645:\n" + b.content
                }
                if (!b.more.isNullOrEmpty()) {
                    face += "\n\n" + b.more
                }
                val clipboard_title = a.getString(R.string.persian_copy)
                com.bumptech.glide.d_2.K(a, clipboard_title, face)
            }
            20 -> {
                val a = owner as ContentAdapter
                val b = `object` as Recipe
                val context = a.context
                val secondInt = Intent(context, AshpaziDetailActivity::class.java)
                secondInt.putExtra("EXTRA_id", b.id)
                // Only the recipe id is sent, so the detail screen must load everything else from
                // that id.
                context.startActivity(secondInt)
            }
            21 -> {
                val a = own as IntStringPair
                val b = `object` as ContentAdapter
                val fragment = app.ui.fragments.SearchFragment()
                val bundle = Bundle()
                bundle.putString("searchTxt", a.label.toString())
                // The pair's label becomes the "searchTxt" argument of the search dialog. The
                // dialog is shown with an empty tag on the activity's support fragment manager.
                fragment.setArguments(bundle)
                val context = b.context
                fragment.show(
                    (context as androidx.appcompat.app.AppCompatActivity).getSupportFragmentManager(),
                    ""
                )
            }
            22 -> {
                val a = own as BirthdayActivity
                val context = obj as Context
                // Here object must be a Context, which is passed to showBirthdayDialog on the
                // owning activity.
                a.showBirthdayDialog(context)
            }
            23 -> {
                val a = own as BimariDetailActivity
                val header = obj as String
                // detailRepository!! throws NullPointerException if the detail has not been loaded
                // before the click. The copied text is the Persian name, the given header and the
                // visible content text, one per line.
                val disease = a.detailRepository!!
                val face = disease.nameFa + '\n' + header + '\n' + (a.binding.contentView as TextView).text
                val clipboard_title = a.getString(R.string.persian_copy)
                com.bumptech.glide.d_2.K(a, clipboard_title, face)
            }
            24 -> {
                val a = own as DarooDetailActivity
                val header = obj as String
                // Unlike kind 23, only the drug's Persian name and the header are copied, and the
                // binding's text is not included.
                val description = a.detailRepository!!.persianName + "\n" + header
                val clipboard_title = a.getString(R.string.persian_copy)
                com.bumptech.glide.d_2.K(a, clipboard_title, description)
            }
            25 -> {
                val a = owner as ResultsAdapter
                val b = `object` as Disease
                val activity = a.context
                val secondInt = Intent(activity, BimariDetailActivity::class.java)
                secondInt.putExtra("EXTRA_id", b.id)
                // EXTRA_model is taken from the adapter's position value, not from the disease.
                // The whole results list therefore passes one model value, while EXTRA_id
                // identifies the item.
                secondInt.putExtra("EXTRA_model", a.position)
                secondInt.putExtra("EXTRA_title", b.nameFa.toString())
                activity.startActivity(secondInt)
            }
            26 -> {
                val d = `object` as Bookmark
                val a = own as ContentAdapter
                // The subject must parse as an integer, or toInt throws NumberFormatException
                // before any screen opens. For example, "0" opens BimariDetailActivity, while "1"
                // or "7" opens DarooDetailActivity.
                val model = d.subject!!.toInt()
                val context = a.context
                if (model == 0) {
                    val secondInt = Intent(context, BimariDetailActivity::class.java)
                    secondInt.putExtra("EXTRA_id", d.type)
                    // Unlike kind 0, EXTRA_model is put here as an Int. The bimari and daroo
                    // detail screens therefore read it as a number.
                    secondInt.putExtra("EXTRA_model", d.subject!!.toInt())
                    secondInt.putExtra("EXTRA_title", d.title.toString())
                    context.startActivity(secondInt)
                } else {
                    val secondInt = Intent(context, DarooDetailActivity::class.java)
                    secondInt.putExtra("EXTRA_id", d.type)
                    secondInt.putExtra("EXTRA_model", d.subject!!.toInt())
                    secondInt.putExtra("EXTRA_title", d.title.toString())
                    context.startActivity(secondInt)
                }
            }
            27 -> {
                val a = owner as ResultsAdapter
                val b = `object` as Drug
                val activity = a.context
                val secondInt = Intent(activity, DarooDetailActivity::class.java)
                secondInt.putExtra("EXTRA_id", b.id)
                // This mirrors kind 25 for drugs. The adapter's position is used as EXTRA_model,
                // and the drug's Persian name is used as the title.
                secondInt.putExtra("EXTRA_model", a.position)
                secondInt.putExtra("EXTRA_title", b.persianName.toString())
                activity.startActivity(secondInt)
            }
            28 -> {
                val b = owner as DastanEntry
                val a = `object` as DastanDetailActivity
                // The copied text is the story title, a newline and the text currently shown in
                // the description view.
                val html = b.title + '\n' + (a.binding.description as TextView).text
                val clipboard_title = a.getString(R.string.persian_copy)
                com.bumptech.glide.d_2.K(a, clipboard_title, html)
            }
            else -> {
                // This default runs for every kind without its own branch. The owner must be a
                // ContentAdapter and the object a DastanEntry. No EXTRA_model is sent, only the id
                // and the title.
                val a = owner as ContentAdapter
                val b = `object` as DastanEntry
                val context = a.context
                val secondInt = Intent(context, DastanDetailActivity::class.java)
                secondInt.putExtra("EXTRA_id", b.id)
                secondInt.putExtra("EXTRA_title", b.title.toString())
                context.startActivity(secondInt)
            }
        }
    }
}
