/*
 * Binding adapter for status_color that sets a TextView's text color from an order status code.
 */
package it.altebex.pocketboy.utils.databinding;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.utils.constant.CommonConstants;

public interface BindingProjectCommon {

    /**
     * Only ORDER_STATUS_DELIVERED (3) gives red. Every other code, including values outside 0 to
     * 3, gives black.
     */
    @BindingAdapter("status_color")
    static void setTextColor(TextView textView, int status) {
        // A delivered order is shown in red.
        if(status==CommonConstants.ORDER_STATUS_DELIVERED)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red));
        else
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
    }

}
