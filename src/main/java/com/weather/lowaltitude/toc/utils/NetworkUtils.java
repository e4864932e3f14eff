/*
 * Checks Android connectivity in two ways. isNetworkAvailable takes a one-off look at the active
 * network's transports, and setNetStateListener registers a callback that forwards network
 * arrivals and losses to a NetStateListener. Both accept only Wi-Fi or cellular transports. The
 * caller must keep the returned callback, because nothing here unregisters it.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager cmg = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE);
        boolean status = false;
        if (null != cmg) {
            // With no active network or unknown capabilities this is null, and status stays false.
            // A true result only means the network uses Wi-Fi or cellular; it does not test
            // whether the internet is reachable.
            NetworkCapabilities networkCapabilities = cmg.getNetworkCapabilities(cmg.getActiveNetwork());
            if(null!=networkCapabilities&&(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))
                status = true;
        }
        return status;
    }


    /**
     * Each call registers another callback and returns it, so the caller can unregister it with
     * ConnectivityManager.unregisterNetworkCallback. Callbacks arrive on a ConnectivityManager
     * thread, not necessarily the main thread. They fire per matching network, so with Wi-Fi and
     * cellular both up, losing one calls netFail while the other still works.
     */
    public static ConnectivityManager.NetworkCallback setNetStateListener(Context context, NetStateListener netStateListener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                netStateListener.netSuccess();
            }

            @Override
            public void onLost(@NonNull Network network) {
                netStateListener.netFail();
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                final boolean unmetered = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                final boolean capable = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        };

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Listing two transport types makes the request match a network that has either one. The
        // internet capability excludes networks that do not offer internet access.
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        return networkCallback;
    }

    /**
     * netSuccess is called from the registered callback's onAvailable and netFail from its onLost,
     * once per matching network.
     */
    public interface NetStateListener {
        void netSuccess();

        void netFail();
    }
}
