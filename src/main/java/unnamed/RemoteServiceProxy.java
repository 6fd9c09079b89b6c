/*
 * Holds the binder of a remote service, fixed at construction.
 */
package unnamed;

import android.os.IBinder;

public class RemoteServiceProxy {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }
}
