/*
 * Splash screen that binds SplashViewModel to its layout and waits about one and a half seconds on
 * a background thread. It then goes to MainActivity when a stored "user_access_token" preference
 * exists, or to LoginActivity otherwise. onCreate must run initDataBinding before setUpThread, so
 * the layout is on screen during the wait.
 */
package it.altebex.pocketboy.view.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.databinding.ActivitySplashBinding;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.view.CustomAppBaseActivity;
import it.altebex.pocketboy.view.login.LoginActivity;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.viewmodel.SplashViewModel;

public class SplashActivity extends CustomAppBaseActivity
{
    /* Binding */
    private ActivitySplashBinding mBinding;
    private SplashViewModel mSplashViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        /* DataBinding */
        initDataBinding();
        /* LoadActivity */
        setUpThread();
    }

    /**
     * Init DataBinding
     */
    private void initDataBinding()
    {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        mBinding.setViewModel(mSplashViewModel);
        mBinding.setLifecycleOwner(this);
    }

    /**
     * Setup load Activity
     */
    private void setUpThread()
    {
        Thread thread = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    // The 1500 ms pause runs on a separate thread, so the main thread stays free
                    // to draw the splash layout.
                    sleep(1500);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // In finally, so navigation happens even when the sleep is interrupted, unless
                    // the user has left the splash with back in the meantime.
                    if (!isFinishing()) loadActivity();
                }
            }
        };
        thread.start();
    }

    /**
     * Load activity
     */
    private void loadActivity()
    {
        // Only the presence of the key is checked, not its value, so any stored entry sends the
        // user to MainActivity.
        if(CustomPreferencesSingleton.getInstance(App.getInstance().getContext()).exist("user_access_token"))
        {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            // finish is called in both branches, which removes the splash from the back stack, so
            // pressing back on the next screen does not return here.
            finish();
        }
        else
        {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
