// Stand-in for the sender of a batch of items, one index at a time, with a delay.
package unnamed;

import java.util.ArrayList;

public interface BatchSender {
    void send(ArrayList items, int index, long delayMs);
}
