/*
 * Each message kind first clears its owner's pending flag and then does the work. The state or
 * value used is whatever the owner holds when the message runs, not when it was posted. Delivery
 * is skipped when there is no handle or when the dispatcher finds no target for the owner.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/** Runs its owner's deferred work: message 1 delivers the pending state, message 2 re-applies
 * the pending value. */
public final class PlayerMessageHandler extends Handler {
  public final PlayerHost owner;

  public PlayerMessageHandler(PlayerHost owner) {
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what == 1) {
      owner.statePending = false;
      ToolbarHandle handle = owner.handle;
      if (handle != null) {
        PlayerState state = owner.state;
        MessageDispatcher dispatcher = handle.dispatcher;
        MessageTarget sessionRef = dispatcher.find(owner);
        if (sessionRef != null) {
          dispatcher.deliver(sessionRef, state);
        }
      }
    } else if (msg.what == 2) {
      owner.valuePending = false;
      owner.apply(owner.value);
    }
  }
}
