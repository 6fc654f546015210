package unnamed;

/** Told how many bytes of a download have been read, of how many, and whether it has ended. */
public interface ProgressListener2 {
    void onProgress(long progress, long total, boolean done);
}
