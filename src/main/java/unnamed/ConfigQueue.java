/*
 * A lock-free, thread-safe FIFO queue of config generations.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ConfigQueue {
    public final ConcurrentLinkedQueue<ConfigGeneration> entries = new ConcurrentLinkedQueue<>();
}
