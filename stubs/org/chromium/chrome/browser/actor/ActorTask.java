// Stand-in for the engine's actor task: a task that the assistant carries out in the browser.
package org.chromium.chrome.browser.actor;

public class ActorTask {}
