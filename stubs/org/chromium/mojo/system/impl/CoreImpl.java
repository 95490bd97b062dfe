// Stand-in for the engine's mojo core.
package org.chromium.mojo.system.impl;

public class CoreImpl {}
