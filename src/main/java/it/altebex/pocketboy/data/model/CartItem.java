package it.altebex.pocketboy.data.model;

/**
 * One row of the cart list: a shop header, a product, a notes row or an others row.
 */
public class CartItem {

    public boolean isHeader;
    public Shop shop;
    public Product product;
    public String notes;
    public String others;

    public CartItem(boolean isHeader, Shop shop) {
        this.isHeader = isHeader;
        this.shop = shop;
    }

    public CartItem(Product product) {
        this.product = product;
    }

    /**
     * The flag only tells this constructor apart from the others row one.
     */
    public CartItem(String notes, boolean isNotes) {
        this.notes = notes;
    }

    public CartItem(String others) {
        this.others = others;
    }
}
