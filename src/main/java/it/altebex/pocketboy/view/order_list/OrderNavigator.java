package it.altebex.pocketboy.view.order_list;

/**
 * Order Navigator
 */
public interface OrderNavigator
{
    /**
     * Back
     */
    void onBack();
    /**
     * Chat
     * @param id Order id
     */
    void onChat(int id);
}
