/*
 * Boots Activity_Login under Robolectric on a 360x640 dp xhdpi screen, prints the text of every
 * visible TextView and renders the window to a PNG. start builds the activity through setup, so
 * the window is laid out before its size is read. printText then walks the view tree depth first.
 */
package com.ixnevio.yongyin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevio.yongyin.ui.Activity_Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (its host here): opens the launcher screen against the server
 * given by -Dyongyin.server, prints its visible text and saves target/app-screen.png.
 * Run: mvn test -Dtest=AppLauncher -Dyongyin.server=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity_Login.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Echoes the server setting the run was started with; it prints null when -Dyongyin.server
        // was not passed.
        System.out.println("yongyin.server = " + System.getProperty("yongyin.server"));
        printText(root);
        // Draws the decor view into an ARGB bitmap of its laid-out size; native graphics mode
        // makes the drawing produce actual pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets, so a blank field with hint 密码 prints
            // EditText: [密码], and one without a hint prints [null].
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println(view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
