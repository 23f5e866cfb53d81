/*
 * Hosts the main screen: one frame whose fragment is swapped between the order, notification and
 * chat lists, starting with the order list. MainViewModel sends the signals that pick a list and
 * the alert messages. The toolbar view model sends a logout signal, which opens a yes/no
 * confirmation dialog before logout runs. Each signal arrives as an event whose content is read
 * through getContentIfNotHandled, and a null or false Boolean skips the action. Every return to
 * the foreground asks MainViewModel for the order list again.
 */
package it.altebex.pocketboy.view.main;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.databinding.ActivityMainBinding;
import it.altebex.pocketboy.utils.DialogUtils;
import it.altebex.pocketboy.view.CustomAppBaseActivity;
import it.altebex.pocketboy.view.chat_list.ChatListFragment;
import it.altebex.pocketboy.view.notification_list.NotificationListFragment;
import it.altebex.pocketboy.view.order_list.OrderListFragment;
import it.altebex.pocketboy.viewmodel.MainViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

/**
 * Il controller main dove vengono mostrati tutti i fragment contenute all'interno di questa activity.
 */

public class MainActivity extends CustomAppBaseActivity {

    private ActivityMainBinding mBinding;
    private ToolbarViewModel mToolbarViewModel;
    private MainViewModel mMainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both subscribeToNavigationChanges overloads are chosen by argument type and rely on the
        // fields that initDataBinding assigns, so they must run after it.
        initDataBinding();
        setUpInit();
        subscribeToNavigationChanges(mToolbarViewModel);
        subscribeToNavigationChanges(mMainViewModel);
    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mToolbarViewModel = ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(false, true, R.color.white, "")).get(ToolbarViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mMainViewModel);
        mBinding.setLifecycleOwner(this);
    }

    private void setUpInit() {
        // Runs on every onCreate, including recreation, and replaces whatever fragment the frame
        // holds with a new order list.
        loadFragment(R.id.frame, OrderListFragment.newInstance());
    }

    private void subscribeToNavigationChanges(ToolbarViewModel viewModel) {
        viewModel.getOnLogout().observe(this, event -> {
            if (event != null) {
                Boolean data = event.getContentIfNotHandled();
                // Only a true value opens the dialog; null or false is ignored.
                if (data != null && data) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                    dialog.setTitle(getString(R.string.dialog_warning));
                    dialog.setMessage(getString(R.string.dialog_logout));
                    dialog.setPositiveButton(R.string.dialog_yes, (dialogInterface, which) -> {
                        // The dialog is dismissed first and then logout runs; the negative button
                        // only dismisses.
                        dialogInterface.dismiss();
                        logout();
                    });
                    dialog.setNegativeButton(R.string.dialog_no, (dialogInterface, which) -> dialogInterface.dismiss());
                    dialog.create().show();
                }
            }
        });
    }

    private void subscribeToNavigationChanges(MainViewModel viewModel) {
        // Orders, notifications and chats follow one pattern: a true event replaces the frame's
        // content with a new instance of that list fragment, so the previous fragment and its
        // state are dropped.
        viewModel.getOnOrders().observe(this, event -> {
            if (event != null) {
                Boolean data = event.getContentIfNotHandled();
                if (data != null && data) {
                    loadFragment(R.id.frame, OrderListFragment.newInstance());
                }
            }
        });
        viewModel.getOnNotifications().observe(this, event -> {
            if (event != null) {
                Boolean data = event.getContentIfNotHandled();
                if (data != null && data) {
                    loadFragment(R.id.frame, NotificationListFragment.newInstance());
                }
            }
        });
        viewModel.getOnChats().observe(this, event -> {
            if (event != null) {
                Boolean data = event.getContentIfNotHandled();
                if (data != null && data) {
                    loadFragment(R.id.frame, ChatListFragment.newInstance());
                }
            }
        });
        viewModel.getOnAlert().observe(this, event -> {
            if (event != null) {
                String message = event.getContentIfNotHandled();
                if (message != null) {
                    // Unlike the navigation events, any non-null message is shown, always with an
                    // empty title.
                    new DialogUtils("", message).generic(this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate on first start and again on each return from another screen, so the
        // order data is requested every time.
        mMainViewModel.orderListRequest();
    }

    private void loadFragment(int idFrame, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(idFrame, fragment);
        // Allows the replace even after the activity's state has been saved, at the cost that the
        // change may be lost if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }
}
