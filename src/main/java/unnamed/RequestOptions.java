/*
 * Parcels itself as six ints in a fixed order: the three connection ints, the connection flag,
 * this flag, then deferred, with booleans as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The options of a request: its connection options, a flag given when built, and whether it is deferred. */
public class RequestOptions implements Parcelable {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel's order; arguments evaluate left to right, so the
            // four reads fill first, second, third and flag.
            ConnectionOptions options = new ConnectionOptions(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0);
            RequestOptions read = new RequestOptions(options, in.readInt() != 0);
            // deferred is not a constructor parameter, so the sixth int is set after building.
            read.deferred = in.readInt() != 0;
            return read;
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };

    public final ConnectionOptions connectionOptions;
    public final boolean flag;
    public boolean deferred;

    public RequestOptions(ConnectionOptions connectionOptions, boolean flag) {
        this.connectionOptions = connectionOptions;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(connectionOptions.first);
        out.writeInt(connectionOptions.second);
        out.writeInt(connectionOptions.third);
        out.writeInt(connectionOptions.flag ? 1 : 0);
        out.writeInt(flag ? 1 : 0);
        out.writeInt(deferred ? 1 : 0);
    }
}
