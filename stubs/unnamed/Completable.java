// Stand-in for Play services' OnCanceledListener: told that a task ended without a result.
package unnamed;

public interface Completable {
    void complete();
}
