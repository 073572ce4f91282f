package com.eastsoft.eszhts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.conf.view.SkyWalkerDemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, with the stand-ins of stubs/ (README: "Start the app"):
 * launches MainActivity with a sample case (the extras the court app's case screen hands over), writes
 * its first screen to target/start.png and prints the case it took and the screen's texts.
 * Not one of the tests; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent sampleCase = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("sn", "2026-0001").putExtra("xh", "1").putExtra("role", "1").putExtra("isls", "0").putExtra("type", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, sampleCase).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        System.out.println("title: " + activity.getTitle());
        System.out.println("case: sn=" + SkyWalkerDemoApplication.getSn() + " xh=" + SkyWalkerDemoApplication.getXh() + " role=" + SkyWalkerDemoApplication.getRole()
                + " isls=" + SkyWalkerDemoApplication.getIsls() + " type=" + SkyWalkerDemoApplication.getType());
        printTexts(screen);
    }

    private static void printTexts(View view) {
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            System.out.println("field: " + et.getHint() + " = " + et.getText());
        } else if (view instanceof TextView) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
