/*
 * Routes a click on a result item by an action code: 0 passes the item's title, content and extra
 * text to an external helper, 1 opens a result dialog searching by the title, and any other code
 * opens it searching by the content.
 */
package search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import poems.SearchResultFragment
import vocabulary.ContentAdapter
import entity.Poem as OptionClickListener

class SearchItemClickListener(
    private val owner: ContentAdapter,
    private val item: OptionClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Hands the item's full text, with a title from resources, to the helper
                val context = owner.context
                val title = context.getString(2132017549)
                com.bumptech.glide.d_2.K(context, title,
                    item.title + "\n" + item.content + "\n\n" + item.more)
            }
            1 -> {
                val dialogFragment = SearchResultFragment()
                val extras = Bundle()
                // Title searches pass position 2, while the fallback branch passes position 1 with
                // the content.
                extras.putInt("searchPos", 2)
                extras.putString("searchTxt", item.title)
                dialogFragment.arguments = extras
                // The adapter's context must be a FragmentActivity, or this cast throws.
                val fm = (owner.context as FragmentActivity).supportFragmentManager
                dialogFragment.show(fm, "")
            }
            else -> {
                val dialogFragment = SearchResultFragment()
                val extras = Bundle()
                extras.putInt("searchPos", 1)
                extras.putString("searchTxt", item.content)
                dialogFragment.arguments = extras
                val fm = (owner.context as FragmentActivity).supportFragmentManager
                dialogFragment.show(fm, "")
            }
        }
    }

    private var action: Int

    /**
     * The init block runs first and sets action to 0, so only this constructor can yield codes
     * other than 0. Note that its parameter order differs from the primary constructor's.
     */
    constructor(list: OptionClickListener, owner: ContentAdapter, action: Int) : this(owner, list) {
        this.action = action
    }

    init {
        this.action = 0
    }
}
