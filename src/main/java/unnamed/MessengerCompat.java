/*
 * Holds a raw IBinder, stored as given at construction.
 */
package unnamed;

import android.os.IBinder;

public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
