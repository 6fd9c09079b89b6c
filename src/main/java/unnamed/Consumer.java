/*
 * A two-argument callback; ChannelCallHandler passes it a method call and its answer consumer.
 */
package unnamed;

public interface Consumer {
    void accept(Object first, Object second);
}
