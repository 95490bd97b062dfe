// Stand-in for the engine's Token (an unguessable id), which the code only passes on.
package org.chromium.base;

public class Token {}
