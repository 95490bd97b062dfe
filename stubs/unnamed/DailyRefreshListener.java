// Stand-in for the engine's daily refresh switch listener of a theme collection row: the switch
// turns the row's collection's daily refresh on or off.
package unnamed;

import android.widget.CompoundButton;

public final class DailyRefreshListener implements CompoundButton.OnCheckedChangeListener {
    public ThemeCollectionsSwitchHolder holder;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        holder.themeManager.setDailyRefresh(holder.currentId, checked);
    }
}
