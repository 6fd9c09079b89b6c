// Stand-in for the Play services client base class of this name, which no registry serves: only the
// two members that this library calls.
package com.google.android.gms.common.internal;

public abstract class a {
    /** The minimum Play services version the client needs. */
    public abstract int f();

    /** The client's service interface. */
    public abstract Object h();
}
