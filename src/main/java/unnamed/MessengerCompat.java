package unnamed;

import android.os.IBinder;

/** A messenger of the Play services compat interface, kept as its binder. */
public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
