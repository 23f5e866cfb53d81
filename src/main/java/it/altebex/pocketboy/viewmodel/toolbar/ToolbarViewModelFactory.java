/*
 * Keeps toolbar constructor arguments so ViewModelProvider can build a ToolbarViewModel with them
 * when the owner has none yet.
 */
package it.altebex.pocketboy.viewmodel.toolbar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ToolbarViewModelFactory implements ViewModelProvider.Factory {

    private boolean isBack;
    private boolean isLogout;
    private Integer backgroundColor;
    private String title;

    public ToolbarViewModelFactory(boolean isBack, boolean isLogout, Integer backgroundColor, String title){
        this.isBack = isBack;
        this.isLogout = isLogout;
        this.backgroundColor = backgroundColor;
        this.title = title;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also accepts supertypes such as ViewModel itself, so the unchecked cast
        // holds; any other class throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(ToolbarViewModel.class)){
            return (T) new ToolbarViewModel(isBack, isLogout, backgroundColor, title);
        }else{
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

    }
}
