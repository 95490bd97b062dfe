// Stand-in for the engine's bridge of web notifications: its two ways of showing one, a prepared
// request (b) or the notification's parts (c).
package org.chromium.chrome.browser.notifications;

public class NotificationPlatformBridge {
    public NotificationDisplayer b = new NotificationDisplayer();
    public NotificationDisplayer c = new NotificationDisplayer();
}
