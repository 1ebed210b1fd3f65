/*
 * Wraps constructors from the Android ad services APIs (ad selection, custom audiences,
 * measurement) in static methods. Each method builds one new builder or request object and returns
 * it to the caller. The methods keep no shared state and do not call one another, so they may be
 * called in any order. Several share the name m and are told apart only by their parameter lists.
 */
package androidx.lifecycle;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class ReportFragment$LifecycleCallbacks$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AdSelectionConfig.Builder m() {
        return new AdSelectionConfig.Builder();
    }

    /**
     * Ties an ad selection id to the config that selection ran under, forming the request used to
     * report that selection's impression; both arguments go straight to the constructor.
     */
    public static /* synthetic */ ReportImpressionRequest m(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static /* synthetic */ AdData.Builder m_2() {
        return new AdData.Builder();
    }

    public static /* synthetic */ CustomAudience.Builder m_3() {
        return new CustomAudience.Builder();
    }

    public static /* synthetic */ JoinCustomAudienceRequest.Builder m_4() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static /* synthetic */ LeaveCustomAudienceRequest.Builder m_5() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static /* synthetic */ TrustedBiddingData.Builder m_6() {
        return new TrustedBiddingData.Builder();
    }

    public static /* synthetic */ DeletionRequest.Builder m_7() {
        return new DeletionRequest.Builder();
    }

    /**
     * The builder starts with only the given Uri set; any further source parameters are added
     * through the returned builder.
     */
    public static /* synthetic */ WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The raw List and the Uri go straight to the builder constructor, so any element type
     * compiles here and no checking happens before the constructor runs.
     */
    public static /* synthetic */ WebSourceRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ WebTriggerParams.Builder m_8(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * Mirrors the web source overload above, but for trigger registration, taking the same
     * list-and-Uri pair.
     */
    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m_9(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ void m_10() {}

    public static /* synthetic */ void m$1() {}

    public static /* synthetic */ void m$2() {}

    public static /* synthetic */ void m$3() {}

    public static /* synthetic */ void m$4() {}
}
