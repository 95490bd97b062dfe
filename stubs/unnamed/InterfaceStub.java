// Stand-in for the engine's mojo interface stub base (the code's name for it): the core and the
// implementation that the incoming messages are dispatched to.
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public abstract class InterfaceStub {
    public final CoreImpl core;
    public final Object impl;
    public final int version;

    public InterfaceStub(CoreImpl core, Object impl, int version) {
        this.core = core;
        this.impl = impl;
        this.version = version;
    }

    public abstract boolean accept(Buffer message);

    public abstract boolean acceptWithResponder(Buffer message, MessageResponder responder);
}
