/*
 * Builds ChatMessageListViewModel with the id held since construction, as that model takes the id
 * in its only constructor; a class the model cannot be assigned to throws
 * IllegalArgumentException.
 */
package it.altebex.pocketboy.viewmodel.chat_message_list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ChatMessageListViewModelFactory implements ViewModelProvider.Factory {

    private int id;

    public ChatMessageListViewModelFactory(int id) {
        this.id = id;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ChatMessageListViewModel.class)) {
            return (T) new ChatMessageListViewModel(this.id);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
