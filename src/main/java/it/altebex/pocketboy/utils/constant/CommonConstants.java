/*
 * Constant values shared across the app: integer order status codes, string codes for payment
 * status, payment method, product type and notification kind, integer user role codes, and the
 * chat server address.
 */
package it.altebex.pocketboy.utils.constant;

public final class CommonConstants {

    /**
     * Order status codes run from 0 to 3 in this order; BindingProjectCommon compares bound values
     * against ORDER_STATUS_DELIVERED.
     */
    public static final int ORDER_STATUS_READY = 0;
    public static final int ORDER_STATUS_TAKEN = 1;
    public static final int ORDER_STATUS_ASSIGNED = 2;
    public static final int ORDER_STATUS_DELIVERED = 3;

    public static final String PAYMENT_STATUS_PENDING = "pending";
    public static final String PAYMENT_STATUS_DONE = "done";

    public static final String PAYMENT_METHOD_CASH = "cash";
    public static final String PAYMENT_METHOD_CREDIT_CARD = "credit_card";

    public static final String PRODUCT_TYPE_UNIT = "unit";

    public static final String NOTIFICATION_ORDER = "order";
    public static final String NOTIFICATION_MESSAGE_RECEIVED = "message";
    public static final String NOTIFICATION_SILENT = "silent";

    // User roles
    public static final int TYPE_USER = 0;
    public static final int TYPE_POCKET_BOY = 3;

    public static final String CHAT_SERVER_URL = "https://chat.example:3000";
}
