/*
 * Handles clicks for several screens with one listener, picking one of nine branches by index (0
 * to 7, with every other value falling to the last branch): saving a wallpaper, opening a calendar
 * event editor, toggling bookmarks, listing random poems, opening a gallery, following a poem
 * link, downloading or deleting a voice file, and opening a currency detail screen. Each branch
 * casts the three constructor values to the types it needs, so whoever builds the listener must
 * pair index with matching objects, or the click throws a ClassCastException. The download branch
 * stores the app's downloader and the running task in DownloadHolder's shared fields, where the
 * other click listeners it wires up can reach them.
 */
package app.tasks2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.lib.App
import app.obbefen.persepoliscalendar.ui.tools.ashpazi.AshpaziDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.ganjor.poet.PoetActivity
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.GalleryActivity
import app.obbefen.persepoliscalendar.ui.tools.ganjor.verse.VerseActivity
import app.obbefen.persepoliscalendar.ui.tools.evnevan.EvnevanDetailActivity
import app.obbefen.persepoliscalendar.ui.tools.wallpaper.WallActivity
import model.Bookmark
import model.BookmarkItem
import app.calendar2.CalendarFragment
import androidx.core.content.ContextCompat
import calendar.CivilDate
import app.db.DatabaseHelper
import summary.EventAdapter
import summary.EventViewHolder
import gallery.GalleryItem
import app.ui.click.ActionClickListener
import app.ui.click.DownloadHolder
import app.ui.click.CancelDownloadClickListener
import app.ui.click.CancelDownloadListener
import app.ui.click.DeleteFileListener
import app.ui.click.DownloadStatusListener
import app.ui.click.ItemAdapter
import app.wallpapers.HomeAdapter
import app.ui.items.ButtonViewHolder
import app.ui.items.Movie
import app.evnevan.ui.EvnevanItem
import app.evnevan.ui.EvnevanViewHolder
import app.poem.Poem
import app.poem.PoemDatabase
import app.recipes.Recipe
import com.google.android.material.bottomsheet.BottomSheetDialog as ActivityDialog
import vocabulary.ContentAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.jvm.internal.Ref.BooleanRef
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Calendar

/**
 * Click listener shared by several screens; [index] selects the action and
 * the three values carry the objects that action works on.
 */
class MultiClickListener(
    @JvmField val param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,

    @JvmField val index: Int

) : View.OnClickListener {

    /**
     * The view argument is never read. Every input comes from the constructor values, and the same
     * values are reused on every click.
     */
    override fun onClick(view: View?) {
        when (index) {
            // param1 is the wallpaper screen, param2 the bitmap to save and param3 the bottom
            // sheet that offered the action.
            0 -> (param1 as WallActivity).apply {

                val bottomSheetDialog = param3 as ActivityDialog

                // From API 29 (Q) on, the bitmap is saved with no storage permission check. Older
                // versions need WRITE_EXTERNAL_STORAGE to be granted first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveToGallery(this, param2 as Bitmap)
                else {

                    if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        saveToGallery(this, param2 as Bitmap)
                    } else {
                        // When the permission is missing, this branch only asks for it through the
                        // screen's launcher and does not save the bitmap itself.
                        resultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                // The sheet is dismissed on every path: after saving, and after the permission
                // request is launched.
                bottomSheetDialog.dismiss()
            }

            1 -> {


                val todayTitle = param2 as String
                val context = (param1 as CalendarFragment).requireContext()
                val civilDate = param3 as CivilDate
                // Only the date fields are overwritten, so the hour and minute stay those of the
                // moment of the click.
                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_MONTH] = civilDate.day
                // CivilDate months count from 1, while Calendar.MONTH counts from 0. For example,
                // civil month 3 becomes 2.
                calendar[Calendar.MONTH] = civilDate.month - 1
                calendar[Calendar.YEAR] = civilDate.year
                // An ACTION_EDIT intent with the calendar event item MIME type asks a calendar app
                // to open its event editor, prefilled with the extras below.
                val intent = Intent(Intent.ACTION_EDIT)
                intent.setType("vnd.android.cursor.item/event")
                intent.putExtra("beginTime", calendar.timeInMillis)
                intent.putExtra("allDay", true)
                // The end is one hour after the start: 1000 * 60 * 60 = 3,600,000 ms.
                intent.putExtra("endTime", calendar.timeInMillis + 1000 * 60 * 60)
                intent.putExtra("title", "")
                intent.putExtra("description", todayTitle)
                context.startActivity(intent)

            }

            2 -> {

                val param1 = param1 as EventAdapter
                val holder = param2 as EventViewHolder
                val item = param3 as BookmarkItem

                // The bookmark row stores this item id in its "type" column, and 1003 in "model".
                val model = item.id
                val title = item.title.toString()
                val cb = holder.checkBox
                val isChecked = cb.isChecked
                val _title = holder.titleView
                val content = holder.subtitleView

                val subject = param1.extra as String

                val context = param1.source as Context


                // The checkbox state from before this click picks the branch. The box is then
                // flipped by hand, so the row and the box change together.
                if (isChecked) {
                    // Uncheck item
                    cb.isChecked = false
                    val dbHelper =
                        DatabaseHelper(context, 8)
                    dbHelper.deleteBookmarkForSubject(
                        1003, model, subject
                    )
                    // Only the strike-through flag is cleared; other paint flags stay.
                    _title.paintFlags = _title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    content.paintFlags = content.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    // Check item
                    cb.isChecked = true
                    val dbHelper =
                        DatabaseHelper(context, 8)
                    val sqLiteDatabase = dbHelper.writableDatabase
                    val values = ContentValues()
                    // This row is written straight to the "bookmark" table instead of through a
                    // helper insert, with null content and more, and the subject taken from the
                    // adapter's extra.
                    values.put("model", 1003)
                    values.put("type", model)
                    values.put("title", title)
                    values.put("content", null as String?)
                    values.put("subject", subject)
                    values.put("more", null as String?)
                    sqLiteDatabase.insert("bookmark", null, values)
                    // The database is closed once its single insert is done.
                    sqLiteDatabase.close()
                    // Setting the flag with or keeps the text's other paint flags as they are.
                    _title.paintFlags = _title.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG
                    content.paintFlags =
                        _title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }


            }

            3 -> {


                // The BooleanRef is shared with the caller. It is refreshed from the database on
                // each click, so it holds the state read before this click's toggle.
                val bookmarked = param1 as BooleanRef

                val param2 = param2 as AshpaziDetailActivity
                val item = param3 as Recipe
                bookmarked.element = DatabaseHelper(param2, 8).hasBookmark(
                    3001, item.id
                )
                // An existing bookmark is removed and the outline icon shown. Otherwise a new one
                // is inserted and the filled icon shown.
                if (bookmarked.element) {
                    // Delete bookmark
                    DatabaseHelper(param2, 8).deleteBookmark(
                        3001, item.id
                    )
                    (param2.binding.bookmarkButton as ImageView).setImageResource(R.drawable.ic_bookmark_border)
                } else {
                    // Insert bookmark
                    val bk = Bookmark()
                    // Only title, model and type are set on the new Bookmark before it is
                    // inserted.
                    bk.title = item.title
                    bk.model = 3001
                    bk.type = item.id

                    DatabaseHelper(param2, 8).insertBookmark(bk)
                    (param2.binding.bookmarkButton as ImageView).setImageResource(R.drawable.ic_bookmark)
                }
            }

            4 -> {

                val activity = param1 as PoetActivity
                // Each click builds a fresh list, so results from earlier clicks never pile up.
                val listPoem = ArrayList<Poem>()
                val item = param3 as Poem
                val dbname = param2 as String
                val pdb = PoemDatabase(activity, dbname)
                val db = pdb.readableDatabase
                // Every row of the poem table is read, in random order, so the list comes out
                // shuffled on each click. An empty table gives an empty list and the dialog still
                // opens.
                val cursor =
                    db.rawQuery("SELECT * FROM poem order by RANDOM()", null)
                // use closes the cursor even if a column lookup throws. getColumnIndexOrThrow
                // fails when a named column is missing.
                cursor.use { c ->
                    if (c.moveToFirst()) {
                        do {
                            val px = Poem()
                            px.id = c.getInt(c.getColumnIndexOrThrow("id"))
                            px.catId = c.getInt(c.getColumnIndexOrThrow("cat_id"))
                            px.title = c.getString(c.getColumnIndexOrThrow("title"))
                            px.url = c.getString(c.getColumnIndexOrThrow("url"))
                            listPoem.add(px)
                        } while (c.moveToNext())
                    }
                }
                // The database is closed once the rows are copied, because the list items keep
                // only plain values.
                db.close()
                val dialog = ActivityDialog(activity)
                dialog.setContentView(R.layout.rand_list)
                // findViewById on the dialog returns null if the layout lacks the id, and the !!
                // calls below would then throw.
                val rand = dialog.findViewById<RecyclerView>(R.id.rand_list)
                val dt = dialog.findViewById<TextView>(R.id.text)
                dt!!.text = item.title

                // The dialog's title shows the clicked poem, while the list holds the random poems
                // from the same database name.
                rand!!.adapter = ItemAdapter(0, activity, dbname, listPoem)
                dialog.show()
            }

            5 -> {

                val p = param1 as ContentAdapter
                val item = param2 as GalleryItem
                // The link extra is param3, not a field of the item, so the caller chooses which
                // URL is opened.
                val url = param3 as String
                val con = p.context
                val i = Intent(con, GalleryActivity::class.java)
                i.putExtra("EXTRA_Name", item.name)
                i.putExtra("EXTRA_Link", url)
                i.putExtra("EXTRA_linkPage", item.linkPage)
                con.startActivity(i)
            }

            6 -> {

                val param12 = param1 as String?
                val param2 = param2 as VerseActivity
                val param3 = param3 as ActivityDialog

                // A null or empty link only shows a short error toast.
                if (param12.isNullOrEmpty()) {
                    Toast.makeText(param2, "خطا در دریافت لینک از سایت گنجور!!!", Toast.LENGTH_SHORT)
                        .show()
                    param3.dismiss()
                } else {
                    // Uri.parse does not check the string, so any non-empty text is handed to
                    // ACTION_VIEW as it is.
                    val mintent = Intent(Intent.ACTION_VIEW, Uri.parse(param12))
                    param2.startActivity(mintent)
                    param3.dismiss()
                }
            }

            7 -> {

                val adapter = param1 as ContentAdapter
                val item = param2 as Movie
                val holder = param3 as ButtonViewHolder
                // The item's releaseDate carries the download id, and !! throws if it is null.
                val id = item.releaseDate!!
                val context = adapter.context

                // The local name is the last segment of the raw id string, the same name the
                // download below saves under.
                val file = File(
                    "${context.dataDir}/files/voice/" + File(
                        id
                    ).name
                )

                // An existing local copy turns the click into a delete prompt, and the download
                // path is skipped.
                if (file.exists()) {

                    val alert = MaterialAlertDialogBuilder(context)
                    alert.setTitle("حذف فایل!!")

                    // The delete listener gets the file and the holder's action button.
                    alert.setPositiveButton(
                        "حذف", DeleteFileListener(

                            file, holder.actionButton, 1
                        )
                    )

                    // Because the dialog cannot be cancelled, one of the two buttons must close
                    // it.
                    alert.setNegativeButton("انصراف", EmptyDialogListener(6))
                    alert.setCancelable(false)
                    alert.create().show()

                } else {

                    val thumb = "${context.dataDir}/files/voice/"
                    // This name comes from File(id).name on the raw string, as in the existence
                    // check above.
                    val thumbDwn = File(thumb + "/" + File(id).name + ".tmp")
                    // The icon is changed before the download starts, so the row shows at once
                    // that it was clicked.
                    holder.actionButton.setIconResource(R.drawable.cd)

                    val saveYoutubeThumb = File(thumb + "/" + File(id).name)
                    // Leftover .tmp and final files are removed first, so the new download starts
                    // from nothing. For example, id "a/b/clip.mp3" clears clip.mp3.tmp and
                    // clip.mp3 under voice/.
                    if (thumbDwn.exists()) thumbDwn.delete()

                    if (saveYoutubeThumb.exists()) saveYoutubeThumb.delete()

                    val downloader = context.applicationContext as App

                    // The shared holder keeps the app's downloader, so other listeners can reach
                    // the same instance.
                    DownloadHolder.downloader = downloader.downloader

                    val mview = LayoutInflater.from(context).inflate(R.layout.progress, null, true)
                    val builder = MaterialAlertDialogBuilder(context)
                    builder.setView(mview)
                    builder.setCancelable(false)
                    val alertDialog = builder.create()
                    // All views below come from the inflated progress layout. A missing id gives
                    // null, and the later uses would then fail.
                    val progress = mview.findViewById<LinearProgressIndicator>(R.id.progress)

                    val title = mview.findViewById<TextView>(R.id.title)
                    val dwScan = mview.findViewById<TextView>(R.id.dwScan)
                    val size = mview.findViewById<TextView>(R.id.size)
                    val dwName = mview.findViewById<TextView>(R.id.dwName)
                    val cancel = mview.findViewById<MaterialButton>(R.id.cancel)
                    val open = mview.findViewById<MaterialButton>(R.id.cancel2)
                    open.visibility = View.GONE

                    // The bar runs from 0 to 100 and starts empty on each new download.
                    progress.progress = 0
                    progress.max = 100

                    val downloader2 = DownloadHolder.downloader
                    val nameFile = File(id).name
                    // The id, the voice folder and the file name are passed to w, and its result
                    // is built into the request given to v below.
                    val requestDL = downloader2.w(id, thumb, nameFile)


                    val request = requestDL.build()

                    title.text = "Download"
                    dwScan.text = "..."

                    // The task returned by v is kept in the shared holder. The status listener
                    // gets the dialog views, the target file, the context, the row button and the
                    // dialog.
                    DownloadHolder.downloadTask =
                        DownloadHolder.downloader.v(
                            request, DownloadStatusListener(
                                open,
                                dwScan,
                                progress,
                                size,
                                dwName,
                                dwScan,
                                progress,
                                size,
                                dwName,
                                open,
                                dwScan,
                                progress,
                                size,
                                dwName,
                                saveYoutubeThumb,
                                context,
                                holder.actionButton,
                                alertDialog
                            )
                        )

                    // The open button starts out hidden (see above), and this listener gets the
                    // same progress views.
                    open.setOnClickListener(ActionClickListener(context, open, progress, size, dwName, 1))

                    // The cancel button gets the dialog it belongs to.
                    cancel.setOnClickListener(CancelDownloadClickListener(alertDialog, 1))

                    alertDialog.show()
                    // The cancel listener is attached after show, and the dialog was built as not
                    // cancelable.
                    alertDialog.setOnCancelListener(CancelDownloadListener(1))
                }
            }

            else -> {

                // Any index outside 0 to 7, negative values included, lands here.
                val adapter = param1 as HomeAdapter
                val item = param2 as EvnevanItem
                val holder = param3 as EvnevanViewHolder
                // The adapter's source must be a Context, since it both builds and starts the
                // intent.
                val context = adapter.source as Context
                val intent = Intent(context, EvnevanDetailActivity::class.java)
                // Extras mix item fields with text read from the holder's views, so the detail
                // screen gets what the row currently displays.
                intent.putExtra("evnevan_code", item.title)
                intent.putExtra("evnevan_title", holder.titleText.text)
                intent.putExtra("evnevan_value", holder.dateText.text)
                intent.putExtra("evnevan_valuez", item.value)
                intent.putExtra("evnevan_change", holder.valueText.text)
                intent.putExtra("evnevan_time", holder.changeText.text)
                intent.putExtra("evnevan_timestamp", item.timestamp)
                context.startActivity(intent)


            }
        }
    }
}
