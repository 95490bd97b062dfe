// Stand-in for the engine's holder of a prompt's details controller.
package unnamed;

public class ControllerHolder {
    public TabInfoCache controller;
}
