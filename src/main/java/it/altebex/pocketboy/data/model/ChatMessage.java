package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.utils.common.Utils;

/**
 * A chat message; user and isLeft are set by the app from the sender, not read from JSON.
 */
public class ChatMessage {

    @SerializedName("id_chat")
    @Expose
    public int chatId;
    @SerializedName("id_user_sender")
    @Expose
    public int idUserSender;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("date_creation")
    @Expose
    public String dateCreation;

    public transient User user;
    public transient boolean isLeft;

    public ChatMessage() {
    }

    /**
     * A message made on this device (sent or received through the socket) is dated now.
     */
    public ChatMessage(int chatId, String message, int idUserSender) {
        this.chatId = chatId;
        this.message = message;
        this.idUserSender = idUserSender;
        this.dateCreation = it.altebex.pocketboy.utils.location.Utils.getCurrentDateTime();
    }

    // View
    public String getFormattedDate(String date, String format) {
        return Utils.getFormattedDate(date, format);
    }
}
