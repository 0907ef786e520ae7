/*
 * Loads the recitations of one poem from the web API and shows them through a ContentAdapter,
 * switching between the progress, error and empty views. loadRecitations resets the views and
 * items, then queues a CachingRequest whose two AudioResponseHandler instances hold this fragment.
 * onStop cancels a request that is still loading, and onStart restarts it from EXTRA_ID. The
 * RequestQueue belongs to this instance and is created on the first load, then stopped in
 * onDestroy.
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
import app.ui.items.Movie as ListModelKhanesh
import app.tasks2.CachingRequest
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import vocabulary.ContentAdapter

class PoemRecitationsFragment: v_2() {
    var request: CachingRequest? = null
    /**
     * This queue belongs to this fragment only. It stays null until the first load, and after
     * onDestroy sets it back to null, the next load builds a new one.
     */
    private var requestQueue: RequestQueue? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var errorLayout: LinearLayout? = null
    @JvmField var emptyLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null

    @JvmField val items = ArrayList<ListModelKhanesh>()
    @JvmField var adapter: ContentAdapter? = null
    private var reloadOnStart = false


    override fun onStop() {
        g0 = true
        if (request != null) {
            // A true result means the bar still showed the loading state when the stop came, so
            // onStart must fetch again.
            reloadOnStart = progressBar?.visibility == View.VISIBLE
            request!!.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            reloadOnStart = false
            // The flag is cleared before loading, so a second onStart without a stop in between
            // does not send a duplicate request.
            I?.getInt("EXTRA_ID")?.let { loadRecitations(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
        // Once stopped, the queue is dropped so the null check in loadRecitations cannot hand a
        // request to a stopped queue.
        requestQueue = null
    }

    override fun onViewStateRestored(b: Bundle?) {
        g0 = true
        if (recyclerView != null) recyclerView?.e0( 0)
    }


    fun loadRecitations(poemId: Int) {
        // Set loading state
        progressBar!!.setVisibility(View.VISIBLE)
        recyclerView!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        emptyLayout!!.setVisibility(View.GONE)
        items.clear()

        // API endpoint for poem recitations
        val url = "https://api.elvivex.net/api/elvivex/poem/$poemId/recitations"
        // Each listener argument gets a separate handler instance. The request is stored so onStop()
        // can call q() on it, and each load replaces the earlier reference.
        request = CachingRequest(0, url, AudioResponseHandler(this), AudioResponseHandler(this), 5)

        // M() itself is passed here, not its applicationContext. This queue lives only as long as
        // the fragment.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(M())
        requestQueue!!.add(request!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val v = inflater.inflate(R.layout.fragment_category, container, false)

        val poemId = I?.getInt("EXTRA_ID")
        val poemTitle = I?.getString("titlename")
        val dbName = I?.getString("dbname")


        // Setup views
        progressBar = v.findViewById(R.id.progressBar)
        recyclerView = v.findViewById(R.id.recyclerView)
        errorLayout = v.findViewById(R.id.errorLayout)
        emptyLayout = v.findViewById(R.id.emptyLayout)
        retryButton = v.findViewById(R.id.retryButton)

        emptyLayout!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        // Everything starts hidden. loadRecitations below immediately shows the progress bar.
        progressBar!!.setVisibility(View.GONE)

        adapter = ContentAdapter(K(), items, 12)


        // The listener is built with the nullable poemId. The !! check happens only at the first
        // load.
        retryButton!!.setOnClickListener(
            MultiClickListener(this, 13, poemId)
        )

        // Load recitations
        loadRecitations(poemId!!)

        return v
    }

}
