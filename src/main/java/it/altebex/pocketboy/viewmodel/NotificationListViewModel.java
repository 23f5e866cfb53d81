/*
 * Fetches notifications when init is called and publishes them as itemList with a listEmpty flag,
 * setting loading around the request. A null, missing or empty list yields listEmpty true and
 * itemList null; otherwise itemList gets a new ArrayList holding the same elements. Messages and
 * errors in the response are not surfaced.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.data.model.Notification;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.NotificationListRepository;

import java.util.ArrayList;

public class NotificationListViewModel extends ViewModel {

    private NotificationListRepository notificationListRepository;
    private LiveData<Resource<ListGenerics<Notification>>> notificationListLiveData;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Notification>> itemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listEmpty = new MutableLiveData<>();

    /**
     * The constructor fetches nothing, so the owner has to call init, or itemListRequest again to
     * reload.
     */
    public void init() {
        itemListRequest();
    }

    public void itemListRequest() {
        loading.setValue(true);

        notificationListRepository = new NotificationListRepository();
        notificationListLiveData = notificationListRepository.onAuthRequest();
        notificationListLiveData.observeForever(listResource -> {
            // loading uses setValue while the list uses postValue, so observers can see loading
            // false before the list values arrive.
            loading.setValue(false);

            if (listResource != null) {
                if (listResource.getData() != null
                        && listResource.getData().list != null
                        && !listResource.getData().list.isEmpty()) {

                    ArrayList<Notification> list = new ArrayList<>(listResource.getData().list);

                    if (list.size() > 0) {
                        this.listEmpty.postValue(false);
                        this.itemList.postValue(list);
                    } else {
                        this.listEmpty.postValue(true);
                        this.itemList.postValue(null);
                    }
                } else {
                    // Reached for null data, a null list or an empty list.
                    this.listEmpty.postValue(true);
                    this.itemList.postValue(null);
                }

                if (listResource.getMessage() != null) {
                }

                if (listResource.getError() != null) {
                }
            }
        });
    }

    public MutableLiveData<ArrayList<Notification>> getItemList() {
        return itemList;
    }
}
