package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The binder the service answers on: a transaction carrying a Bundle completes the request. */
public class ResultReceiverBinder extends Binder {
    public final RpcClient client;
    public final TaskCompletionHandle completion;

    public ResultReceiverBinder(RpcClient client, TaskCompletionHandle completion) {
        this.client = client;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any transaction code is taken as the answer, and the Bundle is read with this class's
        // loader.
        completion.trySetResult(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
