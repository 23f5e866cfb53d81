/*
 * Loads the order list when init is called and exposes it through itemList and listEmpty, with
 * loading true while a request is pending. Any response without a non-empty list turns into
 * listEmpty true and itemList null; a non-empty list is copied into a fresh ArrayList first.
 * Message and error fields of the response change no state here.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.OrderListRepository;

import java.util.ArrayList;

public class OrderListViewModel extends ViewModel {

    private OrderListRepository orderListRepository;
    private LiveData<Resource<ListGenerics<Order>>> orderListLiveData;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Order>> itemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listEmpty = new MutableLiveData<>();

    public void init() {
        itemListRequest();
    }

    /**
     * Each call, including the one from init, creates a new repository and adds another
     * observeForever callback.
     */
    public void itemListRequest() {
        loading.setValue(true);

        orderListRepository = new OrderListRepository();
        orderListLiveData = orderListRepository.onAuthRequest();
        orderListLiveData.observeForever(listResource -> {
            // Cleared synchronously, while itemList and listEmpty arrive later through postValue.
            loading.setValue(false);

            if (listResource != null) {
                if (listResource.getData() != null
                        && listResource.getData().list != null
                        && !listResource.getData().list.isEmpty()) {

                    // Shallow copy: the Order objects are shared with the resource, only the list
                    // container is new.
                    ArrayList<Order> list = new ArrayList<>(listResource.getData().list);

                    if (list.size() > 0) {
                        this.listEmpty.postValue(false);
                        this.itemList.postValue(list);
                    } else {
                        this.listEmpty.postValue(true);
                        this.itemList.postValue(null);
                    }
                } else {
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

    public MutableLiveData<ArrayList<Order>> getItemList() {
        return itemList;
    }
}
