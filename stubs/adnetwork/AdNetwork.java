// Stand-in for the ad service behind both ad SDK stand-ins of stubs/ (no ad service can be reached
// here). Each ad holds one: it answers each request later, on the main looper, never inside the call.
package adnetwork;

import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    /** Off by default: the network has no ad and every load fails. Only a test's own call sets it. */
    public static boolean fill;

    /** Error code of a load that found no ad. */
    public static final int NO_FILL = 3;

    private boolean loaded;

    /** Answers a load later: the ad is loaded and onLoaded runs, or, with no ad, onFailed runs. */
    public void load(Runnable onLoaded, Runnable onFailed) {
        later(() -> {
            loaded = fill;
            (loaded ? onLoaded : onFailed).run();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which is no longer loaded; watched runs later. An ad not loaded does nothing. */
    public void show(Runnable watched) {
        if (!loaded) return;
        loaded = false;
        later(watched);
    }

    /** Runs the answer later on the main looper. */
    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
