/*
 * Starts MainActivity as a launch would, waits for login and for pending work, prints every
 * visible non-empty text on screen and renders the window into a 1080×1920 PNG. It uses
 * AppTestSupport's static helpers without extending that class and runs with native graphics so
 * drawing produces real pixels.
 */
package com.dalranix.jifen520;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalranix.jifen520.activity.MainActivity;
import com.dalranix.jifen520.model.UserInfo;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the app as the launcher does, against the server stand-in that the proxy
 * settings name, prints the texts on its screen and saves a picture of it to target/start.png.
 * Run by name only (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Login is complete once UserInfo holds a user id, so that is what the start waits for.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserInfo.getInstance().getUserId() != null;
            }
        });
        AppTestSupport.settle();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view is measured and laid out at exactly the bitmap's size before drawing;
        // without this it could keep a size that does not match the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress throws; the target directory must
        // already exist or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    /**
     * Walks the view tree depth-first, parent before children, printing only shown TextViews with
     * text, which includes buttons since they extend TextView.
     */
    static void printTexts(View view) {
        if (view.isShown() && view instanceof TextView
                && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                printTexts(((ViewGroup) view).getChildAt(n));
            }
        }
    }
}
