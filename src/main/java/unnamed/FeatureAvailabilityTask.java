/*
 * Task that removes one listener registration, found by listenerKey, from a ConnectionClient's
 * registrations map. Before it runs, the query methods read the same registration to report its
 * features and method key, or null and -1 when it is absent. execute removes the entry and calls
 * the registration's unregister consumer with the API client and this task's result source, then
 * detaches the listener. With no entry, it completes the source with false.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureAvailabilityTask extends ApiCallTask {
    public final ListenerHandleKey listenerKey;

    public FeatureAvailabilityTask(ListenerHandleKey listenerKey, TaskSource resultSource) {
        super(4, resultSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final Feature[] getFeatures(ConnectionClient connectionClient) {
        ListenerRegistration registration = (ListenerRegistration) connectionClient.registrations.get(this.listenerKey);
        if (registration == null) {
            return null;
        }
        return registration.registerMethod.features;
    }

    @Override
    public final boolean hasRegistration(ConnectionClient connectionClient) {
        return ((ListenerRegistration) connectionClient.registrations.get(this.listenerKey)) != null;
    }

    @Override
    public final int getMethodKey(ConnectionClient connectionClient) {
        ListenerRegistration registration = (ListenerRegistration) connectionClient.registrations.get(this.listenerKey);
        return registration != null ? (int) registration.registerMethod.methodKey : -1;
    }

    /**
     * Status updates are ignored; the result comes only through execute.
     */
    @Override
    public final void onStatus(CallStatus status, boolean z) {
    }

    @Override
    public final void execute(ConnectionClient connectionClient) {
        ListenerRegistration registration = (ListenerRegistration) connectionClient.registrations.remove(this.listenerKey);
        if (registration != null) {
            com.google.android.gms.common.internal.a apiClient = connectionClient.apiClient;
            TaskSource source = this.resultSource;
            registration.unregisterMethod.call.consumer.accept(apiClient, source);
            registration.registerMethod.holder.listener = null;
        } else {
            this.resultSource.setResult(Boolean.FALSE);
        }
    }
}
