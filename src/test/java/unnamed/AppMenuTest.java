package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppMenuTest {
    static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ListItemModel item = (ListItemModel) list.getAdapter().getItem(i);
            out.add(item.type == 7 ? "-" : String.valueOf(item.model.h(MenuKeys.titleKey)));
        }
        return out;
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
    }

    @Test
    public void drag() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        activity.findViewById(R.id.menu_button).performClick();
        ShadowLooper.idleMainLooper();
        MenuHandler menu = activity.menuHandler;
        menu.onMenuItemSelected(R.id.bare_menu_edit_tip_id);
        ShadowLooper.idleMainLooper();
        DragHost sheet = (DragHost) menu.dialog;
        ListView list = sheet.listView;
        System.out.println(titles(list));
        float[] loc0 = sheet.layout.getLocationInLayout(list.getChildAt(6));
        View row = list.getChildAt(6);
        System.out.println("row " + row.getWidth() + "x" + row.getHeight() + " at " + loc0[0] + "," + loc0[1]);
        float x = loc0[0] + row.getWidth() - 80 * row.getResources().getDisplayMetrics().density;
        float y = loc0[1] + row.getHeight() / 2f;
        touch(sheet.layout, MotionEvent.ACTION_DOWN, x, y);
        System.out.println("dragged " + sheet.layout.draggedPosition);
        touch(sheet.layout, MotionEvent.ACTION_MOVE, x, y + row.getHeight() * 2);
        touch(sheet.layout, MotionEvent.ACTION_UP, x, y + row.getHeight() * 2);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println(titles(list));
        System.out.println(BareSharedPrefs.prefs.getString("Bare.AppMenu.OrderAll", "?"));
    }
}
