/*
 * Launches the app under Robolectric and drives it from system properties: source and target
 * language, images switched on, a search and a word to open, applied in that order. It then prints
 * both languages, the label of the current navigation destination and AppDriver's text rendering
 * of the screen. Under native graphics it also draws the window into target/screen.png.
 */
package jalrotec.dictionary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: mvn -B test -Dtest=StartApp [-Dsource=English] [-Dtarget=Français] [-Dimages=on] [-Dquery='ca*'] [-Dword=cat]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppDriver.start().get();
        // Each step runs only when its property is set, so a run with no properties prints the
        // start screen.
        if (System.getProperty("source") != null) AppDriver.select(activity, R.id.spinner_source, System.getProperty("source"));
        if (System.getProperty("target") != null) AppDriver.select(activity, R.id.spinner_target, System.getProperty("target"));
        if ("on".equals(System.getProperty("images"))) {
            // Turning images on reloads the content, hence the wait before any search or word is
            // opened.
            activity.getToolbarMenu().performIdentifierAction(R.id.action_images, 0);
            AppDriver.awaitLoaded(activity);
        }
        if (System.getProperty("query") != null) AppDriver.search(activity, System.getProperty("query"));
        if (System.getProperty("word") != null) AppDriver.open(activity, System.getProperty("word"));
        System.out.println("== " + activity.getSourceLanguage() + " -> " + activity.getTargetLanguage() + ", "
                + activity.getNavController().getCurrentDestination().getLabel() + "\n" + AppDriver.screen(activity));
        // Native graphics (set by the pom on x86_64 only) can draw the window into a picture.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View window = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; createBitmap throws if either side
            // is zero.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved target/screen.png");
        }
    }
}
