package it.altebex.pocketboy.view.chat_list;

/**
 * Implemented by the chat list screen to open a chat.
 */
public interface ChatListNavigator {

    /**
     * Called when the user taps on a chat
     *
     * @param id of the chat
     */
    void onDetail(int id);
}
