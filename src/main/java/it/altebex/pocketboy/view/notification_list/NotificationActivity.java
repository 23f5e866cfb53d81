/*
 * Shows the detail screen for one order, named by an order_id extra, using the order layout and an
 * OrderViewModel built for that id. Its toolbar sends a back signal that closes the activity.
 * onCreate reads the extra before binding because the view model factory needs the id. It sets the
 * support action bar only after binding, because binding provides the toolbar view.
 */
package it.altebex.pocketboy.view.notification_list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.databinding.ActivityOrderBinding;
import it.altebex.pocketboy.view.CustomAppBaseActivity;
import it.altebex.pocketboy.viewmodel.order.OrderInjection;
import it.altebex.pocketboy.viewmodel.order.OrderViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

public class NotificationActivity extends CustomAppBaseActivity implements NotificationNavigator {

    private ActivityOrderBinding mBinding;
    private Integer mId;
    private ToolbarViewModel mToolbarViewModel;
    private OrderViewModel mOrderViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getExtras();
        initDataBinding();
        setToolbar();
        subscribeToNavigationChanges(mToolbarViewModel);
    }

    private void getExtras() {
        // A missing extra yields -1, which is passed unchanged to the view model factory.
        mId = getIntent().getIntExtra("order_id", -1);
    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        mToolbarViewModel = ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(true, false, R.color.white, "")).get(ToolbarViewModel.class);
        // ViewModelProviders keeps this view model across configuration changes, so the factory
        // and its id only matter the first time it is created.
        mOrderViewModel = ViewModelProviders.of(this, OrderInjection.provideViewModelFactory(mId)).get(OrderViewModel.class);
        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mOrderViewModel);
        mBinding.setLifecycleOwner(this);
    }

    private void setToolbar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the bound
        // toolbar here; the default title and the up arrow are both turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void subscribeToNavigationChanges(ToolbarViewModel viewModel) {
        viewModel.getOnBack().observe(this, event -> {
            if (event != null) {
                Boolean data = event.getContentIfNotHandled();
                // Only a true back event finishes the activity; null or false is ignored.
                if (data != null && data) {
                    onBack();
                }
            }
        });
    }

    @Override
    public void onBack() {
        finish();
    }
}
