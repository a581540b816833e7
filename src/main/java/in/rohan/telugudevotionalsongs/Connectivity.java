package in.rohan.telugudevotionalsongs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the activities whether a page can be opened.
 */
public class Connectivity {

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected(Context context) {
        // getActiveNetworkInfo gives null when no network is active, and that counts as offline
        // here.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
