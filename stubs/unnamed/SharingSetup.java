// Stand-in for Kotlin coroutines' sharing configuration: the upstream flow and the context to run
// it in.
package unnamed;

public class SharingSetup {
    public final Flow upstream;
    public final CoroutineContext context;

    public SharingSetup(Flow upstream, CoroutineContext context) {
        this.upstream = upstream;
        this.context = context;
    }
}
