package unnamed;

import java.util.ArrayList;

/**
 * Continues the sender with the next index of the items.
 */
public final class DelayedSendTask implements Runnable {
    public BatchSender sender;
    public ArrayList items;
    public int index;
    public long delayMs;

    @Override
    public void run() {
        sender.send(items, index + 1, delayMs);
    }
}
