package unnamed;

import android.content.Context;

/** Sends requests to the cloud messaging service for an app. */
public class RpcClient {
    public final Context context;

    public RpcClient(Context context) {
        this.context = context;
    }
}
