/*
 * Lists notifications in a RecyclerView with swipe-to-refresh. The list reloads through
 * NotificationListViewModel.init when the fragment resumes, when the user pulls to refresh, or
 * when a NotificationReceivedEvent is posted on EventBus. The view model's item list LiveData
 * drives the view: a non-empty list fills the adapter and hides the empty placeholder, and
 * anything else clears the adapter and shows it. A notification emitted from a row opens
 * OrderActivity for the order it points to. EventBus registration runs from onStart to onStop, so
 * events arrive only while the fragment is started.
 */
package it.altebex.pocketboy.view.notification_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.databinding.FragmentNotificationListBinding;
import it.altebex.pocketboy.utils.eventbus.NotificationReceivedEvent;
import it.altebex.pocketboy.view.order_list.OrderActivity;
import it.altebex.pocketboy.viewmodel.NotificationListViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListFragment extends Fragment implements NotificationListNavigator {

    private FragmentNotificationListBinding mBinding;
    private NotificationListViewModel mNotificationListViewModel;

    /**
     * The bundle is empty, so the fragment carries no parameters.
     */
    public static NotificationListFragment newInstance() {
        NotificationListFragment fragment = new NotificationListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initDataBinding(inflater, container);
        setUpListOfItem(mBinding.listItem);
        subscribeToNavigationChanges(mNotificationListViewModel);

        return view;
    }

    private View initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);
        View view = mBinding.getRoot();
        mNotificationListViewModel = ViewModelProviders.of(this).get(NotificationListViewModel.class);
        mBinding.setViewModel(mNotificationListViewModel);
        // Pull-to-refresh calls onResume directly, which reruns init; the list observer stops the
        // spinner when the new data arrives.
        mBinding.swipeRefresh.setOnRefreshListener(this::onResume);
        mBinding.setLifecycleOwner(this);

        return view;
    }

    private void setUpListOfItem(final RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter gets the fragment as its lifecycle owner, so row observers last until the
        // fragment is destroyed rather than its view.
        recyclerView.setAdapter(new ItemNotificationAdapter(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void subscribeToNavigationChanges(NotificationListViewModel viewModel){
        Observer<ArrayList> observer = list -> {
            // Every emission, empty or not, stops the refresh spinner.
            mBinding.swipeRefresh.setRefreshing(false);
            ItemNotificationAdapter itemAdapter = (ItemNotificationAdapter)mBinding.listItem.getAdapter();
            if(list != null && list.size() > 0){
                mBinding.listEmpty.setVisibility(View.GONE);
                itemAdapter.setItemList(viewModel.getItemList().getValue());
                // The listener is set again on each non-empty emission, and rows capture it as
                // they bind; the order id is read from the notification's action.
                itemAdapter.setOnDataChangeListener(notification -> {
                    if (notification != null) {
                        onDetail(notification.notificationAction.order.id);
                    }
                });
            } else {
                mBinding.listEmpty.setVisibility(View.VISIBLE);
                // Null clears the adapter, whose getItemCount treats it as zero rows.
                itemAdapter.setItemList(null);
            }
        };
        // The view lifecycle owner drops this observer when the view is destroyed, so a recreated
        // view does not gain a second observer.
        viewModel.getItemList().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from OrderActivity reloads the list.
        mNotificationListViewModel.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sticky event posted while the fragment was stopped is delivered on registration, on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /* *********************************************************************************************
     * NotificationListNavigator
     * *********************************************************************************************
     */
    @Override
    public void onDetail(int id) {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        // Uses the same order_id key that NotificationActivity reads its id from.
        intent.putExtra("order_id", id);
        startActivity(intent);
    }

    /* *********************************************************************************************
     * EventBus
     * *********************************************************************************************
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(NotificationReceivedEvent event) {
        if (event != null) {
            mNotificationListViewModel.init();
            // Removing the sticky event keeps it from being delivered again at the next onStart,
            // which would trigger another reload.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
