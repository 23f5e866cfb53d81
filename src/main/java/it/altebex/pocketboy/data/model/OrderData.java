package it.altebex.pocketboy.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.utils.common.Utils;
import it.altebex.pocketboy.utils.constant.CommonConstants;

/**
 * Gson model of the order itself; requests send it partly filled, so every field is boxed and
 * null ones are left out of the JSON.
 */
public class OrderData {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("pocket_boy_notes")
    @Expose
    public String pocketBoyNotes;
    @SerializedName("extra_costs")
    @Expose
    public Double extraCosts;
    @SerializedName("shipping_tax")
    @Expose
    public Double shippingTax;
    @SerializedName("address")
    @Expose
    public Address address;
    @SerializedName("payment")
    @Expose
    public Payment payment;
    @SerializedName("chat")
    @Expose
    public Chat chat;

    public OrderData() {
    }

    public OrderData(int id) {
        this.id = id;
    }

    // View
    public String getFormattedDate(String date, String format) {
        return Utils.getFormattedDate(date, format);
    }

    public String getOrderNumberText() {
        return String.format(App.getInstance().getString(R.string.order_number), id);
    }

    public String getStatusText() {
        if (status == null)
            return App.getInstance().getString(R.string.na);
        switch (status) {
            case CommonConstants.ORDER_STATUS_READY:
                return App.getInstance().getString(R.string.order_status_ready);
            case CommonConstants.ORDER_STATUS_TAKEN:
                return App.getInstance().getString(R.string.order_status_taken);
            case CommonConstants.ORDER_STATUS_ASSIGNED:
                return App.getInstance().getString(R.string.order_status_assigned);
            case CommonConstants.ORDER_STATUS_DELIVERED:
                return App.getInstance().getString(R.string.order_status_delivered);
            default:
                return App.getInstance().getString(R.string.na);
        }
    }

    /**
     * Label of the status button: the step the rider can take next, or null (button hidden) when
     * there is none. OrderActivity acts on a click in status 2 (start tracking, then status 1)
     * and in status 1 (status 3).
     */
    public String getOperationText() {
        if (status != null && status == CommonConstants.ORDER_STATUS_ASSIGNED)
            return App.getInstance().getString(R.string.order_operation_take);
        else if (status != null && status == CommonConstants.ORDER_STATUS_TAKEN)
            return App.getInstance().getString(R.string.order_operation_deliver);
        else
            return null;
    }

    public String getPocketBoyNotes() {
        return !TextUtils.isEmpty(pocketBoyNotes) ? pocketBoyNotes : App.getInstance().getString(R.string.na);
    }

    public Double getExtraCosts() {
        return extraCosts != null ? extraCosts : 0.0;
    }

    public Double getShippingTax() {
        return shippingTax != null ? shippingTax : 0.0;
    }
}
