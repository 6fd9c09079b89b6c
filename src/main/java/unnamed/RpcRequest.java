package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** A request to the cloud messaging service: its data and the sending app's version code. */
public class RpcRequest {
    public final Bundle data;
    public int versionCode;

    public RpcRequest(Bundle data) {
        this.data = data;
    }

    /**
     * Writes the Bundle before the version code, so a reader must read them in that order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
        parcel.writeInt(versionCode);
    }
}
