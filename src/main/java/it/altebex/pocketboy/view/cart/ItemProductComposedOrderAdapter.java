/*
 * Adapter for the nested list of ProductComposedDetail entries inside a cart product row, using a
 * single row layout. The owning row in ItemCartAdapter creates it, then replaces its contents
 * through setItemList, which stores the list and rebinds every row. Each bind wraps the entry in a
 * new ItemProductComposedOrderViewModel and applies it at once.
 */
package it.altebex.pocketboy.view.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Product;
import it.altebex.pocketboy.data.model.ProductComposedDetail;
import it.altebex.pocketboy.databinding.ListItemProductComposedOrderBinding;
import it.altebex.pocketboy.viewmodel.ItemProductComposedOrderViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Binding with list_item_product_composed_order.xml */
public class ItemProductComposedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductComposedDetail> mItemList = Collections.emptyList();
    private LifecycleOwner lifecycleOwner;
    public OnDataChangeListener mOnDataChangeListener;

    public ItemProductComposedOrderAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ListItemProductComposedOrderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_product_composed_order, parent, false);
        return new ItemAdapterViewHolder(itemBinding, this.lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is only called for positions below getItemCount, so the list here is non-null and
        // non-empty.
        final ProductComposedDetail item = mItemList.get(position);
        ((ItemAdapterViewHolder) holder).bind(item, mOnDataChangeListener);
    }

    @Override
    public int getItemCount() {
        // setItemList(null) is accepted; null and empty both give 0 rows.
        return (mItemList != null && !mItemList.isEmpty()) ? mItemList.size() : 0;
    }

    /**
     * The list is stored by reference, and every row is rebound.
     */
    public void setItemList(List<ProductComposedDetail> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public class ItemAdapterViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProductComposedOrderBinding mItemBinding;
        private LifecycleOwner lifecycleOwner;

        public ItemAdapterViewHolder(final ListItemProductComposedOrderBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            mItemBinding = binding;
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(ProductComposedDetail item, OnDataChangeListener onDataChangeListener) {
            // executePendingBindings pushes the new model to the views now rather than on the next
            // frame, so a recycled row does not show the previous entry.
            mItemBinding.setViewModel(new ItemProductComposedOrderViewModel(item));
            mItemBinding.executePendingBindings();
        }
    }

    /**
     * Communication between adapter and component as callback */
    public interface OnDataChangeListener {
        void onDataChanged(Product product);
    }
}
