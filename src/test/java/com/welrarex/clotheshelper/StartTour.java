/*
 * Runs the whole app against the test shop server inside Robolectric and visits home, category,
 * cart and mine in turn. For each tab it waits until the tab's data has arrived and no Glide
 * request is still running, then draws the window to a PNG file and checks for one text the
 * server's data should put on screen. Tabs are switched by clicking their buttons and then moving
 * the looper clock forward. The user is signed in only before the cart, because a cart belongs to
 * a logged-in user.
 */
package com.welrarex.clotheshelper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.Request;

import com.welrarex.clotheshelper.view.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: boots the replacement server and the app in one JVM (App, then the launcher activity of the
 * manifest), walks the four main tabs, writes target/screens/&lt;tab&gt;.png of each and prints the texts on screen.
 * Run: mvn -B test -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {

    @Test
    public void tour() throws Exception {
        // Must run before the activity starts, so that the app's first requests already go to this
        // server.
        TestShop.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starting the manifest's launcher instead of naming the class tests the real entry point;
        // setup() takes the activity through create, start and resume. asSubclass fails if the
        // launcher is not a MainActivity.
        MainActivity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();

        // The home tab counts as loaded only when the bottom list has rows and the gallery is
        // shown.
        TestShop.await(() -> count(main, R.id.bottom_list) > 0 && main.findViewById(R.id.gallery).isShown());
        assertTrue(show(main, "home").contains("礼品卡"));

        tab(main, R.id.rb_category);
        TestShop.await(() -> count(main, R.id.brand_list) > 0);
        assertTrue(show(main, "category").contains("西装"));

        // The account is created on the server through the app's own calls, so the cart request
        // after it carries a real token.
        TestShop.signIn("13900080001", "abc123");
        TestShop.addToCart("1", "2", "12");
        tab(main, R.id.rb_cart);
        TestShop.await(() -> count(main, R.id.list) > 0);
        assertTrue(show(main, "cart").contains("澜庭 单排扣商务西装"));

        tab(main, R.id.rb_mine);
        assertTrue(show(main, "mine").contains("我的订单"));
    }

    private static int count(MainActivity main, int listId) {
        // Assumes the list already has an adapter; count is only used after the tab has been
        // opened.
        return ((RecyclerView) main.findViewById(listId)).getAdapter().getItemCount();
    }

    private static void tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Moving the clock on 400 ms, and not only idling, runs delayed work posted by the click,
        // such as the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** True while a picture under v is still being loaded by Glide (its request is the view's tag). */
    private static boolean loading(View v) {
        if (v.getTag() instanceof Request && ((Request) v.getTag()).isRunning()) {
            return true;
        }
        // Depth-first: the first running request found under v ends the search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (loading(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static List<String> show(MainActivity main, String tab) throws Exception {
        View root = main.getWindow().getDecorView();
        // Drawing only after Glide has finished puts the pictures in the file and not
        // placeholders.
        TestShop.await(() -> !loading(root));
        // The qualifiers give a 360×640 dp screen at density 2, so the bitmap is about 720×1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the module folder.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + tab + ".png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = TestShop.visibleTexts(root);
        System.out.println("== " + tab + " (target/screens/" + tab + ".png): " + texts);
        return texts;
    }
}
