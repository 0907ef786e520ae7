/*
 * Implements a single View.OnClickListener whose kind code, fixed at construction, picks one of
 * many click actions. The actions include copying a formatted date to the clipboard, opening
 * detail, reading or gallery screens with intent extras, filtering a search list and hiding the
 * keyboard, walking a poem category tree in bottom sheets, sharing text, loading online content
 * into fragments, and downloading a book archive. The payload and host arguments have no fixed
 * type: each branch casts them to the types it expects, so a mismatched pair fails with
 * ClassCastException only when clicked. Kind 6 creates a second instance with kind 7 for its share
 * button. Kind 27 keeps one Volley queue in the companion object, shared across all instances.
 */
package app.calendar.picker

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.persepoliscalendar.FirbaseActivity
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.lib.App
import app.obbefen.persepoliscalendar.ui.tools.dictionary.DictionaryDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.GalleryActivity
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity
import app.obbefen.persepoliscalendar.ui.tools.mirolia.MiroliaDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.qamoos.QamoosDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.roman.ReadingActivity
import app.obbefen.persepoliscalendar.ui.tools.roman.RomanDetailActivity
import model.Bookmark
import model.BookmarkItem
import novels.ApiPostRequest
import novels.SearchFragment
import com.bumptech.glide.GlideUtils
import com.bumptech.glide.d_2
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.app.AppCompatActivity
import vocabulary.ContentAdapter
import app.db.DatabaseHelper
import calendar.CivilDate
import calendar.PersianDate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mirolia.MiroliaPoem
import app.ui.items.Episode
import app.ui.items.InfoViewHolder
import app.ui.items.Movie
import library.Book
import library.FormatUtils
import library.DownloadProgressListener
import results.ResponseListener
import panel.CalendarPanel
import app.player.PlayerFragmentStoppable
import app.poem.Poem
import app.poem.PoemDatabase
import app.ui.click.ActionClickListener
import app.ui.click.CancelDownloadClickListener
import app.ui.click.CancelDownloadListener
import app.ui.click.ItemAdapter
import app.ui.click.OptionAdapter
import app.ui.poems.PoemSearchFragment
import app.elvivex.poem.PoemCommentsFragment
import app.elvivex.poem.PoemImagesFragment
import app.elvivex.poem.PoemRecitationsFragment
import app.elvivex.poem.PoemSongsFragment
import app.elvivex.poetphotos.PoetPhotosFragment
import app.dictionary2.DictionaryEntry
import adapters.ResultsAdapter as ResultAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog as ActivityDialog
import app.dictionary.WordEntry
import java.io.File
import java.util.ArrayList
import java.util.Objects

/**
 * Click listener shared by several screens; [kind] selects the action performed
 * with [payload] and [host].
 */
class MultiClickListener(
    val payload: Any,
    val kind: Int,
    val host: Any?,
) : View.OnClickListener {
    /**
     * Every branch reads payload and host only through casts, so callers must pair each kind with
     * the right argument types. The clicked view v is not used by any branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0: payload is a CivilDate and host is the DatePickerFragment whose context
                // resolves the Gregorian month name. For day 5, month 3, year 2024 the text is "5
                // ", then the name for month 3, then " 2024". That text goes through
                // localizeDigits before it is copied.
                val persianDate = payload as CivilDate
                val dateString =
                    (((persianDate.day.toString() + " ") + GlideUtils.getGregorianMonthName(
                        (host as DatePickerFragment).requireContext(),
                        persianDate.month
                    )) + " ") + persianDate.year
                // The same string resource serves as the clip label in kinds 0, 1, 2 and 21.
                // requireContext throws if the fragment is no longer attached.
                val string = host.requireContext().getString(2132017549)
                val normalized = GlideUtils.localizeDigits(dateString)
                val context = host.requireContext()
                // The "clipboard" service name yields the ClipboardManager. setPrimaryClip
                // replaces whatever the clipboard held before.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText(string, normalized)
                clipboard.setPrimaryClip(clip)
                // From API 33 the system shows its own clipboard confirmation, so the toast
                // appears only below that level and the notice is not shown twice. Duration 0 is
                // Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context, "Copied to clipboard.", 0).show()
                }
                return
            }

            1 -> {
                // Kind 1 repeats kind 0 with the payload still cast to CivilDate, but names the
                // month through getPersianMonthNameShort.
                val persianDate2 = payload as CivilDate
                val dateString2 =
                    (((persianDate2.day.toString() + " ") + GlideUtils.getPersianMonthNameShort(
                        (host as DatePickerFragment).requireContext(),
                        persianDate2.month
                    )) + " ") + persianDate2.year
                val string2 = host.requireContext().getString(2132017549)
                val normalized2 = GlideUtils.localizeDigits(dateString2)
                val context2 = host.requireContext()
                val clipboard2 = context2.getSystemService("clipboard") as ClipboardManager
                val clip2 = ClipData.newPlainText(string2, normalized2)
                clipboard2.setPrimaryClip(clip2)
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context2, "Copied to clipboard.", 0).show()
                }
                return
            }

            2 -> {
                // Kind 2 differs from kinds 0 and 1 in two ways: the payload must be a
                // PersianDate, and the month name comes from getPersianMonthNameAlt.
                val persianDate22 = payload as PersianDate
                val dateString3 =
                    (((persianDate22.day.toString() + " ") + GlideUtils.getPersianMonthNameAlt(
                        (host as DatePickerFragment).requireContext(),
                        persianDate22.month
                    )) + " ") + persianDate22.year
                val string3 = host.requireContext().getString(2132017549)
                val normalized3 = GlideUtils.localizeDigits(dateString3)
                val context3 = host.requireContext()
                val clipboard3 = context3.getSystemService("clipboard") as ClipboardManager
                val clip3 = ClipData.newPlainText(string3, normalized3)
                clipboard3.setPrimaryClip(clip3)
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context3, "Copied to clipboard.", 0).show()
                }
                return
            }

            3 -> {
                // Kind 3: payload is the ContentAdapter that supplies the context, and host is the
                // Bookmark. Bookmark.type becomes EXTRA_id, and subject is parsed to an Int for
                // EXTRA_model. A null subject therefore throws NullPointerException, and a
                // non-numeric one throws NumberFormatException, before any activity starts.
                val contentAdapter = payload as ContentAdapter
                val bookmark = host as Bookmark
                val context4 = contentAdapter.context
                val intent = Intent(context4, DictionaryDetailActivity::class.java)
                intent.putExtra("EXTRA_id", bookmark.type)
                intent.putExtra("EXTRA_model", bookmark.subject!!.toInt())
                intent.putExtra("EXTRA_title", bookmark.title.toString())
                context4.startActivity(intent)
                return
            }

            4 -> {
                // Kind 4 opens the same detail screen from a search result. Here EXTRA_model comes
                // from the adapter's position field rather than from the entry itself.
                val resultAdapter = payload as ResultAdapter
                val wordEntry = host as WordEntry
                val context5 = resultAdapter.context
                val intent2 = Intent(context5, DictionaryDetailActivity::class.java)
                intent2.putExtra("EXTRA_id", wordEntry.id)
                intent2.putExtra("EXTRA_model", resultAdapter.position)
                intent2.putExtra("EXTRA_title", wordEntry.word.toString())
                context5.startActivity(intent2)
                return
            }

            5 -> {
                // Kinds 5 and 28 follow one pattern: filter the host list by the current text of
                // the search field, then hide the soft keyboard. binding is non-null asserted, so
                // a click after the fragment's view binding has been cleared throws.
                val searchFragment = payload as PoemSearchFragment
                val filterList = host as List<*>
                val binding = searchFragment.binding!!
                searchFragment.filterList(
                    (binding.searchInput as TextInputEditText).text.toString(),
                    filterList
                )
                val requireActivity = searchFragment.requireActivity()
                val systemService = requireActivity.getSystemService("input_method")
                val inputMethodManager = systemService as InputMethodManager
                // currentFocus is null when no view holds focus, and a view that is not attached
                // has no window token. Both checks guard hideSoftInputFromWindow, which needs a
                // live token.
                if (requireActivity.currentFocus != null) {
                    val currentFocus = requireActivity.currentFocus!!
                    if (currentFocus.windowToken != null) {
                        val currentFocus2 = requireActivity.currentFocus!!
                        inputMethodManager.hideSoftInputFromWindow(
                            currentFocus2.windowToken,
                            0
                        )
                    }
                }
                return
            }

            6 -> {
                // Kind 6 browses a poem category tree. The payload Poem is a category node: its id
                // is the category id and its weight holds the parent id. Host is the
                // OptionAdapter, whose host field gives the Context and whose items field holds
                // the database name.
                val poem = payload as Poem
                val optionAdapter = host as OptionAdapter
                val parentId = poem.weight
                val hostContext = optionAdapter.host as Context
                val dbName = optionAdapter.items as String
                // A parentId of 0 marks a top-level node. Its poems are listed directly, or, when
                // it has none, the poet's details are shown instead.
                if (parentId == 0) {
                    val poemsByCategory = PoemDatabase(
                        hostContext, dbName
                    ).getPoemsByCategory(poem.id)
                    if (poemsByCategory.size == 0) {
                        // With no poems in the category, the dialog shows the title and
                        // description of the first element returned by getPoets. This branch
                        // expects that list to hold at least one element.
                        val poet = DatabaseHelper(2, hostContext, dbName).getPoets()[0] as Poem
                        val shareText = poet.title + "\n" + poet.description
                        val commonDialog = ActivityDialog(hostContext)
                        commonDialog.setContentView(2131558464)
                        val materialButton = commonDialog.findViewById<MaterialButton>(R.id.btn1)
                        val textView = commonDialog.findViewById<TextView>(R.id.dialogText)
                        textView!!.text = shareText
                        // The dialog button gets a new listener of kind 7, with the built text as
                        // payload and the same OptionAdapter as host.
                        materialButton!!.setOnClickListener(MultiClickListener(shareText, 7, optionAdapter))
                        commonDialog.show()
                        return
                    } else {
                        // Otherwise the category's poems are shown in a bottom sheet through an
                        // ItemAdapter, titled with the category name.
                        val commonDialog2 = ActivityDialog(hostContext)
                        commonDialog2.setContentView(2131558468)
                        val recyclerView = commonDialog2.findViewById<RecyclerView>(R.id.recycleView)
                        val textView2 = commonDialog2.findViewById<TextView>(R.id.title)
                        textView2!!.text = poem.title
                        recyclerView!!.adapter =
                            ItemAdapter(0, hostContext, dbName, poemsByCategory)
                        commonDialog2.show()
                        return
                    }
                } else {
                    // A nested node first looks for child categories whose parent_id equals this
                    // node's id. The column mapping below stores poet_id in position and parent_id
                    // in weight. A child opened later from the new OptionAdapter is therefore
                    // routed by the parentId check above.
                    val helper: SQLiteOpenHelper = DatabaseHelper(1, hostContext, dbName)
                    val categoryId = poem.id
                    val poemsByCategory2 = ArrayList<Poem>()
                    val query = "SELECT * FROM cat WHERE parent_id == $categoryId order by id"
                    val readableDatabase = helper.readableDatabase
                    val cursor = readableDatabase.rawQuery(query, null)
                    // use closes the cursor even if a column lookup throws. getColumnIndexOrThrow
                    // fails with IllegalArgumentException when the cat table lacks one of these
                    // columns.
                    cursor.use {
                        if (it.moveToFirst()) {
                            do {
                                val category = Poem()
                                category.id = it.getInt(it.getColumnIndexOrThrow("id"))
                                category.position = it.getInt(it.getColumnIndexOrThrow("poet_id"))
                                category.weight = it.getInt(it.getColumnIndexOrThrow("parent_id"))
                                category.title = it.getString(it.getColumnIndexOrThrow("text"))
                                category.url = it.getString(it.getColumnIndexOrThrow("url"))
                                poemsByCategory2.add(category)
                            } while (it.moveToNext())
                        }
                    }
                    // The database is closed only after every cursor row has been copied into Poem
                    // objects.
                    readableDatabase.close()
                    // Child categories are shown through a fresh OptionAdapter that keeps the
                    // current selectedIndex, so the tree is walked one level per click.
                    if (poemsByCategory2.isNotEmpty()) {
                        val commonDialog3 = ActivityDialog(hostContext)
                        commonDialog3.setContentView(2131558468)
                        val recyclerView2 =
                            commonDialog3.findViewById<RecyclerView>(R.id.recycleView)
                        val textView3 = commonDialog3.findViewById<TextView>(R.id.title)
                        textView3!!.text = poem.title
                        recyclerView2!!.adapter =
                            OptionAdapter(
                                optionAdapter.selectedIndex,
                                hostContext,
                                dbName,
                                poemsByCategory2
                            )
                        commonDialog3.show()
                        return
                    } else {
                        // With no child categories the node is a leaf. Its poems are listed in the
                        // same dialog as the top-level case, even when getPoemsByCategory returns
                        // an empty list.
                        val poemsByCategory3 = PoemDatabase(
                            hostContext, dbName
                        ).getPoemsByCategory(poem.id)
                        val commonDialog4 = ActivityDialog(hostContext)
                        commonDialog4.setContentView(2131558468)
                        val recyclerView3 = commonDialog4.findViewById<RecyclerView>(R.id.recycleView)
                        val textView4 = commonDialog4.findViewById<TextView>(R.id.title)
                        textView4!!.text = poem.title
                        recyclerView3!!.adapter =
                            ItemAdapter(0, hostContext, dbName, poemsByCategory3)
                        commonDialog4.show()
                        return
                    }
                }
            }

            7 -> {
                // Kind 7: payload is the text built in kind 6. A fixed Persian line and a store
                // link built from getPackageName are appended, and the result is sent as
                // text/plain through a chooser with a Persian title.
                val sharedText = payload as String
                val optionAdapter2 = host as OptionAdapter
                val context6 = optionAdapter2.host as Context
                val format = sharedText + "\n\nاشعار پارسی رو در نرم افزار شاعرانه بخون\n\ndownload: https://play.google.com/store/apps/details?id=" + context6.getPackageName()
                val intent3 = Intent("android.intent.action.SEND")
                intent3.setType("text/plain")
                intent3.putExtra("android.intent.extra.TEXT", format)
                intent3.putExtra("android.intent.extra.SUBJECT", "")
                context6.startActivity(Intent.createChooser(intent3, "اشتراک گذاری"))
                return
            }

            8 -> {
                // Kind 8 opens VerseActivity for one poem, passing its id and the adapter's
                // database name so the activity reads from the same database. Kind 20 performs the
                // identical steps.
                val itemAdapter = payload as ItemAdapter
                val poem = host as Poem
                val context7 = itemAdapter.context
                val intent4 = Intent(context7, VerseActivity::class.java)
                intent4.putExtra("EXTRA_ID", poem.id)
                intent4.putExtra("dbname", itemAdapter.dbName)
                context7.startActivity(intent4)
                return
            }

            9 -> {
                // Kinds 9 and 11 to 14 share one shape. When d_2.n returns true for the fragment's
                // context, the fragment's load method runs; otherwise d_2.U is called with a fixed
                // Persian message. Kind 9 passes the host Poem's position field.
                val poetPhotosFragment = payload as PoetPhotosFragment
                val poem2 = host as Poem
                if (d_2.n(poetPhotosFragment.requireContext())) {
                    poetPhotosFragment.loadPoetPhotos(poem2.position)
                } else {
                    d_2.U(
                        poetPhotosFragment.requireActivity(),
                        "لطفا ارتباط اینترنتی خود را بررسی کنید"
                    )
                }
                return
            }

            10 -> {
                // Kind 10 opens the poem's url, appended to a fixed site prefix, in whichever app
                // handles ACTION_VIEW. Unlike kind 24, this branch does not catch
                // ActivityNotFoundException.
                val poetActivity = payload as PoetActivity
                val poem3 = host as Poem
                poetActivity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://elvivex.net/" + poem3.url)
                    )
                )
                return
            }

            11 -> {
                val poemCommentsFragment = payload as PoemCommentsFragment
                // In kinds 11 to 14 the host must be a non-null Int id; a null or any other type
                // fails the cast.
                if (d_2.n(poemCommentsFragment.requireContext())) {
                    poemCommentsFragment.loadComments(host as Int)
                } else {
                    d_2.U(
                        poemCommentsFragment.requireActivity(),
                        "لطفا ارتباط اینترنتی خود را بررسی کنید"
                    )
                }
                return
            }

            12 -> {
                val poemImagesFragment = payload as PoemImagesFragment
                if (d_2.n(poemImagesFragment.requireContext())) {
                    poemImagesFragment.loadImages(host as Int)
                } else {
                    d_2.U(
                        poemImagesFragment.requireActivity(),
                        "لطفا ارتباط اینترنتی خود را بررسی کنید"
                    )
                }
                return
            }

            13 -> {
                val poemRecitationsFragment = payload as PoemRecitationsFragment
                if (d_2.n(poemRecitationsFragment.requireContext())) {
                    poemRecitationsFragment.loadRecitations(host as Int)
                } else {
                    d_2.U(
                        poemRecitationsFragment.requireActivity(),
                        "لطفا ارتباط اینترنتی خود را بررسی کنید"
                    )
                }
                return
            }

            14 -> {
                val poemSongsFragment = payload as PoemSongsFragment
                if (d_2.n(poemSongsFragment.requireContext())) {
                    poemSongsFragment.loadSongs(host as Int)
                } else {
                    d_2.U(
                        poemSongsFragment.requireActivity(),
                        "لطفا ارتباط اینترنتی خود را بررسی کنید"
                    )
                }
                return
            }

            15 -> {
                // Kind 15 treats host as a complete URI string and opens it with ACTION_VIEW.
                // Uri.parse does not validate the string.
                val galleryActivity2 = payload as GalleryActivity
                galleryActivity2.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(host as String)
                    )
                )
                return
            }

            16 -> {
                // Kind 16 shows a fixed Persian toast and then dismisses the bottom sheet passed
                // as host; nothing else happens.
                val verseActivity = payload as VerseActivity
                val bottomSheet = host as ActivityDialog
                Toast.makeText(
                    verseActivity,
                    "عکس نوشته ساز هنوز کامل نشده است و به زودی به اپ اضافه خواهد شد",
                    0
                ).show()
                bottomSheet.dismiss()
                return
            }

            17 -> {
                // Kind 17 shows the row's primary and tertiary text, joined as the primary text,
                // ": ", a newline, then the tertiary text. The text is right-aligned in the shared
                // text dialog layout with its button hidden. The secondary text is never
                // displayed.
                val infoViewHolder = payload as InfoViewHolder
                val contentAdapter4 = host as ContentAdapter
                Objects.toString(infoViewHolder.primaryText.text)
                Objects.toString(infoViewHolder.secondaryText.text)
                Objects.toString(infoViewHolder.tertiaryText.text)
                val commonDialog5 = ActivityDialog(contentAdapter4.context)
                commonDialog5.setContentView(2131558464)
                val materialButton2 = commonDialog5.findViewById<MaterialButton>(R.id.btn1)
                val textView5 = commonDialog5.findViewById<TextView>(R.id.dialogText)
                textView5!!.text =
                    (infoViewHolder.primaryText.text.toString() + ": \n") + infoViewHolder.tertiaryText.text
                textView5.gravity = Gravity.RIGHT
                materialButton2!!.visibility = View.GONE
                commonDialog5.show()
                return
            }

            18 -> {
                // Kind 18 passes episode.description as the name and episode.subtitle as the page
                // link. Every "thumb" in episode.title becomes "orig", so "a/thumb/b.jpg" is sent
                // as "a/orig/b.jpg" in EXTRA_Link. A null title throws before the activity starts.
                val contentAdapter5 = payload as ContentAdapter
                val episode = host as Episode
                val context8 = contentAdapter5.context
                val intent5 = Intent(context8, GalleryActivity::class.java)
                intent5.putExtra("EXTRA_Name", episode.description)
                intent5.putExtra(
                    "EXTRA_Link",
                    episode.title!!.replace("thumb", "orig")
                )
                intent5.putExtra("EXTRA_linkPage", episode.subtitle)
                context8.startActivity(intent5)
                return
            }

            19 -> {
                // Kind 19 shows PlayerFragmentStoppable with the movie's tagline, overview and
                // releaseDate as its title, content and link arguments. All three are non-null
                // asserted. The adapter's context must be an AppCompatActivity so the support
                // fragment manager can be reached.
                val movie = payload as Movie
                val contentAdapter6 = host as ContentAdapter
                val playerFragmentStoppable = PlayerFragmentStoppable()
                val bundle = Bundle()
                bundle.putString("title", movie.tagline!!)
                bundle.putString("content", movie.overview!!)
                bundle.putString("link", movie.releaseDate!!)
                playerFragmentStoppable.setArguments(bundle)
                val context9 = contentAdapter6.context
                playerFragmentStoppable.show((context9 as AppCompatActivity).getSupportFragmentManager(), "")
                return
            }

            20 -> {
                val itemAdapter2 = payload as ItemAdapter
                val poem4 = host as Poem
                val context10 = itemAdapter2.context
                val intent6 = Intent(context10, VerseActivity::class.java)
                intent6.putExtra("EXTRA_ID", poem4.id)
                intent6.putExtra("dbname", itemAdapter2.dbName)
                context10.startActivity(intent6)
                return
            }

            21 -> {
                // Kind 21 builds a plain-text copy of the whole poem. It contains a Persian
                // heading with the title and the verses, then explanation, commentary,
                // interpretation and meter, each under its own bullet heading. That text and the
                // clip label string are handed to d_2.K.
                val miroliaPoem = payload as MiroliaPoem
                val miroliaDetailActivity = host as MiroliaDetailActivity
                val text =
                    ("غزلیات حافظ - " + miroliaPoem.title) + "\n\n" + miroliaPoem.verses + "\n\n\u25cf شرح غزل: \n" + miroliaPoem.explanation + "\n\n\u25cf تفسیر غزل: \n" + miroliaPoem.commentary + "\n\n\u25cf تعبیر غزل: \n" + miroliaPoem.interpretation + "\n\n\u25cf وزن غزل: \n" + miroliaPoem.meter
                d_2.K(
                    miroliaDetailActivity,
                    miroliaDetailActivity.getString(2132017549),
                    text
                )
                return
            }

            22 -> {
                // Kind 22 opens MiroliaDetailActivity with the poem's id and title. Unlike kind 3,
                // no EXTRA_model is sent.
                val contentAdapter8 = payload as ContentAdapter
                val miroliaPoem2 = host as MiroliaPoem
                val context11 = contentAdapter8.context
                val intent7 = Intent(context11, MiroliaDetailActivity::class.java)
                intent7.putExtra("EXTRA_id", miroliaPoem2.id)
                intent7.putExtra("EXTRA_title", miroliaPoem2.title.toString())
                context11.startActivity(intent7)
                return
            }

            23 -> {
                // Kind 23 forwards the clicked BookmarkItem to the panel's callback when one is
                // set. Any exception thrown from the callback is printed and swallowed, so the
                // click does not crash the screen.
                val calendarPanel = payload as CalendarPanel
                val bookmarkItem = host as BookmarkItem
                try {
                    val dayClickCallback = calendarPanel.callback
                    if (dayClickCallback != null) {
                        dayClickCallback.onItemClick(bookmarkItem)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            24 -> {
                // Kind 24 opens the host link. When no installed app can handle it,
                // ActivityNotFoundException is caught and only printed.
                val link = host as String
                val firbaseActivity = payload as FirbaseActivity
                try {
                    firbaseActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(link)
                        )
                    )
                    return
                } catch (e2: ActivityNotFoundException) {
                    e2.printStackTrace()
                    return
                }
            }

            25 -> {
                // Kinds 25 and 26 mirror kinds 3 and 4 but open QamoosDetailActivity. They send
                // the same extras and fail the same way on a null or non-numeric subject.
                val contentAdapter9 = payload as ContentAdapter
                val bookmark2 = host as Bookmark
                val context12 = contentAdapter9.context
                val intent8 = Intent(context12, QamoosDetailActivity::class.java)
                intent8.putExtra("EXTRA_id", bookmark2.type)
                intent8.putExtra("EXTRA_model", bookmark2.subject!!.toInt())
                intent8.putExtra("EXTRA_title", bookmark2.title.toString())
                context12.startActivity(intent8)
                return
            }

            26 -> {
                val resultAdapter2 = payload as ResultAdapter
                val dictionaryEntry = host as DictionaryEntry
                val context13 = resultAdapter2.context
                val intent9 = Intent(context13, QamoosDetailActivity::class.java)
                intent9.putExtra("EXTRA_id", dictionaryEntry.id)
                intent9.putExtra("EXTRA_model", resultAdapter2.position)
                intent9.putExtra("EXTRA_title", dictionaryEntry.title.toString())
                context13.startActivity(intent9)
                return
            }

            27 -> {
                // Kind 27 opens a book. If its database file already exists under the app's
                // databases directory, ReadingActivity opens at once. Otherwise, when d_2.n
                // returns true, the archive is downloaded; when it returns false, d_2.U gets the
                // Persian message. For link "b12" the files are b12.db, b12.zip and b12.zip.tmp in
                // that directory.
                val romanDetailActivity = payload as RomanDetailActivity
                val book = host as Book
                if (File("${romanDetailActivity.dataDir}/databases/" + book.link + ".db").exists()) {
                    val intent10 = Intent(romanDetailActivity, ReadingActivity::class.java)
                    intent10.putExtra("title", book.title)
                    intent10.putExtra("author", book.author)
                    intent10.putExtra("link", book.link)
                    intent10.putExtra("id", book.id)
                    romanDetailActivity.startActivity(intent10)
                } else if (d_2.n(romanDetailActivity)) {
                    // The Volley queue lives in the companion object, so every listener instance
                    // shares one queue. It is created on first use with the application context,
                    // so it does not keep the activity alive.
                    val createRequestQueue = bookQueue ?: Volley.newRequestQueue(romanDetailActivity.applicationContext).also { bookQueue = it }
                    createRequestQueue.add(
                        ApiPostRequest(
                            book,
                            ResponseListener(23),
                            ResponseListener(24), 0
                        )
                    )
                    val title = book.title
                    val author = book.author
                    val link = book.link
                    val tmpFile = File("${romanDetailActivity.dataDir}/databases/" + link + ".zip.tmp")
                    val zipFile = File("${romanDetailActivity.dataDir}/databases/" + link + ".zip")
                    val dbFile = File("${romanDetailActivity.dataDir}/databases/" + link + ".db")
                    val databaseDir = "${romanDetailActivity.dataDir}/databases/"
                    // Leftover tmp and zip files from an earlier attempt are deleted so the new
                    // download starts with no stale target. The .db file is not touched here; it
                    // is passed to the progress listener as dbFile.
                    if (tmpFile.exists()) {
                        tmpFile.delete()
                    }
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    val fileName = "$link.zip"
                    val url = "https://downloads.example/roman/book/$link.zip"
                    // The downloader comes from the application object, so the application class
                    // must be App or this cast throws. It is kept in the static
                    // FormatUtils.kDownloader, which the lines below read.
                    FormatUtils.kDownloader = (romanDetailActivity.applicationContext as App).getDownloader()
                    val dialogView = LayoutInflater.from(romanDetailActivity).inflate(2131558494, null, true)
                    val builder = MaterialAlertDialogBuilder(romanDetailActivity)
                    builder.setView(dialogView)
                    // The dialog cannot be dismissed by back or an outside touch; closeButton,
                    // whose listener receives the dialog, is the visible way out.
                    builder.setCancelable(false)
                    val downloadDialog = builder.create()
                    val progressIndicator = dialogView.findViewById<View>(2131362406) as LinearProgressIndicator
                    val titleText = dialogView.findViewById<View>(2131362676) as TextView
                    val statusText = dialogView.findViewById<View>(2131362670) as TextView
                    val detailText = dialogView.findViewById<View>(2131362672) as TextView
                    val extraText = dialogView.findViewById<View>(2131362668) as TextView
                    val closeButton = dialogView.findViewById<View>(2131361936) as MaterialButton
                    val actionButton = dialogView.findViewById<View>(2131361976) as MaterialButton
                    // The action button starts hidden and the bar starts at 0 of 100.
                    // DownloadProgressListener receives these views, the zip and db files, the
                    // dialog, the databases path, and the book's title, author and link.
                    actionButton.visibility = View.GONE
                    progressIndicator.progress = 0
                    progressIndicator.max = 100
                    // The request targets the databases directory with fileName "<link>.zip", the
                    // same path as zipFile.
                    val request = FormatUtils.kDownloader.w(url, databaseDir, fileName).build()
                    titleText.text = "Download"
                    statusText.text = "..."
                    // The result of kDownloader.v is stored in the static FormatUtils.unitIndex,
                    // which keeps only the value from the latest call.
                    FormatUtils.unitIndex = FormatUtils.kDownloader.v(
                        request,
                        DownloadProgressListener(
                            actionButton, statusText, progressIndicator, detailText, extraText,
                            statusText, progressIndicator, detailText, extraText, actionButton,
                            statusText, progressIndicator, detailText, extraText, zipFile,
                            romanDetailActivity, downloadDialog, databaseDir, title, author, link, dbFile
                        )
                    )
                    actionButton.setOnClickListener(
                        ActionClickListener(romanDetailActivity, actionButton, progressIndicator, detailText, extraText, 3)
                    )
                    closeButton.setOnClickListener(CancelDownloadClickListener(downloadDialog, 3))
                    // The cancel listener is attached after show. Because the dialog is built
                    // non-cancelable, back presses and outside taps do not reach it; only an
                    // explicit cancel() call does.
                    downloadDialog.show()
                    downloadDialog.setOnCancelListener(CancelDownloadListener(3))
                } else {
                    d_2.U(romanDetailActivity, "لطفا ارتباط اینترنتی خود را بررسی کنید")
                }
                return
            }

            28 -> {
                // Kind 28 is kind 5 for the novels SearchFragment, calling filterItems with the
                // host items list.
                val searchFragment = payload as SearchFragment
                val items = host as ArrayList<*>
                val binding = searchFragment.binding!!
                searchFragment.filterItems(
                    (binding.searchInput as TextInputEditText).text.toString(),
                    items
                )
                val requireActivity2 = searchFragment.requireActivity()
                val systemService3 = requireActivity2.getSystemService("input_method")
                val inputMethodManager2 = systemService3 as InputMethodManager
                if (requireActivity2.currentFocus != null) {
                    val currentFocus3 = requireActivity2.currentFocus!!
                    if (currentFocus3.windowToken != null) {
                        val currentFocus4 = requireActivity2.currentFocus!!
                        inputMethodManager2.hideSoftInputFromWindow(
                            currentFocus4.windowToken,
                            0
                        )
                    }
                }
                return
            }

            else -> {
                // Any kind not matched above, for example 29 or -1, opens RomanDetailActivity for
                // the Book in host, passing its id and title.
                val adapter = payload as ContentAdapter
                val book2 = host as Book
                val context14 = adapter.context
                val intent11 = Intent(context14, RomanDetailActivity::class.java)
                intent11.putExtra("EXTRA_id", book2.id)
                intent11.putExtra("EXTRA_title", book2.title)
                context14.startActivity(intent11)
            }
        }
    }

    /**
     * Holds the request queue used by kind 27. It is null until the first download starts and is
     * then reused while the class stays loaded.
     */
    private companion object {
        var bookQueue: RequestQueue? = null
    }
}
