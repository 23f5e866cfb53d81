/*
 * Static data binding adapters that map layout attributes to view setters. They load images from
 * URLs, local files or Base64 text through Glide or BitmapFactory, render HTML and underlined
 * text, apply colors, backgrounds and tints from resource ids, and toggle visibility from
 * booleans, counts, strings and lists. Several attribute names are overloaded by value type
 * (source, visible, backgroundColor), so the binding library picks the method whose parameter type
 * matches the bound expression. The adapters hold no state and act only on the view passed in.
 */
package it.altebex.pocketboy.utils.databinding;

import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import it.altebex.pocketboy.R;

import java.io.File;
import java.util.List;

public interface BindingAdapterCommon {

    /**
     * Chooses a loader by the string's content. A value containing "http" goes to Glide with a
     * spinning placeholder, any other non-null value is decoded as Base64 into a bitmap, and null
     * clears the view.
     */
    @BindingAdapter("source")
    static void setSource(ImageView imageView, String source) {
        if (source != null) {
            if (source.contains("http") || source.contains("https")) {
                // The progress drawable is started before it is handed over, so its spinner
                // animates while Glide shows it as the placeholder. Stroke width 5 and radius 30
                // set its size.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                // The image is center-cropped and shows the launcher icon on error. Nothing is
                // read from or written to the disk cache, so a fresh bind fetches again unless
                // Glide's memory cache already holds the image. The request runs at high priority.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(circularProgressDrawable)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);

                // The header builder is left empty, so the GlideUrl adds no extra HTTP headers to
                // the request.
                LazyHeaders.Builder headers = new LazyHeaders.Builder();
                GlideUrl glideUrl = new GlideUrl(source, headers.build());
                Glide.with(imageView.getContext())
                        .load(glideUrl)
                        .apply(options)
                        .into(imageView);
            } else {
                // Not a URL: treat the value as Base64-encoded image data
                byte[] bytes = Base64.decode(source, Base64.NO_WRAP);
                // Base64.decode throws IllegalArgumentException on malformed input. If the bytes
                // are not a decodable image, decodeByteArray returns null and the view is left
                // blank.
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        } else {
            // A null source clears any image bound earlier.
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Drawable overload of source; a null drawable clears the image.
     */
    @BindingAdapter("source")
    static void setSource(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Int overload of source: the value is treated as a drawable resource id.
     */
    @BindingAdapter("source")
    static void setSource(ImageView imageView, int drawable) {
        imageView.setImageResource(drawable);
    }

    /**
     * Loads a plain URL string with no placeholder, error image or cropping. A null or empty url
     * leaves the current image unchanged.
     */
    @BindingAdapter("no_cookie")
    static void setImageUrlNoCookie(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * colorRes is a color resource id. It is resolved to a color and applied as a single-state
     * tint list.
     */
    @BindingAdapter("android:tint")
    static void setTint(ImageView imageView, int colorRes) {
        ImageViewCompat.setImageTintList(imageView,
                ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    /**
     * Works like the URL branch of source, but without a placeholder. A null or empty url leaves
     * the view as it is, and a failed load shows the launcher icon.
     */
    @BindingAdapter({ "image_url" })
    static void setImageUrl(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            GlideUrl glideUrl = new GlideUrl(url, headers.build());
            Glide.with(imageView.getContext())
                    .load(glideUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Makes a three-way choice for shop images. A value containing "http" is fetched over the
     * network, and one containing the package path segment is loaded as a local File. Anything
     * else is decoded as URL-safe Base64. The first two cases show the shop icon on error, and
     * null does nothing, so an earlier image stays.
     */
    @BindingAdapter({ "shop_image_url" })
    static void setImageShopUrl(ImageView imageView, String url) {
        if (url != null) {
            if (url.contains("http") || url.contains("https")) {
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_shop)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);

                LazyHeaders.Builder headers = new LazyHeaders.Builder();
                GlideUrl glideUrl = new GlideUrl(url, headers.build());
                Glide.with(imageView.getContext())
                        .load(glideUrl)
                        .apply(options)
                        .into(imageView);
            } else {
                // Local file path inside the app's storage
                if(url.contains("it.altebex.pocketworld")){
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_shop)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.HIGH);
                    // The whole string is taken as the file path.
                    File file = new File(url);
                    Glide.with(imageView.getContext()).load(file).apply(options).into(imageView);
                }else {
                    // URL_SAFE decoding expects '-' and '_' in place of '+' and '/', unlike the
                    // NO_WRAP-only decoding in setSource.
                    byte[] bytes = Base64.decode(url, Base64.NO_WRAP | Base64.URL_SAFE);
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }
            }
        }
    }

    /**
     * Parses the string as HTML and sets LinkMovementMethod so links in it respond to taps. Null
     * or empty text leaves the TextView unchanged.
     */
    @BindingAdapter({ "link_url" })
    static void setLinkUrl(TextView textView, String html) {
        if (!TextUtils.isEmpty(html)) {
            // From API 24 (N) the overload with a flags argument is used; older versions only have
            // the one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                textView.setText(Html.fromHtml(html));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @BindingAdapter("text_color")
    static void setTextColor(TextView textView, int colorRes) {
        // A value of 0 means no color, and the current text color is kept.
        if (colorRes != 0) {
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), colorRes)));
        }
    }

    @BindingAdapter("text_background")
    static void setTextBackground(TextView textView, int drawableRes) {
        // A value of 0 leaves the existing background in place.
        if (drawableRes != 0) {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), drawableRes));
        }
    }

    @BindingAdapter({ "underline_span" })
    static void setUnderlineSpan(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            // The span covers the whole text, from index 0 to its length, with span flags 0.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            textView.setText(spannableString);
            // The attribute changes the text color to nice_blue as well as underlining it.
            textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(textView.getContext(), R.color.nice_blue)));
        }
    }

    /**
     * False removes the view from layout (GONE), whereas visible_invisible keeps its space.
     */
    @BindingAdapter("visible_gone")
    static void setVisibilityGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the read or unread message icon depending on the flag.
     */
    @BindingAdapter("litem_read")
    static void setMessageRead(ImageView image, boolean read) {
        if (read)
            image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), R.drawable.ic_message_read));
        else
            image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), R.drawable.ic_message_unread));
    }

    /**
     * False uses INVISIBLE, so the view still occupies its place in the layout.
     */
    @BindingAdapter("visible_invisible")
    static void setVisibilityInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only a positive count shows the view: for example, 3 shows it, while 0 or -1 hides it.
     */
    @BindingAdapter("visible")
    static void setVisibility(View view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text hides the view.
     */
    @BindingAdapter("visible")
    static void setVisibility(View view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or empty list hides the view.
     */
    @BindingAdapter("visible")
    static void setVisibility(View view, List<?> list) {
        view.setVisibility(list == null || list.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Boxed overload: null leaves the visibility unchanged instead of forcing a state.
     */
    @BindingAdapter("visible")
    static void setVisibility(View view, Boolean visible) {
        if (visible != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * drawableRes must be a valid drawable id, because unlike text_background there is no check
     * for 0.
     */
    @BindingAdapter("background")
    static void setBackground(View view, int drawableRes) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(), drawableRes));
    }

    /**
     * True sets the rotation to 0 degrees and false sets it to 180.
     */
    @BindingAdapter("rotation")
    static void setRotation(ImageView imageView, Boolean visible_progress) {
        imageView.setRotation(visible_progress ? 0.0f : 180.0f);
    }

    @BindingAdapter(value = {"loading"}, requireAll = false)
    static void setLoading(View view, Boolean show) {
    }

    /**
     * Int overload: color is a color resource id, resolved through ContextCompat.
     */
    @BindingAdapter(value = {"backgroundColor"}, requireAll = false)
    static void setBackgroundColor(LinearLayout linearLayout, int color) {
        linearLayout.setBackgroundColor(ContextCompat.getColor(linearLayout.getContext(), color));
    }

    /**
     * String overload: color is parsed by Color.parseColor, for example "#FF0000". Null is
     * ignored, and an unparseable string throws IllegalArgumentException.
     */
    @BindingAdapter(value = { "backgroundColor"}, requireAll = false)
    static void setBackgroundColor(LinearLayout linearLayout, String color) {
        if (color != null) {
            linearLayout.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * Selected shows primary-colored text on the shape_white_main drawable. Unselected shows white
     * text on a plain primary-color background, so the two states swap colors.
     */
    @BindingAdapter(value = { "btnSelectColor"}, requireAll = false)
    static void setButtonSelected(TextView btn, boolean selected) {
        if(selected){
            btn.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.colorPrimary));
            btn.setBackground(ContextCompat.getDrawable(btn.getContext(), R.drawable.shape_white_main));
        } else {
            btn.setTextColor(ContextCompat.getColor(btn.getContext(), R.color.white));
            btn.setBackgroundColor(ContextCompat.getColor(btn.getContext(), R.color.colorPrimary));
        }
    }

    /**
     * Null clears a shown error; any other text shows the EditText error indicator with that
     * message.
     */
    @BindingAdapter(value = { "editTextError"}, requireAll = false)
    static void setErrorMessage(EditText editText, String error) {
        editText.setError(error);
    }

}
