package it.altebex.pocketboy.view.login;

/**
 * This interface can be implemented by an Activity or Fragment to handle
 * navigation actions from the login screen
 */
public interface LoginNavigator {

    /**
     * Called when login succeeds and the user should move on.
     */
    void onEnter();
}
