// Stand-in for the ad service behind both ad SDK stand-ins of stubs/ (no ad service can be reached
// here). It answers each request later, on the main looper, never inside the call.
package adnetwork;

import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    /** Off by default: the network has no ad and every load fails. Only a test's own call sets it. */
    public static boolean fill;

    /** Error code of a load that found no ad. */
    public static final int NO_FILL = 3;

    private AdNetwork() {}

    /** Runs the answer later on the main looper. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
