/* Stand-in for the Dianjoy SDK's image loader: fetches a thumbnail and shows it. */
package com.fenreren;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;

    public ImageLoadTask(ImageView imageView, boolean wifi) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... args) {
        try {
            InputStream in = new URL(args[0]).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
