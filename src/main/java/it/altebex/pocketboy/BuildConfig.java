package it.altebex.pocketboy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "it.altebex.pocketboy";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.0";
  // Fields from build type: release
  public static final String BASE_URL = "https://api.example/backend/App/";
  public static final String REST_URL = "https://api.example/backend/App/api/v3/";
}
