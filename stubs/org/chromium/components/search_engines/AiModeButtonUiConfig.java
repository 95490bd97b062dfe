// Stand-in for the engine's AI mode button look, which the search engine service supplies.
package org.chromium.components.search_engines;

public class AiModeButtonUiConfig {}
