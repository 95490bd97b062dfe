// Stand-in for Kotlin's Continuation: the caller that a suspending call resumes, with its context.
package unnamed;

public interface Continuation {
    CoroutineContext getContext();
}
