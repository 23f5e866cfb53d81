/*
 * Gates OrderActivity's location and phone actions behind runtime permissions. Each check runs the
 * action at once if the permissions are held. Otherwise it either shows a rationale with a request
 * object or asks the system directly. The system's answer comes back through
 * onRequestPermissionsResult, keyed by request code. The phone path keeps its number in a static
 * pending request, so grant can call showPhone with it once permission arrives.
 */
package it.altebex.pocketboy.view.order_list;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderActivityPermissionsDispatcher {
    /**
     * Request codes 0 and 1 tell the location result apart from the phone result.
     */
    private static final int REQUEST_SHOWLOCATION = 0;

    private static final String[] PERMISSION_SHOWLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Set only when phone permission is missing, and cleared after any phone result, granted or
     * denied.
     */
    private static GrantableRequest PENDING_SHOWPHONE;

    private static final int REQUEST_SHOWPHONE = 1;

    /**
     * Both permissions must be granted for the phone call to go ahead.
     */
    private static final String[] PERMISSION_SHOWPHONE = new String[]{"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};

    private OrderActivityPermissionsDispatcher() {
    }

    static void showLocationWithPermissionCheck(@NonNull OrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                target.showRationaleForLocation(new OrderActivityShowLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
            }
        }
    }

    static void showPhoneWithPermissionCheck(@NonNull OrderActivity target, String phone) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPHONE)) {
            target.showPhone(phone);
        } else {
            // Stored before either branch, so the rationale's proceed and the direct request both
            // end up using the same pending number.
            PENDING_SHOWPHONE = new OrderActivityShowPhonePermissionRequest(target, phone);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPHONE)) {
                target.showRationaleForPhone(PENDING_SHOWPHONE);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWPHONE, REQUEST_SHOWPHONE);
            }
        }
    }

    /**
     * For example, a phone request answered with one grant and one denial fails verifyPermissions,
     * so showDeniedForPhone runs and no call is placed.
     */
    static void onRequestPermissionsResult(@NonNull OrderActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWLOCATION:
                // The location path needs no stored arguments, so a grant calls showLocation
                // directly.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showLocation();
                } else {
                    target.showDeniedForLocation();
                }
                break;
            case REQUEST_SHOWPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWPHONE != null) {
                        PENDING_SHOWPHONE.grant();
                    }
                } else {
                    target.showDeniedForPhone();
                }
                PENDING_SHOWPHONE = null;
                break;
            default:
                break;
        }
    }

    private static final class OrderActivityShowLocationPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a request held by the rationale dialog from keeping the activity
         * alive. Once the activity is collected, proceed and cancel do nothing.
         */
        private final WeakReference<OrderActivity> weakTarget;

        private OrderActivityShowLocationPermissionRequest(OrderActivity target) {
            this.weakTarget = new WeakReference<OrderActivity>(target);
        }

        @Override
        public void proceed() {
            OrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
        }

        @Override
        public void cancel() {
            OrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForLocation();
        }
    }

    private static final class OrderActivityShowPhonePermissionRequest implements GrantableRequest {
        private final WeakReference<OrderActivity> weakTarget;

        /**
         * The number captured when the check ran, used later by grant.
         */
        private final String number;

        private OrderActivityShowPhonePermissionRequest(OrderActivity target, String number) {
            this.weakTarget = new WeakReference<OrderActivity>(target);
            this.number = number;
        }

        @Override
        public void proceed() {
            OrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWPHONE, REQUEST_SHOWPHONE);
        }

        @Override
        public void cancel() {
            OrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForPhone();
        }

        /**
         * Runs only after both phone permissions were granted, placing the call with the stored
         * number if the activity still exists.
         */
        @Override
        public void grant() {
            OrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showPhone(number);
        }
    }
}
