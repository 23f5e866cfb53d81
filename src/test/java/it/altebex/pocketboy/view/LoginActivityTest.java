/*
 * Checks the login screen against a stub backend that each test starts and stops. One test drives
 * field validation, which runs both on pressing enter and on every text change. The others submit
 * credentials and check either the backend's refusal message in an alert dialog or the stored
 * token, the device token registered for user 1 and the start of MainActivity.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.stubs.BackendServer;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.view.login.LoginActivity;
import it.altebex.pocketboy.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Kept so tearDown can stop it and tests can read the device tokens it has recorded.
     */
    private BackendServer backend;
    private LoginActivity activity;
    private EditText email;
    private EditText password;

    @Before
    public void setUp() throws Exception {
        backend = Servers.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        email = activity.findViewById(R.id.email);
        password = activity.findViewById(R.id.password);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void enter(String mail, String pass) throws InterruptedException {
        email.setText(mail);
        password.setText(pass);
        activity.findViewById(R.id.enter).performClick();
        // A login ends either in an alert dialog or with the activity finishing, so the wait
        // returns on either.
        Servers.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null || activity.isFinishing());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String error(EditText field) {
        // Returns null when the field shows no error.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void fieldErrorsOnEnterAndOnChange() {
        String emailError = activity.getString(R.string.login_err_msg_email_length);
        String passwordError = activity.getString(R.string.login_err_msg_password_length);
        activity.findViewById(R.id.enter).performClick();
        idle();
        // An empty form on enter flags only the email; the password error stays null while the
        // email is invalid.
        assertEquals(emailError, error(email));
        assertNull(error(password));
        email.setText("luca@pocketboy.test");
        idle();
        assertNull(error(email));
        activity.findViewById(R.id.enter).performClick();
        idle();
        assertEquals(passwordError, error(password));
        // Six characters clear the password error while five bring it back, and the changes show
        // the error without another press of enter.
        password.setText("123456");
        idle();
        assertNull(error(password));
        password.setText("12345");
        // An address without a top-level domain is rejected.
        email.setText("luca@pocketboy");
        idle();
        assertEquals(passwordError, error(password));
        assertEquals(emailError, error(email));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsBackendMessage() throws Exception {
        enter("luca@pocketboy.test", "wrong-pass");
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Wrong e-mail or password", message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login registers no device token for user 1.
        assertTrue(backend.deviceTokens(1).isEmpty());
    }

    @Test
    public void goodLoginStoresTokenRegistersDeviceAndOpensMain() throws Exception {
        enter("luca@pocketboy.test", "luca1234");
        assertTrue(CustomPreferencesSingleton.getInstance(App.getInstance()).exist("user_access_token"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The backend must hold exactly the device's current push token, no more.
        String device = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        Servers.idleUntil(() -> backend.deviceTokens(1).equals(Collections.singletonList(device)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
