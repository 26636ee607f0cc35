package util;

public final class AppConfig {
    public static int mode;
}
