/*
 * Gson model of an order's payment; its view getters turn the raw method and status strings into
 * localized labels from the app's resources.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.utils.constant.CommonConstants;

/**
 * Payment of an order; method and status are the lowercase values of CommonConstants.
 */
public class Payment {

    @SerializedName("method")
    @Expose
    public String method;
    @SerializedName("status")
    @Expose
    public String status;

    // View
    public String getMethodText() {
        // Calling equals on the constant means a null method fails both tests and falls through to
        // the not-defined label, as any unknown value does.
        if (CommonConstants.PAYMENT_METHOD_CASH.equals(method))
            return App.getInstance().getString(R.string.payment_method_cash);
        else if (CommonConstants.PAYMENT_METHOD_CREDIT_CARD.equals(method))
            return App.getInstance().getString(R.string.payment_method_credit_card);
        else
            return App.getInstance().getString(R.string.payment_method_not_defined);
    }

    /**
     * Matching is exact and case-sensitive, so a status that differs from the constants only in
     * letter case shows as not defined.
     */
    public String getStatusText() {
        if (CommonConstants.PAYMENT_STATUS_PENDING.equals(status))
            return App.getInstance().getString(R.string.payment_status_pending);
        else if (CommonConstants.PAYMENT_STATUS_DONE.equals(status))
            return App.getInstance().getString(R.string.payment_status_done);
        else
            return App.getInstance().getString(R.string.payment_status_not_defined);
    }
}
