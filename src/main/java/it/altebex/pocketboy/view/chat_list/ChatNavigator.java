package it.altebex.pocketboy.view.chat_list;

/**
 * Implemented by the chat screen to close itself.
 */
public interface ChatNavigator {

    /**
     * Called when on back is pressed
     */
    void onBack();
}
