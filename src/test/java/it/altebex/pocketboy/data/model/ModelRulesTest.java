/*
 * Checks the display strings and figures that the model classes derive from their fields, with no
 * network involved.
 */
package it.altebex.pocketboy.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * Builds a composed part with a given quantity and unit price; either may be null.
     */
    private static ProductComposedDetail detail(Integer quantity, Double price) {
        ProductComposedDetail detail = new ProductComposedDetail("part", quantity);
        detail.price = price;
        return detail;
    }

    @Test
    public void priceAddsCountedComposedParts() {
        Product product = new Product();
        assertEquals("€ 0.00", product.getPrice());
        product.price = 5.0;
        product.productComposed = new ProductComposed();
        product.productComposed.products = new ArrayList<>(Arrays.asList(
                detail(2, 1.5), detail(1, 3.0), detail(0, 9.0), detail(null, 9.0)));
        // 5.00 base plus 2 × 1.50 plus 1 × 3.00 gives 11.00; the parts with quantity 0 or null add
        // nothing even though they are priced at 9.00.
        assertEquals("€ 11.00", product.getPrice());
    }

    @Test
    public void quantityTextByType() {
        Product product = new Product();
        assertEquals("x 0 ", product.getQuantityText());
        product.quantity = 3;
        product.type = "UNIT";
        assertEquals("x 3 ", product.getQuantityText());
        product.type = "Kg";
        // Type "UNIT" shows the bare count with a trailing space, and "Kg" shows two decimals with
        // a lowercase unit.
        assertEquals("x 3.00 kg", product.getQuantityText());
    }

    @Test
    public void orderTextsAndFigures() {
        OrderData order = new OrderData(7);
        assertEquals("Order #7", order.getOrderNumberText());
        // Without a status, the text falls back to "n/a" and there is no operation text at all.
        assertEquals("n/a", order.getStatusText());
        assertNull(order.getOperationText());
        order.status = 2;
        assertEquals("Assigned", order.getStatusText());
        // Status 2 offers taking the order, and status 1 offers marking it delivered.
        assertEquals("Take the order", order.getOperationText());
        order.status = 1;
        assertEquals("Mark as delivered", order.getOperationText());
        assertEquals("n/a", order.getPocketBoyNotes());
        assertEquals(0.0, order.getExtraCosts(), 0);
    }
}
