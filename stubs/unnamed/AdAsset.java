package unnamed;

/** Stand-in for an ad's asset: file type 1 is a file kept at localPath, others need serverPath. */
public class AdAsset {
    public final int fileType;
    public final String localPath;
    public final String serverPath;

    public AdAsset(int fileType, String localPath, String serverPath) {
        this.fileType = fileType;
        this.localPath = localPath;
        this.serverPath = serverPath;
    }
}
