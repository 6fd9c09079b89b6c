package unnamed;

import android.os.IBinder;

/** The service interface of a remote binder: calls go to the binder as transactions. */
public class RemoteServiceProxy {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }
}
