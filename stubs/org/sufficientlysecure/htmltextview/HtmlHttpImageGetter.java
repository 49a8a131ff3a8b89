// Stand-in for the html-textview library (not served): only the members this app calls; fetches <img> sources over HTTP in the background.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;
import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView view;
    private boolean compressImage;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    /** Decode images no wider than the text view. */
    public void enableCompressImage(boolean compress) {
        compressImage = compress;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        holder.addLevel(0, 0, new ColorDrawable(0));
        holder.setBounds(0, 0, 0, 0);
        new Thread(() -> {
            Bitmap bitmap = fetch(source);
            if (bitmap == null) return;
            view.post(() -> {
                BitmapDrawable d = new BitmapDrawable(view.getResources(), bitmap);
                int w = bitmap.getWidth(), h = bitmap.getHeight(), max = view.getWidth();
                // Images wider than the view are shrunk to its width here; the library, built with
                // only a TextView, keeps the image's own size unless matchParentWidth is set.
                if (max > 0 && w > max) {
                    h = h * max / w;
                    w = max;
                }
                holder.addLevel(1, 1, d);
                holder.setBounds(0, 0, w, h);
                holder.setLevel(1);
                view.setText(view.getText());
            });
        }).start();
        return holder;
    }

    private Bitmap fetch(String source) {
        try (InputStream in = new URL(source).openStream()) {
            byte[] bytes = in.readAllBytes();
            BitmapFactory.Options o = new BitmapFactory.Options();
            int max = view.getWidth();
            if (compressImage && max > 0) {
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
                o.inSampleSize = 1;
                while (o.outWidth / (o.inSampleSize * 2) >= max) o.inSampleSize *= 2;
                o.inJustDecodeBounds = false;
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        } catch (Exception e) {
            return null;
        }
    }
}
