/*
 * Lists the user's chats and opens ChatActivity for the one tapped. The view model loads the list
 * in init(), which runs from onResume, from pull-to-refresh and from each new-message event; its
 * LiveData list feeds ItemChatAdapter. The tap listener set on the adapter after each list update
 * passes the chat id to onDetail, which starts the chat screen. EventBus delivery is limited to
 * the span between onStart and onStop.
 */
package it.altebex.pocketboy.view.chat_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.databinding.FragmentChatListBinding;
import it.altebex.pocketboy.utils.eventbus.MessageReceivedEvent;
import it.altebex.pocketboy.viewmodel.ChatListViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListFragment extends Fragment implements ChatListNavigator {

    private FragmentChatListBinding mBinding;

    private ChatListViewModel mChatListViewModel;

    public static ChatListFragment newInstance() {
        ChatListFragment fragment = new ChatListFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty; the fragment takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    /* Life Cycle */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = initDataBinding(inflater, container);

        setUpListOfItem(mBinding.listItem);

        subscribeToNavigationChanges(mChatListViewModel);

        return view;
    }

    @SuppressWarnings("ConstantConditions")
    private View initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, container, false);
        View view = mBinding.getRoot();

        mChatListViewModel = ViewModelProviders.of(this).get(ChatListViewModel.class);
        mBinding.setViewModel(mChatListViewModel);
        // Pull-to-refresh reuses onResume, so a swipe reloads through the view model's init().
        mBinding.swipeRefresh.setOnRefreshListener(this::onResume);
        mBinding.setLifecycleOwner(this);

        return view;
    }

    private void setUpListOfItem(RecyclerView listItem) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        listItem.setAdapter(new ItemChatAdapter(this));
        listItem.setLayoutManager(layoutManager);
        listItem.setNestedScrollingEnabled(false);
    }

    /**
     * Bind elements of the view model
     *
     * @param viewModel for the data model
     */
    final private void subscribeToNavigationChanges(final ChatListViewModel viewModel) {

        final Observer<ArrayList> itemsObserver = items -> {

            // Every delivery, empty or not, stops the refresh spinner.
            mBinding.swipeRefresh.setRefreshing(false);

            ItemChatAdapter adapter = (ItemChatAdapter) mBinding.listItem.getAdapter();

            if (items != null && items.size() > 0) {

                adapter.setItemList(viewModel.getItemList().getValue());

                // The tap listener is set again on each non-empty update; a tapped chat that is
                // not null opens by its id.
                adapter.setOnDataChangeListener(item -> {

                    if (item != null) {
                        onDetail(item.id);
                    }
                });

            } else {

                adapter.setItemList(null);
            }
        };

        // Observing with the view's lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.getItemList().observe(getViewLifecycleOwner(), itemsObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

        /* Load the chat list */

        mChatListViewModel.init();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering delivers any pending sticky MessageReceivedEvent straight away, because that
        // subscriber is sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetail(int id) {

        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // The extra key must match the one ChatActivity reads for its chat id.
        intent.putExtra("chat_id", id);
        startActivity(intent);
    }

    /* Event Bus */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(MessageReceivedEvent event) {

        if (event != null) {

            // A new message reloads the whole chat list; the sticky event is then removed so it is
            // not handled twice.
            mChatListViewModel.init();

            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
