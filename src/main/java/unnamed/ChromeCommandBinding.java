package unnamed;

import kotlin.Unit;

public final class ChromeCommandBinding implements TwoArgFunction {
    public String name;
    public float weight;
    public CommandHandler handler;
    public CommandScope scope;
    public boolean enabled;
    public String label;
    public boolean flag;

    /**
     * obj must be the UiComposer and obj2 an Integer. The result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Integer) obj2).intValue();
        ChromeCommandRow.render(this.name, this.label, this.enabled, this.handler, this.scope, this.flag,
                this.weight, (UiComposer) obj, ComposeFlags.updateChanged(1));
        return Unit.INSTANCE;
    }
}
