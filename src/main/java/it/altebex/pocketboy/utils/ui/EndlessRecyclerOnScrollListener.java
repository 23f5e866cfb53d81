/*
 * Calls onLoadMore when a list laid out by a LinearLayoutManager nears its end. It then waits for
 * the item count to grow before it can call again.
 */
package it.altebex.pocketboy.utils.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int mPreviousTotal = 0;
    private boolean mLoading = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // The listener starts in the loading state with a previous total of zero, so the first
        // scroll that sees any items arms it. A load that adds no items leaves it waiting.
        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }

        // This fires when five or fewer items lie past the visible ones. For example, with 20
        // items, 6 visible and the first visible at 9, 20 - 6 = 14 <= 9 + 5 triggers a load.
        if (!mLoading &&
                (totalItemCount - visibleItemCount <= (firstVisibleItem + 5))) {
            onLoadMore();
            mLoading = true;
        }
    }

    public abstract void onLoadMore();
}
