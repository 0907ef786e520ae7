/*
 * Fetches the songs linked to one poem from the web API, asking only for approved entries, and
 * fills a list behind the loading, error and empty views. loadSongs puts the views into the
 * loading state, clears items and queues a CachingRequest with two PoemListCallback instances.
 * onStop cancels an unfinished load and marks it, and onStart repeats it from EXTRA_ID. The queue
 * is declared in a companion object at the end of the class, so all instances share it.
 */
package app.elvivex.poem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment as v_2
import androidx.recyclerview.widget.RecyclerView
import app.calendar.picker.MultiClickListener
import app.obbefen.persepoliscalendar.R
import app.ui.items.Details as ListModelSong
import app.tasks2.CachingRequest
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import vocabulary.ContentAdapter

class PoemSongsFragment: v_2() {
    var request: CachingRequest? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var errorLayout: LinearLayout? = null
    @JvmField var emptyLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null

    @JvmField val items = ArrayList<ListModelSong>()
    @JvmField var adapter: ContentAdapter? = null
    /**
     * This becomes true only when onStop cancels a request while the progress bar is visible. It
     * is reset as soon as onStart acts on it.
     */
    private var reloadOnStart = false

    override fun onStop() {
        g0 = true
        if (request != null) {
            // A finished list no longer shows the bar, so it is not reloaded when the fragment
            // starts again.
            reloadOnStart = progressBar?.visibility == View.VISIBLE
            request!!.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            reloadOnStart = false
            I?.getInt("EXTRA_ID")?.let { loadSongs(it) }
        }
    }

    override fun onViewStateRestored(b: Bundle?) {
        g0 = true
        if (recyclerView != null) recyclerView?.e0( 0)
    }

    fun loadSongs(poemId: Int) {
        // Set loading state
        progressBar!!.setVisibility(View.VISIBLE)
        recyclerView!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        emptyLayout!!.setVisibility(View.GONE)
        // Clearing the list here means a retry never mixes old and new entries.
        items.clear()

        // API endpoint for poem songs
        val url = "https://api.elvivex.net/api/elvivex/poem/$poemId/songs?approved=true"
        // approved=true is sent on every load, including retries. The request is stored so onStop() can
        // call q() on the latest one.
        request = CachingRequest(0, url, PoemListCallback(this), PoemListCallback(this), 7)

        // The shared queue is built once from applicationContext, then reused by every load of
        // every instance.
        if (queue == null) queue = Volley.newRequestQueue(M().applicationContext)
        queue!!.add(request!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val v = inflater.inflate(R.layout.fragment_category, container, false)


        val poemId = I?.getInt("EXTRA_ID")

        // Setup views
        progressBar = v.findViewById(R.id.progressBar)
        recyclerView = v.findViewById(R.id.recyclerView)
        errorLayout = v.findViewById(R.id.errorLayout)
        emptyLayout = v.findViewById(R.id.emptyLayout)
        retryButton = v.findViewById(R.id.retryButton)

        emptyLayout!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        progressBar!!.setVisibility(View.GONE)

        adapter = ContentAdapter(K(), items, 13)


        // The retry listener is given the nullable poemId. Only loadSongs below asserts that it is
        // present.
        retryButton!!.setOnClickListener(
            MultiClickListener(this, 14, poemId)
        )

        // Load songs
        loadSongs(poemId!!)

        return v
    }

    private companion object {
        /**
         * This is a class-level queue shared by all PoemSongsFragment instances, and it lives as
         * long as the class is loaded.
         */
        var queue: RequestQueue? = null
    }

}
