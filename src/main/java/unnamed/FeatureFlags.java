package unnamed;

public abstract class FeatureFlags {
    /**
     * Descriptor for the "dev_ui" module bound to DevUiModule. "bm4" is passed as is.
     */
    public static final ModuleDescriptor DEV_UI_FLAG = new ModuleDescriptor("dev_ui", DevUiModule.class, "bm4");
}
