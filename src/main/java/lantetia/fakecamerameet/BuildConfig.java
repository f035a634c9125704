package lantetia.fakecamerameet;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
