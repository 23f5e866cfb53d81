/*
 * Holds the toolbar state as LiveData. The constructor seeds the visibility flags, title and
 * resolved color, and the click handlers emit Event values on back and logout, which observers
 * read through the two getters.
 */
package it.altebex.pocketboy.viewmodel.toolbar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.utils.Event;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

public class ToolbarViewModel extends ViewModel implements BindingAdapterCommon {

    public final MutableLiveData<Event<Boolean>> back = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> logout = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showBack = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLogout = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();

    public ToolbarViewModel(boolean isBack, boolean isLogout, Integer backgroundColor, String title) {
        init(isBack, isLogout, backgroundColor, title);
    }

    /**
     * backgroundColor must be a non-null color resource id, because unboxing null throws; it is
     * resolved to a color int through the App instance. setValue must run on the main thread,
     * while title uses postValue, so it reaches observers only on a later main-loop pass.
     */
    private void init(boolean isBack, boolean isLogout, Integer backgroundColor, String title){
        showBack.setValue(isBack);
        showLogout.setValue(isLogout);
        this.title.postValue(title);
        this.backgroundColor.setValue(ContextCompat.getColor(App.getInstance(), backgroundColor));
    }

    /**
     * postValue lets this be called from a background thread, and the latest posted title wins.
     */
    public void setTitle(String title){
        this.title.postValue(title);
    }

    /* Methods */
    public void onClickBack(){
        // A new Event on each click makes every press a distinct value for observers.
        back.setValue(new Event<>(true));
    }
    public void onClickLogout(){
        logout.setValue(new Event<>(true));
    }

    /* Getters */
    public MutableLiveData<Event<Boolean>> getOnBack() {
        return back;
    }

    public MutableLiveData<Event<Boolean>> getOnLogout() {
        return logout;
    }
}
