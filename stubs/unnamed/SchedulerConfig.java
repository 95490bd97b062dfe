// Stand-in for a task scheduler's configuration (the code's name for it).
package unnamed;

public class SchedulerConfig {}
