package unnamed;

/** Stand-in for the ad library's database: here only its failure. */
public final class Database {
    public static class DatabaseException extends Exception {
        public DatabaseException(String message) {
            super(message);
        }
    }
}
