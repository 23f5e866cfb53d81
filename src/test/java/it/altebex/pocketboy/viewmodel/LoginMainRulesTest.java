package it.altebex.pocketboy.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.stubs.BackendServer;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;
import it.altebex.pocketboy.view.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Rules under the login and main screens that the screen tests do not reach. */
@RunWith(RobolectricTestRunner.class)
public class LoginMainRulesTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Servers.startBackend();
    }

    @After
    public void tearDown() {
        // stop(0) closes the HTTP server at once, which frees its port for the next test's
        // backend.
        backend.stop();
    }

    @Test
    public void surroundingSpacesDoNotCount() {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.email.setValue(" luca@pocketboy.test ");
        viewModel.password.setValue("  12345  ");
        // No view is bound to the LiveData here, so the change handlers are called by hand.
        viewModel.onEmailChanged();
        viewModel.onPasswordChanged();
        assertNull(viewModel.emailError.getValue());
        // "  12345  " has 9 characters raw but 5 once trimmed, so the length error shows that the
        // spaces do not count toward the password's length.
        assertEquals(App.getInstance().getString(R.string.login_err_msg_password_length), viewModel.passwordError.getValue());
    }

    @Test
    public void refusalDialogIsNotShownAgainAfterRecreate() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginViewModel viewModel = ViewModelProviders.of(controller.get()).get(LoginViewModel.class);
        viewModel.email.setValue("luca@pocketboy.test");
        // The backend matches the e-mail ignoring case and the password exactly, so this pair gets
        // a 403 "Wrong e-mail or password" reply.
        viewModel.password.setValue("wrong-pass");
        viewModel.onClickEnter();
        // The login reply arrives later, so the test waits until a dialog exists instead of idling
        // just once.
        Servers.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The view model outlives the recreate; the latest dialog is still the same object, so the
        // new activity built no second dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Luca (rider 1) has no order in status 1. */
    @Test
    public void currentOrderIdGoesWithoutStatusOneAndOnRefusal() throws Exception {
        CustomPreferences preferences = CustomPreferencesSingleton.getInstance(App.getInstance());
        Servers.login("luca@pocketboy.test", "luca1234");
        preferences.put("current_order_id", 7);
        MainViewModel viewModel = new MainViewModel();
        viewModel.orderListRequest();
        // The wait is itself the check: the test goes on only once the key is gone.
        Servers.idleUntil(() -> !preferences.exist("current_order_id"));

        preferences.put("current_order_id", 7);
        // The backend never issued this token, so its session lookup finds no rider and it answers
        // 401 Unauthorized.
        preferences.put("user_access_token", "expired");
        viewModel.orderListRequest();
        Servers.idleUntil(() -> !preferences.exist("current_order_id"));
    }
}
