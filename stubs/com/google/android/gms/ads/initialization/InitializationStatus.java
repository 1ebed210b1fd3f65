// Stand-in for the Google Mobile Ads SDK: the status handed to the listener, with nothing in it.
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, unlike the SDK's interface.
 */
public interface InitializationStatus {
}
