// Stand-in for the engine's mojo ResultAnd (a result code together with a value); no member is
// read here.
package org.chromium.mojo.system;

public class ResultAnd {}
