/*
 * Shows the user's order list in a pull-to-refresh RecyclerView backed by OrderListViewModel.
 * onCreateView inflates the binding, obtains the view model, installs an ItemOrderAdapter and then
 * observes the view model's item list. Each onResume, swipe refresh and sticky notification event
 * calls init on the view model to reload, and the observer pushes the result into the adapter or
 * shows the empty placeholder. Tapping an order goes through the OrderListNavigator callback
 * onDetail, which opens OrderActivity with the order id. The view model and binding are set in
 * onCreateView, so onResume and onMessage rely on the view having been created first.
 */
package it.altebex.pocketboy.view.order_list;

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
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.databinding.FragmentOrderListBinding;
import it.altebex.pocketboy.utils.eventbus.NotificationReceivedEvent;
import it.altebex.pocketboy.viewmodel.OrderListViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list fragment
 */
public class OrderListFragment extends Fragment implements OrderListNavigator
{
    /* Binding */
    private OrderListViewModel      mOrderListViewModel;
    /**
     * Both this field and mOrderListViewModel are assigned only in initDataBinding, so they are
     * null until onCreateView has run.
     */
    private FragmentOrderListBinding mBinding;

    public OrderListFragment()
    {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments Bundle, so getArguments does not return null for instances built
     * through this factory.
     */
    public static OrderListFragment newInstance()
    {
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Binding must come first, because setUpListOfItem reads mBinding.listItem and the
        // subscription needs mOrderListViewModel, and initDataBinding sets both.
        View rootView = initDataBinding(inflater, container);
        /* RecyclerView */
        setUpListOfItem(mBinding.listItem);
        /* Subscribe */
        subscribeToNavigationChanges(mOrderListViewModel);
        return rootView;
    }

    private View initDataBinding(LayoutInflater inflater, ViewGroup container)
    {
        mBinding          = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        mOrderListViewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        mBinding.setViewModel(mOrderListViewModel);
        // A swipe refresh calls onResume directly, which re-runs the view model's init; the
        // spinner is switched off again when the observer receives the next list.
        mBinding.swipeRefresh.setOnRefreshListener(this::onResume);
        // Lets LiveData expressions in the layout update while the fragment is active.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    /**
     * Set up list of items
     */
    private void setUpListOfItem(RecyclerView recyclerView)
    {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        /* Set adapter & LayoutManager */
        recyclerView.setAdapter(new ItemOrderAdapter(this));
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is disabled, so the list does not pass its scroll events on to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Subscribe to changes
     * @param orderListViewModel OrderListViewModel
     */
    private void subscribeToNavigationChanges(final OrderListViewModel orderListViewModel)
    {
        final Observer<ArrayList<Order>> observer = new Observer<ArrayList<Order>>()
        {
            @Override
            public void onChanged(final ArrayList<Order> items)
            {
                // Every delivery, empty or not, ends the spinner started by a swipe refresh.
                mBinding.swipeRefresh.setRefreshing(false);
                ItemOrderAdapter adapter = (ItemOrderAdapter) mBinding.listItem.getAdapter();
                // A null list and an empty list are handled the same way: the placeholder becomes
                // visible and the adapter is cleared with null.
                if(items != null && items.size() > 0)
                {
                    mBinding.listEmpty.setVisibility(View.GONE);
                    adapter.setItemList(orderListViewModel.getItemList().getValue());
                    // The click listener is installed again on every non-empty delivery. A null
                    // item from the adapter is ignored; otherwise the item's orderData id is
                    // passed to onDetail.
                    adapter.setOnDataChangeListener(item-> {
                        if(item != null) onDetail(item.orderData.id);
                    });
                }
                else
                {
                    mBinding.listEmpty.setVisibility(View.VISIBLE);
                    adapter.setItemList(null);
                }
            }
        };
        // Observing with the fragment's view as owner stops delivery once that view is destroyed.
        orderListViewModel.getItemList().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads on every resume, so coming back from OrderActivity refreshes the list.
        mOrderListViewModel.init();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering in onStart also delivers any sticky NotificationReceivedEvent posted while
        // the fragment was stopped. onStop unregisters, so events are not delivered to a stopped
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetail(int id)
    {
        Intent detailActivity = new Intent(getActivity(), OrderActivity.class);
        // OrderActivity receives the id under the "order_id" extra.
        detailActivity.putExtra("order_id", id);
        startActivity(detailActivity);
    }

    /**
     * Because the event is sticky, one posted before registration is still delivered, and MAIN
     * thread mode runs the reload on the UI thread. Removing the sticky event afterwards stops it
     * from triggering another reload at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(NotificationReceivedEvent notification)
    {
        if (notification != null)
        {
            mOrderListViewModel.init();
            EventBus.getDefault().removeStickyEvent(notification);
        }
    }
}
