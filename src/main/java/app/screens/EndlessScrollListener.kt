package app.screens

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Detects when the scroll position nears the end of the list and asks the subclass for the next
 * page; the layout manager is fixed at construction.
 */
abstract class EndlessScrollListener(
    private var layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // How many items before the end of the list to start loading more
    private var visibleThreshold = 5

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        // GridLayoutManager extends LinearLayoutManager, so its branch must come before the linear
        // one to be reached.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Passing null lets the manager allocate one position per span; the largest is the
                // furthest item shown.
                val lastVisibleItemPositions =
                    (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = lastVisibleItemPositions.maxOrNull() ?: 0
            }
            is GridLayoutManager -> lastVisibleItemPosition =
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // リストが短くなった時の処理
        if (totalItemCount < previousTotalItemCount) {
            // A shrunk list means the data was replaced, so paging restarts from the first page.
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                // With an empty list, wait for the first load to arrive before requesting more.
                loading = true
            }
        }

        // If it’s still loading, we check to see if the data has been
        // loaded. If it has, we presume it is done loading and update the
        // flag and the `previousTotalItemCount`.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            // Loading ends only when the count grows; a load that adds nothing leaves the flag set
            // and no further page is requested.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // The flag should be reset and a new page loaded if:
        // - It is not currently loading more items (!loading) and
        //   the last visible item position plus the threshold
        //   exceeds the total item count
        //   (lastVisibleItemPosition + visibleThreshold > totalItemCount).

        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Example: 20 items, last visible at 16, threshold 5 gives 21 > 20, so the next page
            // is requested.
            currentPage++
            onLoadMore()
            loading = true
        }
    }

    // Called when the end of the list is near and more data should be loaded.
    protected abstract fun onLoadMore()

}
