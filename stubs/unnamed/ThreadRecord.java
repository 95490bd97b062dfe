// Stand-in for the tracing library's thread track, under its process track.
package unnamed;

public final class ThreadRecord {
    public final long tid;
    public final long uuid;
    public final String name;
    public final ProcessRecord process;

    public ThreadRecord(long tid, long uuid, String name, ProcessRecord process) {
        this.tid = tid;
        this.uuid = uuid;
        this.name = name;
        this.process = process;
    }
}
