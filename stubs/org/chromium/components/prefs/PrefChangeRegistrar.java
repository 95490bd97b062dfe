// Stand-in for the engine's pref change registrar of a profile's prefs.
package org.chromium.components.prefs;

public class PrefChangeRegistrar {}
