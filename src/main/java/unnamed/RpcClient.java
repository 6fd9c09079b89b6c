/*
 * Carries the Android Context that a MultiRoleHandler is given together with an RpcRequest.
 */
package unnamed;

import android.content.Context;

public class RpcClient {
    public final Context context;

    public RpcClient(Context context) {
        this.context = context;
    }
}
