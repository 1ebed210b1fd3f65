/*
 * Static helpers that each build one Android platform object, either a topics request builder, a
 * job content trigger or a tracing config builder, or that put a service in the foreground, with
 * no state shared between them.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.webkit.TracingConfig;

import androidx.work.impl.foreground.SystemForegroundService;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The int is the flags value JobInfo.TriggerContentUri keeps for this content Uri.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static /* synthetic */ TracingConfig.Builder m_2() {
        return new TracingConfig.Builder();
    }

    public static /* synthetic */ void m_3() {}

    /**
     * Uses the startForeground overload that also takes a foreground service type, passing all
     * three values through unchanged.
     */
    public static /* synthetic */ void m(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
