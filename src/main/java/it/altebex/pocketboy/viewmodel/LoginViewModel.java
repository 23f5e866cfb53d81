/*
 * Checks the trimmed email and password held in bindable LiveData fields and, on the enter tap,
 * sends them through an authentication repository. Field errors go to emailError and passwordError
 * both while editing and before each request, and a request starts only when both checks pass. A
 * response carrying data stores its access token in preferences, then asks Firebase for the device
 * registration token, hands it to FirebaseCloudMessaging and only then posts onEnter. Messages and
 * errors from the response are posted to showAlert as Event values, and loading brackets the
 * request.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.iid.FirebaseInstanceId;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.AuthenticationRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.Event;
import it.altebex.pocketboy.utils.android.EditTextValidation;
import it.altebex.pocketboy.utils.android.FirebaseCloudMessaging;
import it.altebex.pocketboy.utils.constant.CommonConstants;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

public class LoginViewModel extends ViewModel implements BindingAdapterCommon {

    private AuthenticationRepository authenticationRepository;
    private LiveData<Resource<Authentication>> authenticationLiveData;

    /**
     * Raw text that can be null before anything is entered; every reader in this class trims it
     * and treats null as an empty string.
     */
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> emailError = new MutableLiveData<>();
    public final MutableLiveData<String> passwordError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> showAlert = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> onEnter = new MutableLiveData<>();

    public LoginViewModel() {
        super();
        init();
    }

    private void init() {
    }

    private void loginRequest() {
        // Null becomes an empty string so the checks below report an error instead of calling trim
        // on null.
        String tmpEmail = email.getValue() != null ? email.getValue().trim() : "";
        String tmpPassword = password.getValue() != null ? password.getValue().trim() : "";

        // Email is checked first; when it fails the password is not checked, so passwordError
        // keeps whatever it showed before.
        if (!validateEmail(tmpEmail)) return;
        if (!validatePassword(tmpPassword)) return;

        loading.setValue(true);

        // A new repository is created on every tap; the rider logs in with the pocket boy role.
        authenticationRepository = new AuthenticationRepository(CommonConstants.TYPE_POCKET_BOY, tmpEmail, tmpPassword);
        authenticationLiveData = authenticationRepository.onAuthRequest();
        // Observed without a lifecycle owner, so every emission of this LiveData runs the callback
        // whatever state the screen is in.
        authenticationLiveData.observeForever(authenticationResource -> {

            loading.setValue(false);

            if (authenticationResource != null) {
                if (authenticationResource.getData() != null) {
                    Authentication response = authenticationResource.getData();
                    CustomPreferencesSingleton.getInstance(App.getInstance()).put("user_access_token", response.accessToken);
                    // retrieve registration token for this device and send it to the server
                    FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
                        FirebaseCloudMessaging.saveRegistrationToServer(instanceIdResult.getToken());
                        // onEnter is posted only from the success listener, after
                        // saveRegistrationToServer has been called with the token.
                        onEnter.postValue(new Event<>(true));
                    });
                }

                // Message and error are checked separately; postValue dispatches only the latest
                // pending value, so when both are set in one callback the error replaces the
                // message.
                if (authenticationResource.getMessage() != null) {
                    showAlert.postValue(new Event<>(authenticationResource.message));
                }

                if (authenticationResource.getError() != null) {
                    showAlert.postValue(new Event<>(authenticationResource.error));
                }
            }
        });
    }

    private boolean validateEmail(String email) {
        if (email.isEmpty() || !EditTextValidation.isValidEmail(email)) {
            this.emailError.setValue(App.getInstance().getString(R.string.login_err_msg_email_length));
            return false;
        } else {
            this.emailError.setValue(null);
            return true;
        }
    }

    private boolean validatePassword(String password) {
        // Length is measured after trimming: "abc12" (5) fails, "abc123" (6) passes, and "  abc12
        // " fails because it trims to 5 characters.
        if (password.length() < 6) {
            this.passwordError.setValue(App.getInstance().getString(R.string.login_err_msg_password_length));
            return false;
        } else {
            this.passwordError.setValue(null);
            return true;
        }
    }

    public MutableLiveData<Event<String>> getShowAlert() {
        return showAlert;
    }

    public MutableLiveData<Event<Boolean>> getOnEnterEvent() {
        return onEnter;
    }

    /* -------------------------------------------------------------------------------------------
        onChange
     ------------------------------------------------------------------------------------------*/

    public void onEmailChanged() {
        // Uses the same trim and null handling as loginRequest, so the error shown while editing
        // matches what a tap would show.
        String tmpEmail = email.getValue() != null ? email.getValue().trim() : "";
        validateEmail(tmpEmail);
    }

    public void onPasswordChanged() {
        String tmpPassword = password.getValue() != null ? password.getValue().trim() : "";
        validatePassword(tmpPassword);
    }

    /* -------------------------------------------------------------------------------------------
        onClick
     ------------------------------------------------------------------------------------------*/

    public void onClickEnter() {
        // Validation runs inside, so a tap with invalid fields only sets the error texts and
        // starts no request.
        loginRequest();
    }
}
