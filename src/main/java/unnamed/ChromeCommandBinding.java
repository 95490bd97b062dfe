package unnamed;

public final class ChromeCommandBinding implements TwoArgFunction {
    public String name;
    public float weight;
    public CommandHandler handler;
    public CommandScope scope;
    public boolean enabled;
    public String label;
    public boolean flag;

    /**
     * obj must be the UiComposer and obj2 an Integer. Fields are copied to locals before
     * rendering, and the result is always CoroutineResult.INSTANCE.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Integer) obj2).intValue();
        final String str = this.name;
        final String str2 = this.label;
        final boolean z = this.enabled;
        final CommandHandler commandHandler = this.handler;
        final CommandScope commandScope = this.scope;
        final boolean z2 = this.flag;
        final float f = this.weight;
        ChromeCommandRow.render(str, str2, z, commandHandler, commandScope, z2, f, (UiComposer) obj,
                ComposeFlags.updateChanged(1));
        return CoroutineResult.INSTANCE;
    }
}
