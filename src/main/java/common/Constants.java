package common;

public final class Constants {
    // The address of the local server, a setting.
    public static String prefix = System.getProperty("local.address", "http://127.0.0.1:9978");
}
