package app.obbefen.persepoliscalendar.ui.tools.wallpaper

import vocabulary.ItemClickListener
import app.tasks2.BookmarkClickListener
import app.tasks2.ClickActionListener
import app.tasks2.DownloadProgressListener
import app.tasks2.WallpaperApplyTask
import app.tasks2.WallpaperCancelListener
import app.tasks2.WallpaperClickListener
import app.tasks2.WallpaperClickListener2
import app.tasks2.WallpaperSaveTask
import app.tasks2.WallpaperSetTask
import app.databinding.WallBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.db.DatabaseHelper
import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.obbefen.persepoliscalendar.R
import app.obbefen.persepoliscalendar.lib.App
import com.bumptech.glide.Glide
import com.android.volley.toolbox.Volley
import com.davemorrissey.labs.subscaleview.ImageSource
import com.google.android.gms.internal.ads.tn
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.util2.AppUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import jp.wasabeef.glide.transformations.BlurTransformation
import novels.ApiPostRequest

class WallActivity : AppCompatActivity() {
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the result API requires; the callback ignores the grant result.
     */
    @JvmField val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Holds whatever kDownloader.v returns for the download started in onCreate; it stays 0 when
     * the file was already on disk.
     */
    @JvmField var downloadId: Int = 0
    lateinit var kDownloader: tn
    lateinit var binding: WallBinding
    var wallpaperId: Int = 1
    @JvmField var wallpaperLink: String = ""
    @JvmField var copyright: String = ""
    @JvmField var loadingDialog: AlertDialog? = null

    /**
     * Reverses the loading state that onCreate sets (progress bar shown, image and buttons
     * hidden), so it must run after that block or the image would be hidden again.
     */
    fun showWallpaper(wallpaperLink: String) {
        binding.progressBar.visibility = View.GONE
        binding.infoLayout.visibility = View.VISIBLE
        binding.fullImage.visibility = View.VISIBLE

        binding.applyButton.visibility = View.VISIBLE

        // For a link "abc" this reads "<filesDir>/wallpaper/abc.jpg", the same path onCreate
        // checks and the download writes to.
        val imgFile = File("$filesDir/wallpaper/$wallpaperLink.jpg")

        val bitmap = BitmapFactory.decodeFile(imgFile.path)

        binding.fullImage.setImage(ImageSource.bitmap(bitmap))
        binding.fullImage.setMinimumScaleType(2)

        binding.backButton.setOnClickListener(WallpaperClickListener(this, 0))
        // The apply and share listeners receive the bitmap decoded above, so neither action reads
        // the file from disk again.
        binding.applyButton.setOnClickListener(WallpaperClickListener2(this, bitmap, 0))
        binding.shareButton.setOnClickListener(WallpaperClickListener2(this, bitmap, 1))
        binding.saveButton.setOnClickListener(WallpaperClickListener(this, 1))

        // The flag goes in a Ref holder, so the bookmark listener gets this same object rather
        // than a copy of the boolean, and any change it makes is visible through it.
        val isFavorite = Ref.BooleanRef()
        isFavorite.element = DatabaseHelper(this, 8).hasBookmark(2004, wallpaperId)

        if (isFavorite.element){
            binding.btnFav.setImageResource(R.drawable.ic_outline_favorite)
        } else{
            binding.btnFav.setImageResource(R.drawable.ic_outline_favorite_border)
        }

        binding.btnFav.setOnClickListener(
            BookmarkClickListener(
                isFavorite,
                this,
                wallpaperId,
                binding.btnFav,
                copyright,
                wallpaperLink
            )
        )

        // The key is per link, e.g. "persianwall_abc", so each wallpaper triggers at most one
        // request on this device.
        if(!AppUtils.getPrefBoolean("persianwall_$wallpaperLink")){
            try {
                //send the request only once per wallpaper
                val requestQueue = Volley.newRequestQueue(applicationContext)
                requestQueue.add(
                    ApiPostRequest(wallpaperLink, {
                        // Both the success and the error callback stop the queue, since a new
                        // queue is created for this single request.
                        requestQueue.stop()
                    },{
                        requestQueue.stop()
                    }))
                // The flag is written as soon as the request is queued, before any response, so a
                // failed request is not sent again.
                AppUtils.putBooleanPref("persianwall_$wallpaperLink", true)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun setAsWallpaper(context: Context, bitmap: Bitmap) {
        //show progress dialog
        val alertDialogBuilder = MaterialAlertDialogBuilder(context)
        alertDialogBuilder.setView(R.layout.dialog_loading)
        alertDialogBuilder.setCancelable(false)
        val applyWallDialog = alertDialogBuilder.create()
        applyWallDialog.show()

        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        // A fresh executor per call runs the task off the main thread, and the main-looper Handler
        // is passed in so the task can post back to the UI thread; the dialog is handed over for
        // the task to close.
        executor.execute(WallpaperSetTask(this, handler, bitmap, applyWallDialog, 0))
        // shutdown() still lets the queued task run to the end; it only stops new tasks, so the
        // thread ends once the work is done.
        executor.shutdown()
    }

    fun saveToGallery(context: Context, bitmap: Bitmap) {
        //show progress dialog
        val alertDialogBuilder = MaterialAlertDialogBuilder(context)
        alertDialogBuilder.setView(R.layout.dialog_loading)
        alertDialogBuilder.setCancelable(false)
        val saveWallDialog = alertDialogBuilder.create()
        saveWallDialog.show()

        // The empty Uri holder is shared with the save task, so a Uri it stores there can be read
        // through the same reference.
        val uri = Ref.ObjectRef<Uri>()
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute(WallpaperSaveTask(this, uri, handler, bitmap, saveWallDialog, 0))
        executor.shutdown()
    }


    fun applyWallpaper(res: Int, context: Context, bitmap: Bitmap) {
        // Unlike the two methods above, this reuses the dialog built in onCreate; the safe call
        // does nothing if onCreate has not set it yet.
        loadingDialog?.show()
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute(WallpaperApplyTask(context, res, bitmap, this, handler))
        executor.shutdown()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The binding has to be inflated before setContentView and before showWallpaper, which
        // reads its views.
        binding = WallBinding.inflate(layoutInflater)

        setContentView(binding.root)

        wallpaperId = intent.getIntExtra("EXTRA_id", 1)
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null", which then ends up in file names and the pref key.
        wallpaperLink = intent.getStringExtra("EXTRA_link").toString()
        copyright = intent.getStringExtra("EXTRA_copyright").toString()

        //loading dialog
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setView(R.layout.dialog_loading)
        alertDialogBuilder.setCancelable(false)
        // Built here but not shown; applyWallpaper shows it and onDestroy cancels it.
        loadingDialog = alertDialogBuilder.create()



        try {
            Glide.with(this)
                .load("https://downloads.example/file/persianwallpapers/low/$wallpaperLink.jpg")
                .apply(RequestOptions.bitmapTransform(BlurTransformation(15, 8)))
                .into(binding.previewImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Loading state: only the progress bar and the blurred preview are visible until
        // showWallpaper runs.
        binding.progressBar.visibility = View.VISIBLE
        binding.fullImage.visibility = View.GONE
        binding.applyButton.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE

        val path = "$filesDir/wallpaper/" + wallpaperLink + ".jpg"

        val imgFile = File(path)
        //check for an already downloaded file
        if (imgFile.exists()) {
            showWallpaper(wallpaperLink)
        } else {
            val path2 = "$filesDir/wallpaper/" + wallpaperLink + ".jpg"
            val imgFile1 = File(path2)
            // The temp name is the final name plus ".temp", e.g. "abc.jpg.temp"; a leftover from
            // an earlier download is deleted so the new one starts from nothing.
            val tmpPath = "$filesDir/wallpaper/" + wallpaperLink + ".jpg.temp"
            val tmpFile = File(tmpPath)
            if (imgFile1.exists()) {
                imgFile1.delete()
            }
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            //download file not exists
            val downloadPath = "$filesDir/wallpaper/"
            val url = "https://downloads.example/file/persianwallpapers/raw/$wallpaperLink.jpg"
            val fileName = "$wallpaperLink.jpg"

            // The downloader object comes from the application, so every activity shares one
            // instance.
            kDownloader = (applicationContext as App).downloader

            val progressDialogBuilder: MaterialAlertDialogBuilder
            val inflater = LayoutInflater.from(this)
            val layout: View = inflater.inflate(R.layout.dialog_download, null, true)
            //progress dialog
            progressDialogBuilder = MaterialAlertDialogBuilder(this)
            progressDialogBuilder.setView(layout)
            // Not cancelable: back and outside taps do not close the dialog, so the cancel
            // listener below runs only when code calls cancel().
            progressDialogBuilder.setCancelable(false)

            val dProgressBar: LinearProgressIndicator = layout.findViewById(R.id.pb_download)
            val topicTextView: TextView = layout.findViewById(R.id.dialog_download_topic_tv)
            val statusTextView: TextView =
                layout.findViewById(R.id.status_text)
            val sizeTextView: TextView =
                layout.findViewById(R.id.size_text)
            val speedTextView: TextView =
                layout.findViewById(R.id.speed_text)

            //Buttons
            val btnCancel: MaterialButton = layout.findViewById(R.id.btn_cancel)
            val actionButton: MaterialButton = layout.findViewById(R.id.btn_action)
            // Hidden at first; the download listener gets this button along with the other views
            // and can show it.
            actionButton.visibility = View.GONE

            val progressDialog: AlertDialog = progressDialogBuilder.show()
            dProgressBar.progress = 0
            // The bar counts from 0 to 100, so progress is set as a percentage.
            dProgressBar.max = 100


            val downloadRequest = kDownloader.w(url, downloadPath, fileName)

            val downloadRequest1 = downloadRequest.build()
            topicTextView.text = "Download"
            statusTextView.text = "..."

            // The same views are passed several times to one listener, which updates the dialog as
            // the download moves on and gets the activity and link so it can show the finished
            // file.
            downloadId = kDownloader.v(downloadRequest1, DownloadProgressListener(
                actionButton,
                statusTextView,
                dProgressBar,
                sizeTextView,
                speedTextView,
                statusTextView,
                dProgressBar,
                sizeTextView,
                speedTextView,
                actionButton,
                statusTextView,
                dProgressBar,
                sizeTextView,
                speedTextView,
                progressDialog,
                this,
                wallpaperLink
            ))

            actionButton.setOnClickListener(
                ClickActionListener(this, this, actionButton,
                    dProgressBar, sizeTextView, speedTextView, 0
                )
            )

            // The cancel button gets the progress dialog, so its listener can close it.
            btnCancel.setOnClickListener(ItemClickListener(this, 2, progressDialog))

            progressDialog.show()

            progressDialog.setOnCancelListener(
                WallpaperCancelListener(this)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //dismiss loading
        try {
            // Cancels the dialog if it is still showing, so its window is not left attached to the
            // destroyed activity.
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog?.cancel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
