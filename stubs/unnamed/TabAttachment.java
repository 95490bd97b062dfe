// Stand-in for the engine's text attached to a tab.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public class TabAttachment implements HostedData {
    public String text;

    public static TabAttachment from(Tab tab) {
        TabFeatureHost host = tab.c0();
        TabAttachment attachment = (TabAttachment) host.getData(TabAttachment.class);
        if (attachment == null) {
            attachment = new TabAttachment();
            host.setData(TabAttachment.class, attachment);
        }
        return attachment;
    }
}
