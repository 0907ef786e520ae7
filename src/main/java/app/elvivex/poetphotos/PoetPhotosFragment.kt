/*
 * Shows the photos of one poet fetched from the web API. The view setup first looks for the entry
 * in CursorUtil.getAllPoems whose catId equals EXTRA_ID, wires the views, the adapter and the
 * retry listener, and then loads photos using that entry's position. loadPoetPhotos stores the id
 * it was given, so that a load cancelled by onStop is repeated in onStart with the same value. A
 * class-wide queue in the companion object is created once and shared.
 */
package app.elvivex.poetphotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment as v_2
import androidx.recyclerview.widget.RecyclerView
import app.calendar.picker.MultiClickListener
import data.CursorUtil
import app.obbefen.persepoliscalendar.R
import gallery.GalleryItem
import app.tasks2.CachingRequest
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import java.util.NoSuchElementException
import vocabulary.ContentAdapter

class PoetPhotosFragment: v_2() {
    var request: CachingRequest? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var errorLayout: LinearLayout? = null
    @JvmField var emptyLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null

    @JvmField val items = ArrayList<GalleryItem>()
    @JvmField var adapter: ContentAdapter? = null
    /**
     * Holds the id of the last load. It starts at 0 and is written only by loadPoetPhotos.
     */
    private var poetId = 0
    private var reloadOnStart = false

    companion object {
        private var queue: RequestQueue? = null
    }


    override fun onStop() {
        g0 = true
        if (request != null) {
            // A true result means the bar was still up when the stop came, so onStart repeats the
            // load.
            reloadOnStart = progressBar?.visibility == View.VISIBLE
            request!!.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            reloadOnStart = false
            // Unlike the poem tabs, the reload reuses the stored id instead of reading EXTRA_ID
            // again. It therefore repeats exactly the last URL.
            loadPoetPhotos(poetId)
        }
    }

    override fun onViewStateRestored(b: Bundle?) {
        g0 = true
        if (recyclerView != null) recyclerView?.e0(0)
    }

    fun loadPoetPhotos(poetId: Int) {
        // Show loading state
        progressBar!!.setVisibility(View.VISIBLE)
        recyclerView!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        emptyLayout!!.setVisibility(View.GONE)
        items.clear()
        // The id is stored before the request is built, so a stop at any point after this line
        // reloads the same poet.
        this.poetId = poetId

        val v = "https://api.elvivex.net/api/poetphotos/poet/$poetId"

        // Two separate listener instances are passed. The request is kept in a field so onStop() can
        // call q() on it, and a new load replaces the reference to any earlier request.
        request = CachingRequest(0, v, ItemsLoadListener(this), ItemsLoadListener(this), 2)

        // The queue is created from applicationContext on the first load of any instance, then
        // shared by all of them.
        if (queue == null) queue = Volley.newRequestQueue(M().applicationContext)
        queue!!.add(request!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val v = inflater.inflate(R.layout.fragment_category, container, false)

        // Get the id from the arguments
        val id = I?.getInt("EXTRA_ID")


        // The whole list is read and scanned in order. Only the first entry whose catId equals id
        // is used.
        val poets = CursorUtil.getAllPoems(M())
        // The poet with the given id is expected to exist
        for (x in poets) {
            // When id is null, this compares null with each catId, so a match depends on a catId
            // that is also null.
            if (x.catId == id) {
                // Setup views using findViewById
                progressBar = v.findViewById(R.id.progressBar)
                recyclerView = v.findViewById(R.id.recyclerView)
                errorLayout = v.findViewById(R.id.errorLayout)
                emptyLayout = v.findViewById(R.id.emptyLayout)
                retryButton = v.findViewById(R.id.retryButton)


                emptyLayout!!.setVisibility(View.GONE)
                errorLayout!!.setVisibility(View.GONE)
                progressBar!!.setVisibility(View.GONE)

                adapter = ContentAdapter(K(), items, 9)


                // The retry listener gets the matched entry itself, not the raw id.
                retryButton!!.setOnClickListener(
                        MultiClickListener(this, 9, x)
                )
                // The URL uses x.position, not the catId used for the match. Example: an entry
                // with catId 5 and position 12 requests poet/12.
                loadPoetPhotos(x.position)


                return v
            }
        }
        // Reached only when no entry matched. In that case no views were assigned and the fragment
        // returns no view.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
