// Stand-in for the engine's page info controller; nothing here calls it.
package org.chromium.components.page_info;

public class PageInfoController {}
