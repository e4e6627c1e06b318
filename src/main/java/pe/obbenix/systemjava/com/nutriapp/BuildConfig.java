package pe.obbenix.systemjava.com.nutriapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "pe.obbenix.systemjava.com.nutriapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Version2";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "2.0";
}
