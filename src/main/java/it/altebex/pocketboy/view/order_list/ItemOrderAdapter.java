/*
 * Shows a list of Order objects as RecyclerView rows. Each row is bound through data binding to a
 * fresh ItemOrderViewModel, which carries a corner label worked out from the row's position and
 * the list size. When a row's view model emits a changed order, the adapter passes it to the
 * listener set on it. Observers are tied to the lifecycle owner given to the constructor. Before
 * each bind adds a new observer, it clears the previous one.
 */
package it.altebex.pocketboy.view.order_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.databinding.ListItemOrderBinding;
import it.altebex.pocketboy.viewmodel.ItemOrderViewModel;

import java.util.Collections;
import java.util.List;

public class ItemOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, not null. setItemList may still store null, and getItemCount then
     * returns 0.
     */
    private List<Order> mItemList;
    private LifecycleOwner lifecycleOwner;
    /**
     * Read when a row binds, so a listener set later reaches only rows bound after that.
     */
    public OnDataChangeListener mOnDataChangeListener;

    public ItemOrderAdapter(LifecycleOwner lifecycleOwner) {
        this.mItemList = Collections.emptyList();
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemOrderBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_order, parent, false);
        return new ItemOrderAdapterViewHolder(itemBinding, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Sizes 1 and 2 are special cases. For a list of 4, positions give top, no-corner,
        // no-corner, bottom. For a list of 2 they give top, bottom, and a single row gets corner.
        Order order = mItemList.get(position);
        String corner = "bottom";
        if (mItemList.size() == 1) {
            corner = "corner";
        } else if (mItemList.size() == 2) {
            if (position == 0) {
                corner = "top";
            }
        } else if (position == 0) {
            corner = "top";
        } else if (position != mItemList.size() - 1) {
            corner = "no-corner";
        }
        ((ItemOrderAdapterViewHolder) holder).bind(order, corner, mOnDataChangeListener);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows, so onBindViewHolder is never reached for
        // them.
        return mItemList != null && !mItemList.isEmpty() ? mItemList.size() : 0;
    }

    public void setItemList(List<Order> itemList) {
        mItemList = itemList;
        // Every row is rebound because each row's corner depends on the list size, not just on its
        // own data.
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public class ItemOrderAdapterViewHolder extends RecyclerView.ViewHolder {

        private final ListItemOrderBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemOrderAdapterViewHolder(ListItemOrderBinding itemBinding, LifecycleOwner lifecycleOwner) {
            super(itemBinding.getRoot());
            mItemBinding = itemBinding;
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(Order item, String corner, OnDataChangeListener onDataChangeListener) {
            // removeObservers(lifecycleOwner) drops every observer this owner added to the old
            // view model's item, so a recycled row stops reporting its previous order.
            if (mItemBinding.getViewModel() != null) mItemBinding.getViewModel().getItem().removeObservers(lifecycleOwner);
            mItemBinding.setViewModel(new ItemOrderViewModel(item, corner));
            subscribeToModel(mItemBinding.getViewModel(), onDataChangeListener);
            // Forces the new view model into the views right away, so a recycled row does not
            // briefly show the old order.
            mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(final ItemOrderViewModel item, OnDataChangeListener onDataChangeListener) {
            Observer<Order> observer = changedItem -> {
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged(changedItem);
                }
            };
            // Each bind adds another observer tied to the owner's lifecycle; bind removes those of
            // the holder's previous view model.
            item.getItem().observe(lifecycleOwner, observer);
        }
    }

    /**
     * Receives the Order value that a row's view model emitted through its item LiveData.
     */
    public interface OnDataChangeListener {
        void onDataChanged(Order item);
    }
}
