package com.selretix.app.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selretix.app.client.activity.LoadingActivity_;
import com.selretix.app.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start (not run by `mvn test`; `mvn -B test -Dtest=StartExample`): starts the backend
 * stand-in, launches the app from LoadingActivity_ as the launcher does (nobody logged in), opens
 * the screen it asks for and writes that screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(BackendServer.SETTING, server.url());
        // the user allows the permissions that the start screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartLoginTest.PERMISSIONS);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity loading = Robolectric.buildActivity(LoadingActivity_.class, launcher).setup().get();
        AppTestBase.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent next = shadowOf(loading).getNextStartedActivity();
        Class<? extends Activity> kind = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(kind, next).setup().get().getWindow().getDecorView();

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: " + kind.getSimpleName() + " drawn to " + png.getAbsolutePath());
        server.stop();
    }
}
