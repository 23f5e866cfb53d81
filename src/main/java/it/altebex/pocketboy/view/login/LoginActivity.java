/*
 * Shows the login screen, binding a toolbar view model and a LoginViewModel to the layout, then
 * reacting to two signals from the login view model. An alert signal carrying text opens a generic
 * dialog with that text as its message. An enter signal closes this screen and opens MainActivity.
 * onCreate must build the bindings before subscribing, because the subscription reads the view
 * model field that binding assigns.
 */
package it.altebex.pocketboy.view.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.databinding.ActivityLoginBinding;
import it.altebex.pocketboy.utils.DialogUtils;
import it.altebex.pocketboy.view.CustomAppBaseActivity;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.viewmodel.LoginViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

public class LoginActivity extends CustomAppBaseActivity implements LoginNavigator {

    private ActivityLoginBinding mBinding;
    private ToolbarViewModel mToolbarViewModel;
    private LoginViewModel mLoginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDataBinding();
        subscribeToNavigationChanges(mLoginViewModel);
    }

    private void initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mToolbarViewModel = ViewModelProviders.of(this, ToolbarInjection.provideViewModelFactory(false, false, R.color.white, "")).get(ToolbarViewModel.class);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mLoginViewModel);
        // Lets the layout's bound LiveData values update the views while this activity is active.
        mBinding.setLifecycleOwner(this);
    }

    private void subscribeToNavigationChanges(LoginViewModel viewModel) {
        viewModel.getShowAlert().observe(this, event -> {
            if (event != null) {
                // A null content skips the dialog; a shown dialog always gets an empty title.
                String data = event.getContentIfNotHandled();
                if (data != null) {
                    DialogUtils dialog = new DialogUtils("", data);
                    dialog.generic(this);
                }
            }
        });
        viewModel.getOnEnterEvent().observe(this, event -> {
            if (event != null) {
                Boolean data = event.getContentIfNotHandled();
                if (data != null) {
                    // Only null content is filtered out; the Boolean value itself is not checked,
                    // so even false opens the main screen.
                    onEnter();
                }
            }
        });
    }

    @Override
    public void onEnter() {
        // Finishing before starting MainActivity keeps the login screen off the back stack, so
        // Back from the main screen does not return here.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }
}
