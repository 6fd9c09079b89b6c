// Stand-in for the Play services cloud messaging service, which runs in another app: a Binder that
// reads what a client's call writes and answers its receiver with the request's data and version code.
package stubs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.RequestOptions;

public class CloudMessagingService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";

    /** The options of the last request, as read. */
    public RequestOptions lastOptions;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder receiver = data.readStrongBinder();
        Bundle answer = new Bundle();
        if (data.readInt() != 0) {
            answer.putAll(data.readBundle(getClass().getClassLoader()));
            answer.putInt("versionCode", data.readInt());
        }
        lastOptions = data.readInt() != 0 ? RequestOptions.CREATOR.createFromParcel(data) : null;
        Parcel result = Parcel.obtain();
        try {
            result.writeBundle(answer);
            receiver.transact(FIRST_CALL_TRANSACTION, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
