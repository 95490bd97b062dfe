package unnamed;

import java.util.concurrent.CountDownLatch;

/** A registration waiting for the distributor's answer: the answer's token, then the latch opens. */
public final class PendingRegistration {
    public CountDownLatch latch;
    public volatile String token;
}
