// Stand-in for the engine's status of an identity provider in the account chooser.
package unnamed;

public enum ProviderStatus {
    LOADING,
    READY,
    ERROR
}
