/*
 * Stores push registrations as a JSON array of [token, subtype, subscriptionId] triples under one
 * shared pref, mirrored in the tokens map. loadTokens rereads the pref and rebuilds the map, and
 * saveTokens rewrites both from a list. findToken and removeToken go through loadTokens and a
 * TokenFilter. All four share the class lock.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The push registrations made through the distributor, stored in the shared prefs, and the
 * registrations waiting for the distributor's answer, by local token.
 */
public final class PushTokens {
    /** The stored registrations by local token, as last loaded or saved. */
    public static final HashMap tokens = new HashMap();
    public static final HashMap pending = new HashMap();
    public static final SecureRandom random = new SecureRandom();

    public static synchronized ArrayList loadTokens() {
        ArrayList list = new ArrayList();
        // Clearing first drops map entries that are no longer in the pref.
        tokens.clear();
        try {
            JSONArray stored = new JSONArray(BareSharedPrefs.prefs.getString("Bare.Push.Tokens", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONArray entry = stored.getJSONArray(i);
                PushToken token = new PushToken(entry.getString(0), entry.getString(1), entry.getString(2));
                list.add(token);
                tokens.put(token.token, token);
            }
        } catch (JSONException e) {
            ExceptionReporter.report(e);
        }
        return list;
    }

    /**
     * The map changes at once, while apply writes the pref in the background.
     */
    public static synchronized void saveTokens(ArrayList list) {
        JSONArray stored = new JSONArray();
        tokens.clear();
        for (Object item : list) {
            PushToken token = (PushToken) item;
            JSONArray entry = new JSONArray();
            entry.put(token.token).put(token.subtype).put(token.subscriptionId);
            stored.put(entry);
            // With duplicate tokens, the map keeps the last one, but every entry is written to the
            // pref.
            tokens.put(token.token, token);
        }
        BareSharedPrefs.prefs.edit().putString("Bare.Push.Tokens", stored.toString()).apply();
    }

    /**
     * Returns the first stored entry that a mode 1 TokenFilter accepts against a probe built from
     * subtype and subscriptionId, or null.
     */
    public static synchronized PushToken findToken(String subtype, String subscriptionId) {
        PushToken like = new PushToken("", subtype, subscriptionId);
        TokenFilter filter = new TokenFilter((byte) 1);
        filter.target = like;
        // Each call reloads from the pref, which also refreshes the tokens map.
        for (Object token : loadTokens()) {
            if (filter.test(token)) return (PushToken) token;
        }
        return null;
    }

    /**
     * Drops every entry that a mode 0 filter accepts against a probe holding the token. With no
     * match, the list is written back unchanged.
     */
    public static synchronized void removeToken(String token) {
        ArrayList list = loadTokens();
        TokenFilter filter = new TokenFilter((byte) 0);
        filter.target = new PushToken(token, "", "");
        list.removeIf(filter);
        saveTokens(list);
    }
}
