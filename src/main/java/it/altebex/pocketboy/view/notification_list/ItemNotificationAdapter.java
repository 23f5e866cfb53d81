/*
 * Feeds a list of notifications to a RecyclerView and gives each row a new
 * ItemNotificationViewModel, built from the notification and an appearance string that depends on
 * position. The owning screen supplies the list through setItemList and a callback through
 * setOnDataChangeListener. Each row observes its view model's item LiveData and forwards emitted
 * notifications to that callback. Observers are registered against the lifecycle owner passed to
 * the constructor, not the row, so rebinding a row must first remove the old view model's
 * observers.
 */
package it.altebex.pocketboy.view.notification_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Notification;
import it.altebex.pocketboy.databinding.ListItemNotificationBinding;
import it.altebex.pocketboy.viewmodel.ItemNotificationViewModel;

import java.util.Collections;
import java.util.List;

public class ItemNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each row captures the listener when it is bound, so a listener set later reaches only rows
     * bound after that.
     */
    public OnDataChangeListener mOnDataChangeListener;
    private LifecycleOwner lifecycleOwner;
    /**
     * Starts as an empty list; setItemList may replace it with null, which getItemCount treats as
     * zero rows.
     */
    private List<Notification> mItemList = Collections.emptyList();

    public ItemNotificationAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_notification, parent, false);
        return new ItemNotificationAdapterViewHolder(binding, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Notification news = mItemList.get(position);
        // Appearance depends on list size and position. One item is corner; two items are top then
        // bottom. With more, the first is top, the last is bottom and the rest are no-corner. For
        // four items: top, no-corner, no-corner, bottom.
        String appearance;
        if(mItemList.size() == 1)
            appearance = "corner";
        else if(mItemList.size() == 2) {
            if (position == 0)
                appearance = "top";
            else
                appearance = "bottom";
        } else {
            if (position == 0)
                appearance = "top";
            else if (position == mItemList.size() - 1)
                appearance = "bottom";
            else
                appearance = "no-corner";
        }
        ((ItemNotificationAdapterViewHolder) holder).bind(news, appearance, mOnDataChangeListener);
    }

    @Override
    public int getItemCount() {
        // Null and empty both yield zero, so onBindViewHolder is never asked for a position when
        // the list is null.
        return (mItemList == null || mItemList.isEmpty() ? 0 : mItemList.size());
    }

    public void setItemList(List<Notification> itemList) {
        this.mItemList = itemList;
        // Rebinds every row, because a change in size can change each row's appearance.
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public class ItemNotificationAdapterViewHolder extends RecyclerView.ViewHolder {

        private final ListItemNotificationBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemNotificationAdapterViewHolder(ListItemNotificationBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());

            this.mItemBinding = binding;
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(Notification item, String appearance, OnDataChangeListener onDataChangeListener) {
            // Without this removal, a recycled row would keep an observer for its old notification
            // alive for the owner's whole lifecycle and would go on calling the listener.
            if (mItemBinding.getViewModel() != null) mItemBinding.getViewModel().getItem().removeObservers(lifecycleOwner);
            mItemBinding.setViewModel(new ItemNotificationViewModel(item, appearance));
            subscribeToModel(mItemBinding.getViewModel(), onDataChangeListener);

            // Applies the new view model to the views at once rather than on the next frame, so a
            // recycled row does not briefly show the previous notification.
            mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(ItemNotificationViewModel notificationItemViewModel, OnDataChangeListener onDataChangeListener) {
            Observer<Notification> observer = notification -> {
                // With no listener set, emitted notifications are dropped.
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged(notification);
                }
            };
            // Observers are tied to the fragment's lifecycle, not the row; bind removes those of the
            // row's previous view model.
            notificationItemViewModel.getItem().observe(lifecycleOwner, observer);
        }
    }

    public interface OnDataChangeListener {
        void onDataChanged(Notification notification);
    }

}
