/*
 * Checks ResultCallback against a StateMediator whose updateState and updateViews append to a log.
 * In mode 0, only Boolean.FALSE sets disabled, and state then views are refreshed only when the
 * flag changes. Mode 1 refreshes views then state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResultCallbackTest {
    private static final class Mediator extends StateMediator {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void updateState() {
            calls.append("state ");
        }

        @Override
        public void updateViews() {
            calls.append("views ");
        }
    }

    @Test
    public void onlyFalseDisablesAndAnUnchangedFlagRefreshesNothing() {
        Mediator mediator = new Mediator();
        ResultCallback callback = new ResultCallback((byte) 0);
        callback.target = mediator;
        callback.onResult(Boolean.FALSE);
        assertTrue(mediator.disabled);
        assertEquals("state views ", mediator.calls.toString());
        // A second FALSE leaves disabled as it was, so nothing is refreshed.
        callback.onResult(Boolean.FALSE);
        assertEquals("state views ", mediator.calls.toString());
        // null is not FALSE, so the mediator is enabled again.
        callback.onResult(null);
        assertFalse(mediator.disabled);

        ResultCallback refresh = new ResultCallback((byte) 1);
        refresh.target = mediator;
        mediator.calls.setLength(0);
        refresh.onResult(Boolean.FALSE);
        assertEquals("views state ", mediator.calls.toString());
    }
}
