/*
 * Builds the bound fields for one row of the cart list from a CartItem, which can be a shop
 * header, a product, a note or an other-text line. setItem picks one of these kinds and fills only
 * the LiveData that kind uses, leaving the rest unset. For products it also publishes the composed
 * sub-items that have a positive quantity. Tapping a header row calls onClickShop, which copies
 * the current shop into onItem, where the view observes it through getItem.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.data.model.CartItem;
import it.altebex.pocketboy.data.model.Product;
import it.altebex.pocketboy.data.model.ProductComposedDetail;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;

/**
 * Item Shop Cart View Model
 */
public class ItemCartViewModel extends ViewModel implements BindingAdapterCommon
{
    public final MutableLiveData<String> name                 = new MutableLiveData<>();
    public final MutableLiveData<String> image                = new MutableLiveData<>();
    public final MutableLiveData<String> address              = new MutableLiveData<>();
    public final MutableLiveData<String> price                = new MutableLiveData<>();
    public final MutableLiveData<String> quantity             = new MutableLiveData<>();
    public final MutableLiveData<String> others               = new MutableLiveData<>();
    public final MutableLiveData<String> notes                = new MutableLiveData<>();
    /**
     * Holds only composed sub-items with a positive quantity. It is set only for product rows
     * whose composition contains products.
     */
    public final MutableLiveData<ArrayList<ProductComposedDetail>> itemList   = new MutableLiveData<>();

    public final MutableLiveData<Shop> shop       = new MutableLiveData<>();
    /**
     * Click output: it receives the shop when onClickShop runs. getItem returns this field, not
     * the shop field.
     */
    public final MutableLiveData<Shop> onItem     = new MutableLiveData<>();

    /**
     * Constructor
     * @param item CartItem
     */
    public ItemCartViewModel(CartItem item) {
        setItem(item);
    }

    /**
     * Set CartItem
     * @param item CartItem
     */
    public void setItem(CartItem item)
    {
        // The checks run in a fixed order and only the first match applies: a header ignores
        // product, notes and others, and a product row ignores notes and others. A non-header item
        // whose product, notes and others are all null sets nothing.
        if(item.isHeader)
        {
            setShop(item.shop);
        }
        else if(item.product != null)
        {
            setProduct(item.product);
        }
        else if(item.notes != null)
        {
            setProductNotes(item.notes);
        }
        else if(item.others != null)
        {
            setProductOther(item.others);
        }
    }

    /**
     * Set Shop
     * @param objShop  Shop
     */
    private void setShop(Shop objShop)
    {
        if(objShop != null)
        {
            shop.setValue(objShop);
            image.setValue(objShop.getImage());
            name.setValue(objShop.getName());
            // When the shop is present, its location must also be non-null.
            address.setValue(objShop.location.getAddress());
        }
    }

    /**
     * Set Product
     * @param prod Product
     */
    private void setProduct(Product prod)
    {
        image.setValue(prod.image);
        name.setValue(prod.name);
        price.setValue(prod.getPrice());
        // The quantity text is set only for a positive quantity; null or zero leaves it unset.
        if(prod.quantity != null && prod.quantity > 0)
            quantity.setValue(prod.getQuantityText());
        if(prod.productComposed != null && prod.productComposed.products != null && !prod.productComposed.products.isEmpty())
        {
            // Example: composed products with quantities 2, 0 and null give a one-element itemList
            // holding only the first.
            ArrayList<ProductComposedDetail> list = new ArrayList<>(prod.productComposed.products);
            ArrayList<ProductComposedDetail> itemsList = new ArrayList<>();
            for(int i = 0; i < list.size(); i++)
            {
                ProductComposedDetail item = list.get(i);
                if(item.quantity != null && item.quantity > 0) itemsList.add(item);
            }
            itemList.setValue(itemsList);
        }
    }

    /**
     * Set ProductNotes
     */
    private void setProductNotes(String note) {
        notes.setValue(note);
    }

    /**
     * Set ProductOther
     */
    private void setProductOther(String otherText) {
        others.setValue(otherText);
    }

    public MutableLiveData<ArrayList<ProductComposedDetail>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Shop> getItem() { return onItem; }

    /**
     * On item click
     */
    public void onClickShop() { onItem.setValue(shop.getValue()); }
}
