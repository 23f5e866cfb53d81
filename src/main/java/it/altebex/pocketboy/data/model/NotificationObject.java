/*
 * Gson fills these public fields from the JSON keys type, date and action, parsing action as a
 * nested NotificationAction; a missing key leaves its field null.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notification payload: its type (CommonConstants.NOTIFICATION_*), date and action.
 */
public class NotificationObject {

    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("action")
    @Expose
    public NotificationAction action;
}
