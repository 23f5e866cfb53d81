package it.altebex.pocketboy.utils.databinding;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import it.altebex.pocketboy.R;

public interface BindingProjectCommon {

    @BindingAdapter("status_color")
    static void setTextColor(TextView textView, int status) {
        // Status 3 matches ORDER_STATUS_DELIVERED in CommonConstants, which is shown in red.
        if(status==3)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red));
        else
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
    }

}
