/*
 * Renders a chat's messages with two row layouts chosen by each message's isLeft flag: the left
 * binding for true and the right binding for false. Each bind wraps the message in a new
 * ItemChatMessageViewModel. The list is replaced whole with setItemList, which redraws every row,
 * or extended one message at a time with insert, which notifies only the new position.
 */
package it.altebex.pocketboy.view.chat_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.databinding.ListItemChatMessageLeftBinding;
import it.altebex.pocketboy.databinding.ListItemChatMessageRightBinding;
import it.altebex.pocketboy.viewmodel.ItemChatMessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class ItemChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final static int VIEW_LEFT = 0;
    private final static int VIEW_RIGHT = 1;

    private LifecycleOwner lifecycleOwner;
    // Mutable, so that insert() works before the first list arrives
    private List<ChatMessage> mItemList = new ArrayList<>();

    public ItemChatMessageAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_LEFT:
                ListItemChatMessageLeftBinding leftBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_chat_message_left, parent, false);
                return new ItemMessageLeftAdapterViewHolder(leftBinding);
            case VIEW_RIGHT:
                ListItemChatMessageRightBinding rightBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_chat_message_right, parent, false);
                return new ItemMessageRightAdapterViewHolder(rightBinding);
        }

        // Any view type other than the two codes fails here.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChatMessage item = mItemList.get(position);

        // The cast matches the holder because getItemViewType picked the layout from the same
        // isLeft flag.
        if (item.isLeft) {
            ((ItemMessageLeftAdapterViewHolder) holder).bind(item);
        } else {
            ((ItemMessageRightAdapterViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // Also covers a list set to null, which yields 0 rows.
        return mItemList != null && !mItemList.isEmpty() ? mItemList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        if (mItemList != null && !mItemList.isEmpty()) {

            ChatMessage item = mItemList.get(position);

            return item.isLeft ? ItemChatMessageAdapter.VIEW_LEFT : ItemChatMessageAdapter.VIEW_RIGHT;

        } else {

            // With no items this fallback is returned.
            return ItemChatMessageAdapter.VIEW_LEFT;
        }
    }

    public void setItemList(List<ChatMessage> items) {
        // Keeps the given list object itself, so later inserts add into that same list.
        this.mItemList = items;
        notifyDataSetChanged();
    }

    public void insert(ChatMessage chatMessage) {

        if (mItemList != null) {

            // Both branches append at the end and notify the new last index: 0 when the list was
            // empty, or 3 when a fourth message is added.
            if (mItemList.isEmpty()) {

                mItemList.add(chatMessage);
                notifyItemInserted(0);

            } else {

                mItemList.add(chatMessage);
                notifyItemInserted(mItemList.size() - 1);
            }

        } else {

            // After setItemList(null) a fresh list is started, so the first inserted message sits
            // at position 0.
            mItemList = new ArrayList<>();
            mItemList.add(chatMessage);
            notifyItemInserted(0);
        }
    }

    public class ItemMessageLeftAdapterViewHolder extends RecyclerView.ViewHolder {

        private final ListItemChatMessageLeftBinding mItemBinding;

        public ItemMessageLeftAdapterViewHolder(ListItemChatMessageLeftBinding itemBinding) {
            super(itemBinding.getRoot());

            this.mItemBinding = itemBinding;
        }

        public void bind(ChatMessage item) {

            // A new view model is built for each bind, so a recycled holder never keeps the
            // previous message.
            mItemBinding.setViewModel(new ItemChatMessageViewModel(item));

            mItemBinding.executePendingBindings();
        }
    }

    public class ItemMessageRightAdapterViewHolder extends RecyclerView.ViewHolder {

        private final ListItemChatMessageRightBinding mItemBinding;

        public ItemMessageRightAdapterViewHolder(ListItemChatMessageRightBinding itemBinding) {
            super(itemBinding.getRoot());

            this.mItemBinding = itemBinding;
        }

        public void bind(ChatMessage item) {

            mItemBinding.setViewModel(new ItemChatMessageViewModel(item));

            mItemBinding.executePendingBindings();
        }
    }
}
