// Stand-in for the Play services client base class of this name, which no registry serves: only the
// two members that this library calls.
package com.google.android.gms.common.internal;

public abstract class a {
    public abstract int f();

    public abstract Object h();
}
