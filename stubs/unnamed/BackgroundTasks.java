// Stand-in for the engine's background task executors (the code's name for them).
package unnamed;

public final class BackgroundTasks {
    public static final SerialTaskExecutor SERIAL_EXECUTOR = new SerialTaskExecutor();
}
