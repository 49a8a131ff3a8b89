// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageAdapter {
    /** Loads url into view with Glide; placeholder 0 means none. */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView view, String url, int placeholder) {
        RequestBuilder<?> request = Glide.with(view).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(view);
    }
}
