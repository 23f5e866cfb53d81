/*
 * Renders the chat list, giving each row a position tag and a fresh ItemChatViewModel on every
 * bind. When a row's view model emits its item LiveData, the chat is passed to the listener set
 * with setOnDataChangeListener. setItemList replaces the list and redraws every row; null is
 * accepted and shows no rows.
 */
package it.altebex.pocketboy.view.chat_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.databinding.ListItemChatBinding;
import it.altebex.pocketboy.viewmodel.ItemChatViewModel;

import java.util.Collections;
import java.util.List;

public class ItemChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read at each bind, so rows bound before it is set keep a null listener until they are bound
     * again.
     */
    public OnDataChangeListener mOnDataChangeListener;

    private LifecycleOwner lifecycleOwner;
    /**
     * Starts as an empty list so the count is 0 before the first list is set.
     */
    private List<Chat> mItemList = Collections.emptyList();

    public ItemChatAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemChatBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_chat, parent, false);
        return new ItemChatAdapterViewHolder(binding, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Chat item = mItemList.get(position);

        // The tag marks where a row sits in the list. With one row it is "corner"; with two, "top"
        // then "bottom"; with five, position 0 is "top", position 4 "bottom" and positions 1 to 3
        // "no-corner".
        String corner = "bottom";

        if (mItemList.size() == 1) {

            corner = "corner";

        } else if (mItemList.size() == 2) {

            corner = position == 0 ? "top" : "bottom";


        } else {

            if (position == 0) {

                corner = "top";

            } else if (position == mItemList.size() - 1) {

                corner = "bottom";

            } else {

                corner =  "no-corner";
            }
        }

        ((ItemChatAdapterViewHolder) holder).bind(item, corner, mOnDataChangeListener);
    }

    @Override
    public int getItemCount() {
        // Also covers a list set to null, which yields 0 rows.
        return mItemList != null && !mItemList.isEmpty() ? mItemList.size() : 0;
    }

    public void setItemList(List<Chat> items) {
        this.mItemList = items;
        notifyDataSetChanged();
    }

    public class ItemChatAdapterViewHolder extends RecyclerView.ViewHolder {

        private final ListItemChatBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemChatAdapterViewHolder(ListItemChatBinding itemBinding, LifecycleOwner lifecycleOwner) {
            super(itemBinding.getRoot());

            this.mItemBinding = itemBinding;
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(Chat item, String corner, OnDataChangeListener onDataChangeListener) {

            // A new view model is created for each bind, and an observer is added on it with the
            // adapter's owner; the observers of the view model it replaces are removed first.
            if (mItemBinding.getViewModel() != null) mItemBinding.getViewModel().getItem().removeObservers(lifecycleOwner);
            mItemBinding.setViewModel(new ItemChatViewModel(item, corner));
            subscribeToModel(mItemBinding.getViewModel(), onDataChangeListener);

            // Applies the new view model at once, so a recycled row does not show the previous
            // chat's data for a frame.
            mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(final ItemChatViewModel viewModel, OnDataChangeListener onDataChangeListener) {

            final Observer<Chat> itemObserver = item -> {

                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged(item);
                }
            };

            // Observed with the adapter's lifecycle owner, so the observer stays until removed in
            // the next bind or the owner is destroyed.
            viewModel.getItem().observe(lifecycleOwner, itemObserver);
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChange) {
        this.mOnDataChangeListener = onDataChange;
    }

    public interface OnDataChangeListener {
        void onDataChanged(Chat item);
    }
}
