/*
 * Loads one poem's comments from the web API into a list, with a progress view, an error view and
 * an empty view around the request. loadComments puts the screen into its loading state, clears
 * items and queues a CachingRequest that is given two CommentsResponseHandler instances holding
 * this fragment. onStop cancels the pending request and remembers whether it was still loading, so
 * that onStart can start it again from the EXTRA_ID value. The fragment owns its RequestQueue,
 * which onDestroy stops and drops.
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
import app.ui.items.Entry as ListModelComment
import app.tasks2.CachingRequest
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import vocabulary.ContentAdapter

class PoemCommentsFragment : v_2() {
    var request: CachingRequest? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var errorLayout: LinearLayout? = null
    @JvmField var emptyLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    @JvmField val items = ArrayList<ListModelComment>()
    @JvmField var adapter: ContentAdapter? = null
    private var queue: RequestQueue? = null
    /**
     * Set by onStop only when a request existed and the progress bar was still visible. onStart
     * clears it before reloading, so each stop leads to at most one reload.
     */
    private var reloadOnStart = false


    override fun onStop() {
        g0 = true
        if (request != null) {
            // This is read before cancel(). A list whose bar is no longer visible is not fetched
            // again on the next start.
            reloadOnStart = progressBar?.visibility == View.VISIBLE
            request!!.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            reloadOnStart = false
            I?.getInt("EXTRA_ID")?.let { loadComments(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        queue?.stop()
        // Nulling the stopped queue makes the lazy check in loadComments build a fresh queue
        // rather than add to a stopped one.
        queue = null
    }

    override fun onViewStateRestored(b: Bundle?) {
        g0 = true
        if (recyclerView != null) recyclerView?.e0( 0)
    }

    fun loadComments(poemId: Int) {
        // Set loading state
        progressBar!!.setVisibility(View.VISIBLE)
        recyclerView!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        emptyLayout!!.setVisibility(View.GONE)
        // The list starts empty for each load, including retries and reloads on start.
        items.clear()

        // API endpoint for poem comments
        val url = "https://api.elvivex.net/api/elvivex/poem/$poemId/comments"
        // Two separate handler instances fill both listener slots. The request is stored so onStop()
        // can call q() on it, and a new load replaces the earlier reference.
        request = CachingRequest(0, url, CommentsResponseHandler(this), CommentsResponseHandler(this), 3)

        // The queue is created on the first load and reused for every later load until onDestroy.
        if (queue == null) queue = Volley.newRequestQueue(M())
        queue!!.add(request!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_category, container, false)

        // Get poem ID from arguments
        val poemId = I?.getInt("EXTRA_ID")


        // Setup views
        progressBar = v.findViewById(R.id.progressBar)
        recyclerView = v.findViewById(R.id.recyclerView)
        errorLayout = v.findViewById(R.id.errorLayout)
        emptyLayout = v.findViewById(R.id.emptyLayout)
        retryButton = v.findViewById(R.id.retryButton)

        emptyLayout!!.setVisibility(View.GONE)
        errorLayout!!.setVisibility(View.GONE)
        // All three state views start hidden, and the load below makes the progress bar visible
        // again straight away.
        progressBar!!.setVisibility(View.GONE)

        adapter = ContentAdapter(K(), items, 10)


        retryButton!!.setOnClickListener(
            MultiClickListener(this, 11, poemId)
        )

        // Load comments
        loadComments(poemId!!)

        return v
    }

}
