package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The settings config generations that wait for their reply. */
public class ConfigQueue {
    public final ConcurrentLinkedQueue<ConfigGeneration> entries = new ConcurrentLinkedQueue<>();
}
