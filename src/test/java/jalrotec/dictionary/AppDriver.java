package jalrotec.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;

import app.lang.ResultAdapter;
import com.bumptech.glide.request.Request;
import dictionary.ui.Languages;
import imagehost.ImageHost;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starts the app as Android does and works its screen as a user would, idling the main looper
 * while the dictionary loads in the background.
 */
public final class AppDriver {

    /** Creates the app and MainActivity, doing the host's part, and waits for the first list. */
    public static ActivityController<MainActivity> start() {
        newProcess();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        awaitLoaded(controller.get());
        return controller;
    }

    /**
     * The host's part: a real device names the process and starts each test's app in a new one,
     * where WorkManager is set up again.
     */
    public static void newProcess() {
        routeImages();
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = "jalrotec.dictionary";
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The network's part, once per JVM: requests for the image host go to its stand-in on this
     * machine, and every other https host is refused, as this machine is offline.
     */
    static void routeImages() {
        if (System.getProperty("images.example") != null) return;
        try {
            int port = ImageHost.start(new File("stubs/imagehost/files"));
            System.setProperty("images.example", "http://127.0.0.1:" + port);
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!url.getHost().equals("images.example")) throw new UnknownHostException(url.getHost());
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles until nothing loads: the progress bar is hidden, WorkManager has no open work and no picture is on its way. */
    public static void awaitLoaded(MainActivity activity) {
        long deadline = System.currentTimeMillis() + 60000;
        int quiet = 0;
        try {
            while (quiet < 3) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                boolean idle = activity.findViewById(R.id.progress).getVisibility() == View.GONE
                        && !loadingPicture(activity.getWindow().getDecorView())
                        && WorkManager.getInstance(activity).getWorkInfos(WorkQuery.Builder.fromStates(Arrays.asList(
                        WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).build()).get().isEmpty();
                quiet = idle ? quiet + 1 : 0;
                if (System.currentTimeMillis() > deadline) throw new AssertionError("the dictionary did not load");
            }
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether Glide is still loading a picture into the view or one of its children. */
    private static boolean loadingPicture(View view) {
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        if (request instanceof Request && ((Request) request).isRunning()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loadingPicture(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    public static void select(MainActivity activity, int spinnerId, String languageName) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(Languages.indexOf(Languages.languageNames, languageName));
        awaitLoaded(activity);
    }

    public static void search(MainActivity activity, String query) {
        ((TextView) activity.findViewById(R.id.search_text)).setText(query);
        activity.findViewById(R.id.button_search).performClick();
        awaitLoaded(activity);
    }

    /** The result rows as the list shows them: "1. car". */
    public static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.getStringFragment().getRecyclerView();
        ResultAdapter adapter = (ResultAdapter) list.getAdapter();
        String[] rows = new String[adapter == null ? 0 : adapter.getItemCount()];
        for (int i = 0; i < rows.length; i++) {
            ResultAdapter.ResultViewHolder holder = holder(list, i);
            rows[i] = holder.primaryText.getText() + ". " + holder.secondaryText.getText();
        }
        return Arrays.asList(rows);
    }

    /** Taps the row that shows the word. */
    public static void open(MainActivity activity, String word) {
        RecyclerView list = activity.getStringFragment().getRecyclerView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ResultAdapter.ResultViewHolder holder = holder(list, i);
            if (holder.secondaryText.getText().toString().equals(word)) {
                holder.root.performClick();
                awaitLoaded(activity);
                return;
            }
        }
        throw new AssertionError(word + " is not listed");
    }

    static ResultAdapter.ResultViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ResultAdapter.ResultViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The screen shown in the navigation host. */
    public static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What the screen shows: the result rows, or each visible text and picture of the open word's screen. */
    public static String screen(MainActivity activity) {
        if (activity.getNavController().getCurrentDestination().getId() == R.id.nav_english) {
            return String.join("\n", rows(activity));
        }
        StringBuilder out = new StringBuilder();
        texts(shown(activity).getView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view.getId() == R.id.imageDetails) {
            out.append("ImageView: ").append(view.getContentDescription())
                    .append(((ImageView) view).getDrawable() != null ? ", picture shown" : ", no picture").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
