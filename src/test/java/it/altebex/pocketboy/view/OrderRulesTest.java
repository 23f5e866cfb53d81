/*
 * Tests for order rules held in an adapter and in view models. order builds a minimal order with
 * data, a customer and one cart with a shop, enough for a row to bind; corners binds such orders
 * at every position of a list and collects the background each row's view model picks. Other tests
 * check that a row without order data leaves date and status null, and that composed parts with
 * zero quantity are dropped. A backend test checks how the detail totals show free shipping and
 * missing extra costs.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.data.model.Cart;
import it.altebex.pocketboy.data.model.CartItem;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.Product;
import it.altebex.pocketboy.data.model.ProductComposed;
import it.altebex.pocketboy.data.model.ProductComposedDetail;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.data.model.User;
import it.altebex.pocketboy.databinding.ListItemOrderBinding;
import it.altebex.pocketboy.view.order_list.ItemOrderAdapter;
import it.altebex.pocketboy.viewmodel.ItemCartViewModel;
import it.altebex.pocketboy.viewmodel.ItemOrderViewModel;
import it.altebex.pocketboy.viewmodel.order.OrderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    private static Order order() {
        Order order = new Order();
        order.orderData = new OrderData(1);
        order.customer = new User();
        Cart cart = new Cart();
        cart.shop = new Shop();
        order.cartList = Collections.singletonList(cart);
        return order;
    }

    private static List<Integer> corners(int rows) {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemOrderAdapter adapter = new ItemOrderAdapter(owner);
        adapter.setItemList(Collections.nCopies(rows, order()));
        List<Integer> corners = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // Each position gets a fresh holder bound on its own, so the value read depends only
            // on position and list size.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(owner), 0);
            adapter.onBindViewHolder(holder, i);
            // Reads the drawable id that the row's view model chose, through the binding attached
            // to the item view.
            corners.add(((ListItemOrderBinding) DataBindingUtil.getBinding(holder.itemView)).getViewModel().background.getValue());
        }
        return corners;
    }

    @Test
    public void orderRowCornersFollowPositionAndListSize() {
        int top = R.drawable.shape_white_radius_top, none = R.drawable.shape_white_radius_no, bottom = R.drawable.shape_white_radius_bottom;
        // One row is rounded on every corner. With more rows the first rounds its top, the last
        // its bottom and every middle row none; four rows give top, none, none, bottom.
        assertEquals(List.of(R.drawable.shape_white_radius), corners(1));
        assertEquals(List.of(top, bottom), corners(2));
        assertEquals(List.of(top, none, none, bottom), corners(4));
    }

    @Test
    public void rowOfAnOrderWithoutItsDataHasNoDateNorStatus() {
        Order order = order();
        order.orderData = null;
        // Null order data must not throw; the row simply has no date and no status.
        ItemOrderViewModel row = new ItemOrderViewModel(order, "corner");
        assertNull(row.date.getValue());
        assertNull(row.status.getValue());
    }

    @Test
    public void composedPartsWithoutQuantityAreLeftOut() {
        Product product = new Product();
        product.productComposed = new ProductComposed();
        ProductComposedDetail ham = new ProductComposedDetail("Prosciutto", 1);
        product.productComposed.products = new ArrayList<>(List.of(ham, new ProductComposedDetail("Tartufo", 0)));
        // The part with quantity 0 is dropped and the one with quantity 1 kept, so only the first
        // part is listed.
        assertEquals(List.of(ham), new ItemCartViewModel(new CartItem(product)).getItemList().getValue());
    }

    private static OrderViewModel load(int id) throws InterruptedException {
        OrderViewModel order = new OrderViewModel(id);
        // Returns once total, shipping tax and extra costs are all non-null.
        Servers.idleUntil(() -> order.total.getValue() != null && order.shippingTax.getValue() != null && order.extraCosts.getValue() != null);
        return order;
    }

    @Test
    public void totalsShowFreeShippingAndMissingExtraCosts() throws Exception {
        Servers.startBackend();
        Servers.login("luca@pocketboy.test", "luca1234");
        OrderViewModel free = load(1002);
        // Products 13.00 plus extras 2.00 with free shipping give 15.00. For order 1003 the
        // missing extras show as n/a, and 3.00 shipping in a total of 11.00 leaves 8.00 of
        // products, with n/a adding nothing.
        assertEquals(List.of("€ 13.00", "€ 2.00", "Free", "€ 15.00"),
                List.of(free.totalProducts.getValue(), free.extraCosts.getValue(), free.shippingTax.getValue(), free.total.getValue()));
        OrderViewModel noExtras = load(1003);
        assertEquals(List.of("n/a", "€ 3.00", "€ 11.00"),
                List.of(noExtras.extraCosts.getValue(), noExtras.shippingTax.getValue(), noExtras.total.getValue()));
    }
}
