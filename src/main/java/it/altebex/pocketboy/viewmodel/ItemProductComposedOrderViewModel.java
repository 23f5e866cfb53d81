/*
 * Turns one ProductComposedDetail, a component of a composed product, into bound fields for its
 * row: the stored item, its name and a quantity text. The constructor delegates to setItem.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.data.model.ProductComposedDetail;

/**
 * Item Product Composed View Model
 */
public class ItemProductComposedOrderViewModel extends ViewModel
{
    /* Item */
    public final MutableLiveData<String> image              = new MutableLiveData<>();
    public final MutableLiveData<String> name               = new MutableLiveData<>();
    /**
     * Starts explicitly null, so the layout shows no quantity unless setItem finds a positive one.
     */
    public final MutableLiveData<String> quantity           = new MutableLiveData<>(null);
    /* Item */
    public final MutableLiveData<ProductComposedDetail> item     = new MutableLiveData<>();

    /**
     * Constructor
     */
    public ItemProductComposedOrderViewModel(ProductComposedDetail objectProdComposedDetail) {
        setItem(objectProdComposedDetail);
    }

    /**
     * Set Item
     */
    public void setItem(ProductComposedDetail objectProdComposedDetail)
    {
        item.setValue(objectProdComposedDetail);
        /* Item */
        name.setValue(objectProdComposedDetail.name);
        // A null or non-positive quantity leaves the quantity text as it was.
        if(objectProdComposedDetail.quantity != null && objectProdComposedDetail.quantity > 0)
            quantity.setValue(objectProdComposedDetail.getQuantityText());
    }
}
