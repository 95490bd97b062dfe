// Stand-in for the engine's property keys of a tab list container.
package unnamed;

public final class TabListProperties {
    public static final BoolPropertyKey RECYCLER_FLAG = new BoolPropertyKey("RECYCLER_FLAG");
    public static final ObjectKey INITIAL_SCROLL_INDEX = new ObjectKey("INITIAL_SCROLL_INDEX");
    public static final ObjectKey SIZE_PROVIDER = new ObjectKey("SIZE_PROVIDER");
    public static final ExtraEntry LIST_MODE = new ExtraEntry("LIST_MODE");
    public static final ObjectKey FOCUS_INDEX = new ObjectKey("FOCUS_INDEX");
    public static final ExtraEntry BOTTOM_PADDING = new ExtraEntry("BOTTOM_PADDING");
    public static final BoolPropertyKey IS_CLIP_TO_PADDING = new BoolPropertyKey("IS_CLIP_TO_PADDING");
    public static final ObjectKey SCROLL_HELPER_CALLBACK = new ObjectKey("SCROLL_HELPER_CALLBACK");
    public static final ObjectKey SCROLL_REQUEST_CALLBACK = new ObjectKey("SCROLL_REQUEST_CALLBACK");
    public static final ObjectKey STATE_SUPPLIER_CALLBACK = new ObjectKey("STATE_SUPPLIER_CALLBACK");
    public static final BoolPropertyKey IS_CONTENT_SENSITIVE = new BoolPropertyKey("IS_CONTENT_SENSITIVE");
    public static final ObjectKey RECYCLER_CALLBACK = new ObjectKey("RECYCLER_CALLBACK");
    public static final BoolPropertyKey SUPPRESS_ACCESSIBILITY = new BoolPropertyKey("SUPPRESS_ACCESSIBILITY");
    public static final ObjectKey SLIDE_STATE = new ObjectKey("SLIDE_STATE");
    public static final ObjectKey SLIDE_START_SUPPLIER = new ObjectKey("SLIDE_START_SUPPLIER");
    public static final ObjectKey SLIDE_END_SUPPLIER = new ObjectKey("SLIDE_END_SUPPLIER");
    public static final ObjectKey SLIDE_PROGRESS_SUPPLIER = new ObjectKey("SLIDE_PROGRESS_SUPPLIER");
    public static final BoolPropertyKey NO_TOP_PADDING = new BoolPropertyKey("NO_TOP_PADDING");
    public static final BoolPropertyKey BOTTOM_BAR_STATE = new BoolPropertyKey("BOTTOM_BAR_STATE");
    public static final ObjectKey ACTION_SINK = new ObjectKey("ACTION_SINK");
}
