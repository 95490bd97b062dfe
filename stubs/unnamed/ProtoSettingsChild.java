// Stand-in for the session sub-message of ProtoSettings (the code's name for it).
package unnamed;

public class ProtoSettingsChild {}
