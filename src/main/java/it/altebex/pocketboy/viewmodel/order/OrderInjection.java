/*
 * Builds an OrderViewModelFactory for the order with the given id.
 */
package it.altebex.pocketboy.viewmodel.order;

public class OrderInjection {

    public static OrderViewModelFactory provideViewModelFactory(Integer id) {
        return new OrderViewModelFactory(id);
    }

}
