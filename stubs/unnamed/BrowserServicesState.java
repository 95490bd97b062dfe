// Stand-in for the engine's browser services state object, which the settings only touch.
package unnamed;

public class BrowserServicesState {}
