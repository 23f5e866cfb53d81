package it.altebex.pocketboy.utils.android;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.data.repository.DeviceTokenAddRepository;
import it.altebex.pocketboy.data.repository.DeviceTokenDeleteRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.constant.SharedPreferencesConstants;

/**
 * Registers this device's push token on the backend. The token sent is kept, so logout deletes
 * that one and a refresh can replace it.
 */
public class FirebaseCloudMessaging {

    public static void saveRegistrationToServer(String token) {
        CustomPreferencesSingleton.getInstance(App.getInstance()).put(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, token);
        new DeviceTokenAddRepository(token).onAuthRequest();
    }

    public static void deleteRegistrationFromServer() {
        String token = CustomPreferencesSingleton.getInstance(App.getInstance()).get(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, "");
        new DeviceTokenDeleteRepository(token).onAuthRequest();
    }
}
