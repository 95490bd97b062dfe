/*
 * Keeps one cached registration per push subtype and obtains or drops push tokens for it.
 * forSubtype creates the instance under a lock, backed by a client built with the subtype in a
 * bundle. When a distributor is set, the client's subtype starts with "wp:" and a distributor
 * package is saved in preferences, register and unregister talk to that package by broadcast. In
 * that case register waits on a latch stored in the shared pending map for the reply. Otherwise
 * both methods fall through to the client's getToken and deleteToken.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PushRegistration {

    /**
     * While this is null, register and unregister go straight to the backend client.
     */
    public static volatile Distributor distributor;
    /**
     * Maps each subtype to its registration and is only read or written while holding lock, so two
     * callers asking for the same subtype get the same instance.
     */
    public static final HashMap instances = new HashMap();
    public static final Object lock = new Object();
    public PushBackend client;

    /**
     * For a null or empty subtype this reports an assertion failure, and if that call returns, it
     * yields null.
     */
    public static PushRegistration forSubtype(String subtype) {
        PushRegistration registration = null;
        if (!TextUtils.isEmpty(subtype)) {
            synchronized (lock) {
                registration = (PushRegistration)instances.get(subtype);
                if (registration == null) {
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("subtype", subtype);
                    // Later, register and unregister test the client's own subtype field for the
                    // "wp:" prefix.
                    PushBackend client = PushBackend.getInstance(AppContext.context, bundle);
                    registration = new PushRegistration();
                    registration.client = client;
                    instances.put(subtype, registration);
                }
            }
        } else {
            Assertions.assertionFailed("subtype must not be empty");
        }
        return registration;
    }

    /**
     * For a web push subtype with a stored token and a saved distributor package, this only
     * broadcasts UNREGISTER and returns. Without a saved package the local entry is dropped and
     * deleteToken is called.
     */
    public final void unregister(String vapidKey, String senderId) throws IOException {
        if (distributor != null) {
            String endpointUrl = this.client.subtype;
            // The distributor path applies only when a token is already stored for this subtype
            // and key; otherwise control drops straight to deleteToken below.
            if (endpointUrl.startsWith("wp:") && PushTokens.findToken(endpointUrl, vapidKey) != null) {
                String packageName = BareSharedPrefs.prefs.getString("Bare.Push.Distributor", "");
                Context context = AppContext.context;
                if (!packageName.isEmpty()) {
                    String token;
                    Objects.requireNonNull(context);
                    PushToken pushToken = PushTokens.findToken(endpointUrl, vapidKey);
                    if (pushToken != null) {
                        token = pushToken.token;
                        // The broadcast also reaches a distributor that is not running.
                        Intent intent = new Intent("org.barebrowser.push.UNREGISTER").setPackage(packageName).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        intent.putExtra("token", token);
                        context.sendBroadcast(intent);
                        // On this path the local record is removed and the backend client is never
                        // asked to delete anything.
                        PushTokens.removeToken(token);
                        return;
                    }
                    // Reached only if the token disappears between the two lookups; in that case
                    // nothing is sent or removed.
                    return;
                }

                // With no distributor package saved, the stored entry is stale, so it is removed
                // before the backend delete below.
                PushToken staleToken = PushTokens.findToken(endpointUrl, vapidKey);
                if (staleToken != null) {
                    PushTokens.removeToken(staleToken.token);
                }
            }
        }

        // Also reached when no distributor is set or when the subtype is not a web push subtype.
        this.client.deleteToken(vapidKey, senderId);
    }

    /**
     * Returns the distributor's token on the broadcast path and the client's token otherwise; a
     * checked failure such as IOException escapes unchanged through sneakyThrow.
     */
    public final String register(String subscriptionId, String vapidKey) {
        try {
            String distributorToken;

            if (distributor != null) {
                String subtype = this.client.subtype;
                boolean isWebPush = subtype.startsWith("wp:");
                distributorToken = null;
                if (isWebPush) {
                    String distributorPackage = BareSharedPrefs.prefs.getString("Bare.Push.Distributor", "");
                    if (!distributorPackage.isEmpty()) {
                        Context context = AppContext.context;
                        String packageName = context.getPackageName();
                        // Looked up before the new token is saved, so that the earlier
                        // registration can be unregistered once the new one has succeeded.
                        PushToken cachedToken = PushTokens.findToken(subtype, subscriptionId);
                        byte[] tokenBytes = new byte[16];
                        PushTokens.random.nextBytes(tokenBytes);
                        StringBuilder hexBuilder = new StringBuilder();
                        // Each byte becomes two lowercase hex digits, and a negative byte such as
                        // -1 gives "ff", so the token is always 32 characters long.
                        for (int i = 0; i < 16; i++) hexBuilder.append(String.format("%02x", Byte.valueOf(tokenBytes[i])));
                        String token = hexBuilder.toString();
                        PendingRegistration pendingRegistration = new PendingRegistration();
                        CountDownLatch latch = pendingRegistration.latch = new CountDownLatch(1);
                        HashMap map1 = PushTokens.pending;
                        synchronized (map1) {
                            // The pending entry is stored under the token before the broadcast, so
                            // a reply that arrives right away can still be matched to its waiting
                            // registration.
                            map1.put(token, pendingRegistration);
                        }
                        PushToken pushToken = new PushToken(token, subtype, subscriptionId);
                        // The class lock guards the load, filter, append and save sequence, so
                        // concurrent registrations cannot overwrite each other's saved list.
                        synchronized (PushTokens.class) {
                            ArrayList tokens = PushTokens.loadTokens();
                            TokenFilter filter = new TokenFilter((byte)1);
                            filter.target = pushToken;
                            tokens.removeIf(filter);
                            tokens.add(pushToken);
                            PushTokens.saveTokens(tokens);
                        }

                        try {
                            try {
                                Intent intent = new Intent("org.barebrowser.push.REGISTER").setPackage(distributorPackage).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                intent.putExtra("token", token);
                                intent.putExtra("application", packageName);
                                intent.putExtra("vapid", subscriptionId);
                                context.sendBroadcast(intent);
                                // Waits at most 10 seconds. A timeout gives SERVICE_NOT_AVAILABLE,
                                // and a reply with a null or empty token gives
                                // REGISTRATION_FAILED; in both cases the saved record is removed
                                // first.
                                boolean registered = latch.await(10000L, TimeUnit.MILLISECONDS);
                                distributorToken = pendingRegistration.token;
                                if (!registered || distributorToken == null || distributorToken.isEmpty()) {
                                    PushTokens.removeToken(token);
                                    throw new IOException(registered ? "REGISTRATION_FAILED" : "SERVICE_NOT_AVAILABLE");
                                }

                                // The old token is released only after the new one is confirmed,
                                // so a failed attempt keeps the previous registration.
                                if (cachedToken != null) {
                                    intent = new Intent("org.barebrowser.push.UNREGISTER").setPackage(distributorPackage).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                    intent.putExtra("token", cachedToken.token);
                                    context.sendBroadcast(intent);
                                }
                            } catch (InterruptedException e) {
                                PushTokens.removeToken(token);
                                // Restores the interrupt flag that await cleared, so that callers
                                // further up can still see the interruption.
                                Thread.currentThread().interrupt();
                                throw new IOException("INTERRUPTED");
                            }
                        } catch (Throwable e) {
                            synchronized (PushTokens.pending) {
                                PushTokens.pending.remove(token);
                            }
                            throw e;
                        }

                        synchronized (map1) {
                            map1.remove(token);
                        }
                    }
                }

                // Null here means either the subtype is not web push or no distributor package is
                // saved, so the backend client supplies the token.
                if (distributorToken != null) {
                    return distributorToken;
                }
            }

            distributorToken = this.client.getToken(subscriptionId, vapidKey);
            return distributorToken;
        } catch (Throwable throwable) {
            // Lets checked exceptions such as IOException leave a method that declares none; the
            // throw statement only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
