// Stand-in for the engine's MediaPosition: a media session's playback position (a field type only).
package org.chromium.services.media_session;

public final class MediaPosition {}
