/*
 * Tracing notification service whose only code passes two fixed strings to its base class
 * constructor.
 */
package org.chromium.chrome.browser.tracing;

import unnamed.BaseNotificationService;

public class TracingNotificationService extends BaseNotificationService {
    public TracingNotificationService() {
        super("m9h", "tracing_notification");
    }
}
