/*
 * Reports whether the device's active network carries Wi-Fi, cellular or Ethernet transport,
 * recording the answer in a shared static field as well as returning it.
 */
package com.priviro.masterphotoshopcc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class InternetStatus {

    /**
     * Shared by all instances; null until the first getConnectivity call, then holds the most
     * recent result.
     */
    public static Boolean isConnectedStatus;
    private Context myContext;

    public InternetStatus(Context context) {
        myContext = context;
    }

    public Boolean getConnectivity() {
        isConnectedStatus = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (network == null || networkCapabilities == null) {
            isConnectedStatus = false;
        }
        else {
            // Only the transport type decides; an active network with some other transport is
            // reported as not connected.
            isConnectedStatus = (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        return isConnectedStatus;
    }
}
