// Stand-in for the arguments that a ValueProvider is handed (the code's name for them).
package unnamed;

public class ProviderArgs {}
