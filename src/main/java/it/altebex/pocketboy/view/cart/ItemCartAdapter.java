/*
 * Adapter for a cart list whose CartItem entries are shown as one of four row kinds.
 * getItemViewType and onBindViewHolder pick the kind with the same checks in the same order:
 * header first, then product, notes and other. Each holder wraps a data-binding layout and gets a
 * fresh ItemCartViewModel on every bind. Header rows observe the model's Shop LiveData and pass
 * changes to the listener given at bind time. Product rows host a nested list driven by
 * ItemProductComposedOrderAdapter, which is refilled from the model's item list LiveData.
 */
package it.altebex.pocketboy.view.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.CartItem;
import it.altebex.pocketboy.data.model.ProductComposedDetail;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.databinding.ListItemCartHeaderBinding;
import it.altebex.pocketboy.databinding.ListItemCartRowBinding;
import it.altebex.pocketboy.databinding.ListItemCartRowNotesBinding;
import it.altebex.pocketboy.databinding.ListItemCartRowOtherBinding;
import it.altebex.pocketboy.viewmodel.ItemCartViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes: getItemViewType returns them and onCreateViewHolder maps each
     * one back to its layout and holder.
     */
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ROW = 1;
    private static final int VIEW_ROW_NOTES = 2;
    private static final int VIEW_ROW_OTHER = 3;

    /**
     * The list starts empty so counts work before setItemList is called. It may later be null,
     * which getItemCount and getItemViewType both handle.
     */
    private List<CartItem> mItemList = Collections.emptyList();
    /**
     * This is the owner for the LiveData observers that header and product rows register. An
     * observer stays until the owner is destroyed or a rebind removes it.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * The listener is read on every header bind, so one set later reaches a header row only when
     * that row is bound again.
     */
    public OnDataChangeListener mOnDataChangeListener;

    public ItemCartAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_HEADER) {
            ListItemCartHeaderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cart_header, parent, false);
            return new ItemHeaderAdapterViewHolder(itemBinding, this.lifecycleOwner);
        } else if (viewType == VIEW_ROW) {
            ListItemCartRowBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cart_row, parent, false);
            return new ItemRowAdapterViewHolder(itemBinding);
        } else if (viewType == VIEW_ROW_NOTES) {
            ListItemCartRowNotesBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cart_row_notes, parent, false);
            return new ItemRowNotesAdapterViewHolder(itemBinding);
        } else if (viewType == VIEW_ROW_OTHER) {
            ListItemCartRowOtherBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cart_row_other, parent, false);
            return new ItemRowOtherAdapterViewHolder(itemBinding);
        }

        // Reached only for a code outside the four constants, which getItemViewType never returns.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below match the holder made for this position because the checks follow
        // getItemViewType's order. An item with no flag or content gets the header type, but no
        // branch here binds it, so that row keeps its old content.
        final CartItem item = mItemList.get(position);

        if (item.isHeader) {
            ((ItemHeaderAdapterViewHolder) holder).bind(item, mOnDataChangeListener);
        } else if (item.product != null) {
            ((ItemRowAdapterViewHolder) holder).bind(item);
        } else if (item.notes != null) {
            ((ItemRowNotesAdapterViewHolder) holder).bind(item);
        } else if (item.others != null) {
            ((ItemRowOtherAdapterViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0, so RecyclerView never asks to bind from a null list.
        return (mItemList != null && !mItemList.isEmpty()) ? mItemList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (mItemList != null && !mItemList.isEmpty()) {
            if (mItemList.get(position).isHeader) {
                return VIEW_HEADER;
            } else if (mItemList.get(position).product != null) {
                return VIEW_ROW;
            } else if (mItemList.get(position).notes != null) {
                return VIEW_ROW_NOTES;
            } else if (mItemList.get(position).others != null) {
                return VIEW_ROW_OTHER;
            }
        }

        // Fallback for an item that matches none of the checks, and for a null or empty list.
        return VIEW_HEADER;
    }

    public void setItemList(List<CartItem> itemList) {
        mItemList = itemList;
        // The list is stored by reference, and every row is rebound.
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public class ItemHeaderAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCartHeaderBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemHeaderAdapterViewHolder(final ListItemCartHeaderBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            mItemBinding = binding;
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(CartItem item, OnDataChangeListener onDataChangeListener) {
            if (mItemBinding.getViewModel() != null) mItemBinding.getViewModel().getItem().removeObservers(lifecycleOwner);
            mItemBinding.setViewModel(new ItemCartViewModel(item));
            // A new view model and observer are created on each bind. The observers of the old
            // model are removed above.
            subscribeToModel(mItemBinding.getViewModel(), onDataChangeListener);
            // Applies the new model to the views at once, so the row is correct when RecyclerView
            // measures and draws it.
            mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(final ItemCartViewModel model, final OnDataChangeListener onDataChangeListener) {
            // A null listener is allowed; changes are then observed but dropped.
            final Observer<Shop> changeObserver = item -> {
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged(item);
                }
            };
            // LiveData hands a value it already holds to a new observer once the owner is at least
            // started. So onDataChanged can run right after bind.
            model.getItem().observe(this.lifecycleOwner, changeObserver);
        }
    }

    public class ItemRowAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCartRowBinding mItemBinding;

        public ItemRowAdapterViewHolder(final ListItemCartRowBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        private void setUpListOfItem(RecyclerView recyclerView) {
            // A new layout manager and nested adapter are made on every bind, so the nested list
            // starts empty until the observer below supplies values.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setAdapter(new ItemProductComposedOrderAdapter(lifecycleOwner));
            recyclerView.setLayoutManager(layoutManager);

            // This setting allow for dynamic height change from sum of children items
            recyclerView.setNestedScrollingEnabled(false);
        }

        public void bind(CartItem item) {
            setUpListOfItem(mItemBinding.listItem);
            // Observers on the previous model's list are removed before the new model is set, so a
            // recycled row stops following the item it showed before.
            if (mItemBinding.getViewModel() != null) mItemBinding.getViewModel().getItemList().removeObservers(lifecycleOwner);
            mItemBinding.setViewModel(new ItemCartViewModel(item));
            subscribeToModel(mItemBinding.getViewModel());
            mItemBinding.executePendingBindings();
        }

        private void subscribeToModel(final ItemCartViewModel model) {
            final Observer<ArrayList<ProductComposedDetail>> itemListObserver = values -> {
                // The adapter is read back from the nested RecyclerView, where setUpListOfItem
                // placed it.
                ItemProductComposedOrderAdapter itemProductComposedOrderAdapter = (ItemProductComposedOrderAdapter) mItemBinding.listItem.getAdapter();

                // A null or empty list is passed on as null, which the nested adapter counts as
                // zero rows.
                if (values != null && !values.isEmpty()) {
                    itemProductComposedOrderAdapter.setItemList(model.getItemList().getValue());
                } else {
                    itemProductComposedOrderAdapter.setItemList(null);
                }
            };
            model.getItemList().observe(lifecycleOwner, itemListObserver);
        }
    }

    public class ItemRowNotesAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCartRowNotesBinding mItemBinding;

        public ItemRowNotesAdapterViewHolder(final ListItemCartRowNotesBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        public void bind(CartItem item) {
            // Notes and other rows hold no observers, so they only need a new model and an
            // immediate binding.
            mItemBinding.setViewModel(new ItemCartViewModel(item));
            mItemBinding.executePendingBindings();
        }
    }

    public class ItemRowOtherAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemCartRowOtherBinding mItemBinding;

        public ItemRowOtherAdapterViewHolder(final ListItemCartRowOtherBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        public void bind(CartItem item) {
            mItemBinding.setViewModel(new ItemCartViewModel(item));
            mItemBinding.executePendingBindings();
        }
    }

    /**
     * Communication between adapter and component as callback */
    public interface OnDataChangeListener {
        /**
         * Called from a header row whenever its model's Shop LiveData emits.
         */
        void onDataChanged(Shop shop);
    }
}
