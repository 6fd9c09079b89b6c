/*
 * Three ints and a flag of connection options, which RequestOptions parcels in this field order.
 */
package unnamed;

public class ConnectionOptions {
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public ConnectionOptions(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
