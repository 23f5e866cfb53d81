/*
 * Returns a new factory that supplies the given id to ChatMessageListViewModel.
 */
package it.altebex.pocketboy.viewmodel.chat_message_list;

public class ChatMessageListInjection {

    public static ChatMessageListViewModelFactory provideViewModelFactory(int id) {
        return new ChatMessageListViewModelFactory(id);
    }
}
