// Stand-in for the Google Mobile Ads SDK's background executor holder.
package d2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
