// Stand-in for the engine's params of a page's context menu: e, the title or url of what was
// pressed, which a shared image takes as its title.
package org.chromium.components.embedder_support.contextmenu;

public class ContextMenuParams {
    public String e;
}
