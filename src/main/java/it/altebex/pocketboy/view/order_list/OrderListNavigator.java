package it.altebex.pocketboy.view.order_list;

/**
 * Order List Navigator
 */
public interface OrderListNavigator
{
    /**
     * To detail Activity
     * @param id Item id
     */
    void onDetail(int id);
}
