/*
 * Binds one of many unrelated item kinds into a RecyclerView, chosen once per adapter by the
 * viewType constructor argument rather than per item. onCreateViewHolder inflates the layout and
 * holder for that kind. onBindViewHolder casts each element of items to the matching model, fills
 * the holder's views, loads remote images through Glide and attaches click listeners that receive
 * the adapter and the bound model. getItemCount reports the list size in every case. The companion
 * object checks files under the app's data directory to pick download or done icons, and
 * downloadDatabase either starts a zipped database download behind a progress dialog or offers to
 * delete the existing file.
 */
package vocabulary

import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.lib.App
import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import model.Bookmark
import app.calendar2.DayViewHolder
import calendar.CalendarEvent as DeviceEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.ui.dates.ActionClickListener
import app.db.DastanEntry
import db.DastanViewHolder
import app.db.DatabaseHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dictionary2.ResultViewHolder
import app.ui.click.CancelDownloadClickListener
import app.ui.click.CancelDownloadListener
import app.ui.click.DeleteFileListener
import app.ui.click.DownloadCompletionListener as DialogDismissRunnable
import app.ui.click.ActionClickListener as DownloadButtonClickListener
import app.ui.click.DownloadItemHolder
import app.ui.click.DownloadHolder
import app.ui.click.ItemClickListener as PoemClickListener
import cyvovik.DrugViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation
import app.events.CalendarEvent
import app.events.EventViewHolder
import gallery.GalleryItem
import gallery.GalleryViewHolder
import mirolia.MiroliaPoem
import mirolia.MiroliaViewHolder
import kotlin.jvm.internal.Ref
import app.dictionary.LanguagePairViewHolder
import library.Book
import library.BookCardViewHolder
import app.calendar.picker.MultiClickListener as ViewClickListener
import app.ui.items.ButtonViewHolder
import app.ui.items.Details
import app.ui.items.Episode
import app.ui.items.ImageTextViewHolder
import app.ui.items.Entry as InfoEntry
import app.ui.items.InfoViewHolder
import app.ui.items.LinkClickListener
import app.ui.items.Movie
import app.ui.items.TitleViewHolder
import app.tasks2.EmptyDialogListener
import app.tasks2.MultiClickListener
import app.poem.Poem
import recipeholders.PreviewViewHolder
import recipeholders.RecipeViewHolder
import app.recipes.IntStringPair
import app.recipes.Recipe
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import search.SearchFooterViewHolder
import search.SearchHeaderViewHolder
import entity.Poem as SearchItem
import search.SearchItemClickListener
import search.SearchResultViewHolder
import jalvolin.JalvolinClickListener
import textutil.Util
import app.util.AppUtils
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Every element of items must be the model type that the chosen viewType branch in
 * onBindViewHolder casts to, such as Bookmark for 0, 5, 7 and 15, or String for 19 and above. A
 * mismatch throws ClassCastException during binding. The adapter only reads items, so callers that
 * change the list must notify the adapter themselves.
 */
class ContentAdapter(
    @JvmField val context: Context,
    @JvmField val items: List<Any>,
    val viewType: Int = 1
) : Adapter<ViewHolder>() {

    /**
     * Convenience constructor for callers holding an activity; it upcasts to Context. Branch 12 of
     * onBindViewHolder casts context back to AppCompatActivity, so an adapter built with a plain
     * Context skips that branch's icon update, because the failed cast is caught there.
     */
    constructor(activity: AppCompatActivity, items: ArrayList<Any>, viewType: Int) : this(
        context = activity as Context,
        items = items,
        viewType = viewType
    )

    /**
     * The layout and holder depend only on viewType, never on position, so all rows of one adapter
     * share one holder class. Types 0 and 1 share one layout and RowViewHolder, and any viewType
     * outside 0 to 19 falls to the last branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = when (viewType) {
        0 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.structure_base, parent, false)
            RowViewHolder(view)
        }
        1 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.structure_base, parent, false)
            RowViewHolder(view)
        }
        2 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.calendar_day, parent, false)
            // The day text view is assigned here after construction, and binding for type 2 writes
            // to it, so this apply block must stay with the holder's creation.
            DayViewHolder(view).apply {
                textView = view.findViewById(R.id.text_day)
            }
        }
        3 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.recipe_item, parent, false)
            RecipeViewHolder(view)
        }
        4 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.preview_item, parent, false)
            PreviewViewHolder(view)
        }
        5 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.drug_main, parent, false)
            DrugViewHolder(view)
        }
        6 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.row_item, parent, false)
            DastanViewHolder(view)
        }
        7 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.drug_main, parent, false)
            LanguagePairViewHolder(view)
        }
        8 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.poem_item, parent, false)
            DownloadItemHolder(view)
        }
        9 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.gallery_item, parent, false)
            GalleryViewHolder(view)
        }
        10 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.info_item, parent, false)
            InfoViewHolder(view)
        }
        11 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.image_text_item, parent, false)
            ImageTextViewHolder(view)
        }
        12 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.action_button_item, parent, false)
            ButtonViewHolder(view)
        }
        13 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.details_item, parent, false)
            TitleViewHolder(view)
        }
        14 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.mirolia_item, parent, false)
            MiroliaViewHolder(view)
        }
        15 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.pair_item, parent, false)
            ResultViewHolder(view)
        }
        16 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.book_item2, parent, false)
            // The four views are looked up after construction, and onBindViewHolder dereferences
            // them with !!, so dropping a lookup, or an id missing from book_item2, becomes a
            // NullPointerException at bind time.
            BookCardViewHolder(view).apply {
                titleView = view.findViewById(R.id.textTitle)
                subtitleView = view.findViewById(R.id.textAuthor)
                imageView = view.findViewById(R.id.imageCover)
                cardView = view.findViewById(R.id.bookCard)
            }
        }
        17 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.item_event_row, parent, false)
            EventViewHolder(view)
        }
        18 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.item_search_result, parent, false)
            SearchResultViewHolder(view)
        }
        19 -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.item_search_header, parent, false)
            SearchHeaderViewHolder(view)
        }
        else -> {
            val view = AppUtils.inflateView(parent, "parent", R.layout.item_search_header, parent, false)
            SearchFooterViewHolder(view)
        }
    }

    /**
     * Dispatches on the adapter-wide viewType, not on the element, casting holder and
     * items[position] to that branch's types. Image loads and parsing steps are wrapped in
     * try/catch blocks that print the stack trace and leave the view as already set, so one bad
     * row still gets its text and click listener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as RowViewHolder

                // subject is a string code: "1" to "5" pick a full source label for modelView and
                // a short one for contentView below; any other value, null included, shows "...".
                val entry = items[position] as Bookmark
                holder.titleView.text = entry.title

                holder.modelView.text = when (entry.subject) {
                    "1" -> "فرهنگ لغت عمید"
                    "2" -> "فرهنگ لغت معین"
                    "3" -> "فرهنگ لغت دهخدا"
                    "4" -> "ویکی پدیا"
                    "5" -> "وب فارسی"
                    else -> "..."
                }

                try {
                    holder.contentView.text = when (entry.subject) {
                        "1" -> "عمید"
                        "2" -> "معین"
                        "3" -> "دهخدا"
                        "4" -> "ویکی"
                        "5" -> "وب"
                        else -> "..."
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // ItemClickListener gets mode 0 here and mode 1 in the Entry branch, with the
                // bound model as payload.
                holder.view.setOnClickListener(ItemClickListener(this, 0, entry))
            }
            1 -> {
                holder as RowViewHolder

                val entry = items[position] as Entry
                holder.titleView.text = entry.title

                // Opens a fresh DataHelper database on each bind and queries table data for the
                // single row whose id equals entry.id (distinct, limit "1"). If no row matches,
                // the content is the empty string. Cursor and database are both closed before the
                // value leaves the block, so nothing stays open between binds.
                val contentValues = DataHelper(context).readableDatabase.let { database ->
                    val query = database.query(
                        true,
                        "data", DataHelper.columns,
                        "id == ?",
                        arrayOf(entry.id.toString()), null, null, null, "1"
                    )

                    val content: String = if (query.count > 0) {
                        query.moveToFirst()
                        query.getString(query.getColumnIndexOrThrow("content"))
                    } else {
                        ""
                    }
                    query.close()
                    database.close()
                    content
                }

                // Cleaned content longer than 26 characters is cut to its first 25 plus "...": a
                // 30-character text becomes 25 characters and the dots, 28 in all, while a text of
                // exactly 26 stays whole.
                var modelName = Util.clean(contentValues)
                if (modelName.length > 26) modelName = "${modelName.substring(0, 25)}..."
                holder.modelView.text = modelName

                try {
                    // Unlike type 0, the short source label here comes from entry.model as an Int
                    // from 1 to 5; other values show "...".
                    holder.contentView.text = when (entry.model) {
                        1 -> "عمید"
                        2 -> "معین"
                        3 -> "دهخدا"
                        4 -> "ویکی"
                        5 -> "وب"
                        else -> "..."
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                holder.view.setOnClickListener(ItemClickListener(this, 1, entry))
            }
            2 -> {
                val holder1 = holder as DayViewHolder

                // Each device event row shows its title after a small ring glyph and opens through
                // ItemClickListener mode 12 with the event.
                val category = items[position] as DeviceEvent
                holder1.textView.text = "∘ ${category.title}"
                holder1.itemView.setOnClickListener(ItemClickListener(this, 12, category))
            }
            3 -> {
                val item = holder as RecipeViewHolder
                val recipe = items[position] as Recipe

                item.titleView.text = recipe.title.toString()
                item.subjectView.text = recipe.subject.toString()

                try {
                    // The picture name is recipe.id with a .jpg suffix. If Glide throws, the row
                    // keeps its texts and still gets its click listener below.
                    Glide.with(this.context).load("https://dl.cdn.example/file/ashpazi/pic/${recipe.id}.jpg").into(item.imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                item.view.setOnClickListener(ItemClickListener(this, 20, recipe))
            }
            4 -> {
                val item = holder as PreviewViewHolder
                val intString = items[position] as IntStringPair

                item.titleView.text = intString.label

                // Uses the loadImage helper instead of Glide directly, with the image named by the
                // pair's number. This ItemClickListener overload takes the pair first, then mode
                // 21, then the adapter.
                com.bumptech.glide.loadImage(
                    this.context,
                    item.imageView,
                    "https://dl.cdn.example/file/ashpazi/pic/${intString.number}.jpg"
                )

                item.clickView.setOnClickListener(ItemClickListener(intString, 21, this))
            }
            5 -> {
                val item = holder as DrugViewHolder
                val bookmark = items[position] as Bookmark
                item.titleView.text = bookmark.title
                // subject must be a non-null numeric string: 0 gives the first label and any other
                // number the second. A null or non-numeric subject throws here, outside any try,
                // and that exception is not caught in this method.
                item.typeView.text = if (bookmark.subject!!.toInt() == 0) "بیماری" else "دارو"
                try {
                    // The initial is the title's first character. An empty or null title throws,
                    // is caught, and leaves whatever text the recycled holder showed before.
                    item.initialView.text = bookmark.title!!.substring(0, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                item.view.setOnClickListener(ItemClickListener(bookmark, this))
            }
            6 -> {
                val item = holder as DastanViewHolder
                val entry = items[position] as DastanEntry

                // Dastan rows show title, content and subject directly. The click uses mode 29,
                // the same number type 16 passes with a different listener class.
                item.titleView.text = entry.title
                item.contentView.text = entry.content
                item.subjectView.text = entry.subject

                item.itemView.setOnClickListener(ItemClickListener(this, 29, entry))
            }
            7 -> {
                val languagePairHolder = holder as LanguagePairViewHolder
                val bookmark = items[position] as Bookmark

                languagePairHolder.wordView.text = bookmark.title
                // subject is parsed to an Int and used to index the holder's languagePairs; it
                // must be non-null and numeric, or binding throws uncaught.
                languagePairHolder.languageView.text = languagePairHolder.languagePairs[bookmark.subject!!.toInt()]

                try {
                    // As in type 5, this view gets the title's first character, and empty or null
                    // titles are caught.
                    languagePairHolder.meaningView.text = bookmark.title!!.substring(0, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                languagePairHolder.root.setOnClickListener(ViewClickListener(this, 3, bookmark))
            }
            8 -> {
                val item = holder as DownloadItemHolder
                val context = this.context
                val statusView = item.actionButton
                // Poem.author doubles as the avatar file name and as the database name checked by
                // refreshDatabaseIcon, so both depend on the same author key.
                val titleText = (items[position] as Poem).title

                item.titleView.text = titleText

                try {
                    Glide.with(context).load("https://dl.cdn.example/file/shahname/poem/avatar/${(items[position] as Poem).author}.png").into(item.iconView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // Hides the button once <dataDir>/databases/<author>.gdb exists, and shows a
                    // download icon otherwise. A null author throws at !! and is caught, which
                    // leaves the button as the recycled holder had it.
                    refreshDatabaseIcon(context, (items[position] as Poem).author!!, statusView)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }

                // The same listener class handles both targets: the last argument 0 marks a row
                // click and 1 a click on the status button, and both receive the position and
                // holder.
                item.itemView.setOnClickListener(PoemClickListener(this, position, item, 0))
                statusView.setOnClickListener(PoemClickListener(this, position, item, 1))
            }
            9 -> {
                val item = holder as GalleryViewHolder

                val galleryItem = items[position] as GalleryItem

                item.titleView.text = galleryItem.name

                // The URL is built once from galleryItem.path, and the same string goes to
                // MultiClickListener with mode 5.
                val imageUrl = "https://api.elvivex.net/${galleryItem.path}"

                try {
                    Glide.with(context).load(imageUrl).into(item.imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                item.view.setOnClickListener(MultiClickListener(this, galleryItem, imageUrl, 5))
            }
            10 -> {
                val holder1 = holder as InfoViewHolder
                val entry = items[position] as InfoEntry

                holder1.primaryText.text = entry.title
                holder1.secondaryText.text = entry.subtitle
                holder1.tertiaryText.text = entry.note

                // The raw note set just above stays visible if HTML parsing throws. On success the
                // HTML is converted, and toString flattens the result to plain text, dropping
                // links and styling.
                try {
                    holder1.tertiaryText.text = Html.fromHtml(entry.note, Html.FROM_HTML_MODE_LEGACY).toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Reformats subtitle from a year-month-day'T'hour:minute:second timestamp to
                // year/month/day. A null subtitle yields null text. A parse failure throws
                // ParseException, which is caught and leaves the raw subtitle set above. Both
                // formatters use the default locale and time zone.
                try {
                    val sdfIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val sdfOut = SimpleDateFormat("yyyy/MM/dd")
                    val date = entry.subtitle?.let { sdfIn.parse(it) }
                    val formattedDate = date?.let { sdfOut.format(it) }
                    holder1.secondaryText.text = formattedDate
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Only the note text is clickable in this row; the listener gets the holder, mode
                // 17 and the adapter.
                holder1.tertiaryText.setOnClickListener(ViewClickListener(holder1, 17, this))
            }
            11 -> {
                val item = holder as ImageTextViewHolder
                val episode = items[position] as Episode

                item.label.text = episode.description

                try {
                    // Episode.title is used as the image URL and description as the label; Glide
                    // errors are caught so the label and click listener still apply.
                    val imageUrl = episode.title
                    Glide.with(context).load(imageUrl).into(item.image)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                item.itemView.setOnClickListener(ViewClickListener(this, 18, episode))
            }
            12 -> {
                val holder1 = holder as ButtonViewHolder
                val actionButton = holder1.actionButton
                val movie = items[position] as Movie

                holder1.primaryText.text = movie.overview
                holder1.secondaryText.text = movie.tagline
                // Row numbers are one-based: position 0 shows "1", position 4 shows "5".
                holder1.tertiaryText.text = (position + 1).toString()

                try {
                    // releaseDate serves as the voice file URL, and refreshVoiceIcon checks for
                    // its last path segment under files/voice/. Both the cast to AppCompatActivity
                    // and a null releaseDate throw inside this try, and they only skip the icon
                    // update.
                    refreshVoiceIcon(context as AppCompatActivity, movie.releaseDate!!, actionButton)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The row click goes to ViewClickListener with the movie first and mode 19. The
                // button gets MultiClickListener mode 7, which also receives the holder.
                holder1.itemView.setOnClickListener(ViewClickListener(movie, 19, this))

                actionButton.setOnClickListener(MultiClickListener(this, movie, holder1, 7))
            }
            13 -> {
                val holder1 = holder as TitleViewHolder
                val details = items[position] as Details

                holder1.titleText.text = details.description
                // valueText joins title and subtitle with a spaced dash: title A and subtitle B
                // show as "A - B".
                holder1.valueText.text = details.title + " - " + details.subtitle

                holder1.itemView.setOnClickListener(LinkClickListener(this, details, 0))
            }
            14 -> {
                val holder1 = holder as MiroliaViewHolder
                val poem = items[position] as MiroliaPoem

                holder1.titleView.text = poem.title
                holder1.subtitleView.text = poem.subtitle

                holder1.itemView.setOnClickListener(ViewClickListener(this, 22, poem))
            }
            15 -> {
                val holder1 = holder as ResultViewHolder
                val bookmark = items[position] as Bookmark

                holder1.titleView.text = bookmark.title

                holder1.extraView.text = when (bookmark.subject!!.toInt()) {
                    0 -> "لغت\u200cنامه دهخدا"
                    1 -> "لغت\u200cنامه عمید"
                    2 -> "لغت\u200cنامه معین"
                    else -> "..."
                }

                try {
                    // Same first-character initial as types 5 and 7, with empty or null titles
                    // caught.
                    holder1.dictionaryView.text = bookmark.title!!.substring(0, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                holder1.itemView.setOnClickListener(ViewClickListener(this, 25, bookmark))
            }
            16 -> {
                val item = holder as BookCardViewHolder
                val book = items[position] as Book

                item.titleView!!.text = book.getTitle()
                item.subtitleView!!.text = book.getAuthor()

                // Books whose genre contains the given word get their cover blurred with radius 25
                // and sampling 3, and all others load the same cover unblurred. Each branch only
                // builds the request; into() below starts it.
                val glide = if (book.genre.contains("ترس")) {
                    Glide.with(item.imageView!!.context)
                        .load(Uri.parse("https://dl.cdn.example/roman/pic/${book.getLink()}.jpg"))
                        .apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(25, 3)
                            )
                        )
                } else {
                    Glide.with(item.imageView!!.context)
                        .load(Uri.parse("https://dl.cdn.example/roman/pic/${book.getLink()}.jpg"))
                }

                glide.into(item.imageView!!)

                // The card view, not itemView, receives the click, with mode 29 and the book.
                item.cardView!!.setOnClickListener(ViewClickListener(this, 29, book))
            }
            17 -> {
                val item = holder as EventViewHolder
                val event = items[position] as CalendarEvent

                item.titleView.text = event.nameLocal
                item.subtitleView.text = event.nameEnglish

                // event.day picks one of several fixed pictures, and any day outside 1 to 9 gets
                // the default picture.
                val url = when (event.day) {
                    1 -> "https://dl.cdn.example/file/shahname/pic/s1.png"
                    2 -> "https://dl.cdn.example/file/shahname/pic/s2.png"
                    3 -> "https://dl.cdn.example/file/shahname/pic/s3.png"
                    4 -> "https://dl.cdn.example/file/shahname/pic/s4.png"
                    5 -> "https://dl.cdn.example/file/shahname/pic/s4.png"
                    6 -> "https://dl.cdn.example/file/shahname/pic/s5.png"
                    7 -> "https://dl.cdn.example/file/shahname/pic/s7.png"
                    8 -> "https://dl.cdn.example/file/shahname/pic/s7.png"
                    9 -> "https://dl.cdn.example/file/shahname/pic/s8.png"
                    else -> "https://dl.cdn.example/file/shahname/pic/podcast.jpg"
                }

                // Loaded through the same loadImage helper as type 4; the row click passes mode 1
                // and the event to JalvolinClickListener.
                com.bumptech.glide.loadImage(context, item.iconView, url)

                item.itemView.setOnClickListener(JalvolinClickListener(this, 1, event))

                // The bookmark flag lives in a Ref.BooleanRef, a mutable box, so the same instance
                // handed to ActionClickListener below can be read and changed after this bind
                // returns. It starts as the result of hasBookmark with the constant 3010 and
                // event.year; the search branch uses 3006 with the item id.
                val isBookmarkedByUrl = Ref.BooleanRef()
                isBookmarkedByUrl.element = DatabaseHelper(context, 8).hasBookmark(
                    3010,
                    event.year
                )

                // The icon reflects the bookmark state at bind time only; this method does not
                // update it again until the row is rebound.
                if (isBookmarkedByUrl.element) {
                    item.thumbnailView.setImageResource(R.drawable.ic_bookmark_added)
                } else {
                    item.thumbnailView.setImageResource(R.drawable.ic_bookmark)
                }

                // ActionClickListener gets the shared flag, the adapter, the event, the holder and
                // mode 3; search results use the same class with mode 4.
                item.thumbnailView.setOnClickListener(ActionClickListener(isBookmarkedByUrl, this, event, item, 3))
            }
            18 -> {
                val holder1 = holder as SearchResultViewHolder
                val item = items[position] as SearchItem

                holder1.titleView.text = item.title
                holder1.subtitleView.text = item.content
                holder1.noteView.text = item.more

                val bookmarked = Ref.BooleanRef()
                val helper = DatabaseHelper(context, 8)
                // Same pattern as type 17: a fresh DatabaseHelper is opened on each bind and the
                // answer is boxed so the bookmark listener shares it.
                bookmarked.element = helper.hasBookmark(3006, item.id)

                if (bookmarked.element) {
                    holder1.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_added)
                } else {
                    holder1.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
                }

                holder1.bookmarkIcon.setOnClickListener(ActionClickListener(bookmarked, this, item, holder1, 4))

                // The whole row, the title and the subtitle are three separate targets. The row
                // uses one SearchItemClickListener overload, while the title and subtitle use
                // another with modes 1 and 2.
                holder1.rowView.setOnClickListener(SearchItemClickListener(this, item))
                holder1.titleView.setOnClickListener(SearchItemClickListener(item, this, 1))
                holder1.subtitleView.setOnClickListener(SearchItemClickListener(item, this, 2))
            }
            19 -> {
                val holder1 = holder as SearchHeaderViewHolder
                // Header and footer rows bind plain strings. The header's action uses
                // JalvolinClickListener mode 2 and the footer's uses mode 3, with the title string
                // first.
                val title = items[position] as String
                holder1.titleView.text = title
                holder1.actionView.setOnClickListener(JalvolinClickListener(title, 2, this))
            }
            else -> {
                val holder1 = holder as SearchFooterViewHolder
                val title = items[position] as String
                holder1.titleView.text = title
                holder1.actionView.setOnClickListener(JalvolinClickListener(title, 3, this))
            }
        }
    }

    /**
     * Every branch, the fallback included, returns items.size, so the count does not actually
     * depend on viewType.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> items.size
        1 -> items.size
        2 -> items.size
        3 -> items.size
        4 -> items.size
        5 -> items.size
        6 -> items.size
        7 -> items.size
        8 -> items.size
        9 -> items.size
        10 -> items.size
        11 -> items.size
        12 -> items.size
        13 -> items.size
        14 -> items.size
        15 -> items.size
        16 -> items.size
        17 -> items.size
        18 -> items.size
        19 -> items.size
        else -> items.size
    }

    /**
     * These helpers look only at files under the app's private data directory and need no adapter
     * instance; only downloadDatabase is exposed to Java as a static method.
     */
    companion object {

        /**
         * The local voice file is the URL's last segment under files/voice/, the name the download
         * saves under. "https://h/a/b/x.mp3" maps to ".../files/voice/x.mp3". Only the icon changes,
         * never the visibility.
         */
        fun refreshVoiceIcon(activity: AppCompatActivity, url: String, statusView: MaterialButton) {
            val internalVoiceDir = "${activity.dataDir}/files/voice/"
            val voiceFile = File(internalVoiceDir + File(url).name)

            if (!voiceFile.exists()) {
                statusView.setIconResource(R.drawable.ic_cloud_download)
            } else {
                statusView.setIconResource(R.drawable.ic_download_done)
            }
        }

        /**
         * Looks for <dataDir>/databases/<dbName>.gdb; for dbName x that is .../databases/x.gdb. If
         * the file is missing, the button shows the download icon and becomes visible. If it is
         * present, the button gets the done icon and is hidden entirely, unlike refreshVoiceIcon,
         * which never changes visibility.
         */
        fun refreshDatabaseIcon(context: Context, dbName: String, statusView: MaterialButton) {
            val filePath = "${context.dataDir}/databases/${dbName}.gdb"
            val dbFile = File(filePath)
            if (!dbFile.exists()) {
                statusView.setIconResource(R.drawable.ic_cloud_download)
                statusView.setVisibility(View.VISIBLE)
            } else {
                statusView.setIconResource(R.drawable.ic_download_done)
                statusView.setVisibility(View.GONE)
            }
        }

        @JvmStatic
        fun downloadDatabase(context: Context, dbName: String, statusView: MaterialButton, position: Int) {
            val filePath = "${context.dataDir}/databases/${dbName}.gdb"
            val dbFile = File(filePath)
            if (!dbFile.exists()) {

                val urlStr = "https://dl.cdn.example/file/shahname/poem/db/${dbName}.zip"

                statusView.setIconResource(R.drawable.ic_cloud_download)

                statusView.setVisibility(View.VISIBLE)

                val outputPath = "${context.dataDir}/databases/"
                // name is the zip's file name, the URL's last segment: x.zip for dbName x. The
                // temporary file is then x.zip.tmp.
                val name = File(urlStr).name
                val tempFile = File(outputPath + "/" + name + ".tmp")
                val finalFile = File(outputPath + "/" + File(urlStr).name)

                val downloadPath = "${context.dataDir}/databases/"
                // Leftover temp and zip files from an earlier attempt are deleted first, so the
                // new download starts with no file at either target.
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                if (finalFile.exists()) {
                    finalFile.delete()
                }

                // The application's downloader is stored in the static DownloadHolder, and the
                // task returned by v below is stored there too. This makes both process-wide
                // shared state, and a second call replaces both.
                DownloadHolder.downloader = (context.applicationContext as App).downloader

                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null, true)

                // The dialog is non-cancelable, so back presses and outside taps do not close it.
                val dialogBuilder = MaterialAlertDialogBuilder(context).apply {
                    setView(dialogView)
                    setCancelable(false)
                }

                val dialog = dialogBuilder.create()

                val titleView = dialogView.findViewById<TextView>(R.id.textDialogTitle)
                val statusText = dialogView.findViewById<TextView>(R.id.textStatus)
                val progressText = dialogView.findViewById<TextView>(R.id.textProgress)
                val progressValueText = dialogView.findViewById<TextView>(R.id.textProgressValue)
                val cancelButton = dialogView.findViewById<MaterialButton>(R.id.buttonCancel)
                val actionButton = dialogView.findViewById<MaterialButton>(R.id.buttonAction)
                val progressBar = dialogView.findViewById<LinearProgressIndicator>(R.id.progressBar)

                // The action button starts hidden, and the bar runs from 0 to 100.
                actionButton.setVisibility(View.GONE)

                progressBar.setProgress(0)
                progressBar.setMax(100)

                val loadRequest = DownloadHolder.downloader
                    .w(urlStr, outputPath, File(urlStr).name)
                    .build()

                titleView.text = "Download"
                statusText.text = "..."

                // The listener receives the same dialog views several times over, along with
                // finalFile, the dialog, both directory strings, the adapter position and the
                // row's status button.
                DownloadHolder.downloadTask = DownloadHolder.downloader
                        .v(loadRequest, DialogDismissRunnable(
                                actionButton,
                                statusText,
                                progressBar,
                                progressText,
                                progressValueText,
                                statusText,
                                progressBar,
                                progressText,
                                progressValueText,
                                actionButton,
                                statusText,
                                progressBar,
                                progressText,
                                progressValueText,
                            finalFile,
                            context,
                            dialog,
                            downloadPath,
                            outputPath,
                            position,
                            statusView))

                // The action button, the cancel button and the cancel listener all carry mode 0.
                // The cancel listener is attached after show(), and because the dialog is
                // non-cancelable, back and outside taps do not trigger it.
                actionButton.setOnClickListener(DownloadButtonClickListener(context, actionButton, progressBar, progressText, progressValueText, 0))

                cancelButton.setOnClickListener(CancelDownloadClickListener(dialog, 0))

                dialog.show()
                dialog.setOnCancelListener(
                    CancelDownloadListener(0)
                )

            } else {
                // An existing .gdb leads to a non-cancelable confirmation, so the user must pick
                // one button. The positive button passes the file and the status button to
                // DeleteFileListener, and the negative one uses EmptyDialogListener with mode 6.
                val alertBuilder = MaterialAlertDialogBuilder(context).apply {
                    setMessage("حذف فایل!!")
                    setPositiveButton("حذف", DeleteFileListener(dbFile, statusView, 0))
                    setNegativeButton("انصراف", EmptyDialogListener(6))
                    setCancelable(false)
                }

                alertBuilder.show()
            }
        }
    }
}
