/*
 * Carries a service binder and a minimum version; f returns the version, and h returns a new proxy
 * over the binder on each call.
 */
package unnamed;

import android.os.IBinder;

public class MessagingServiceClient extends com.google.android.gms.common.internal.a {
    public final IBinder service;
    public final int minVersion;

    public MessagingServiceClient(IBinder service, int minVersion) {
        this.service = service;
        this.minVersion = minVersion;
    }

    @Override
    public int f() {
        return minVersion;
    }

    @Override
    public Object h() {
        return new RemoteServiceProxy(service);
    }
}
