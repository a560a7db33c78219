package com.galtevik.pharmacy;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String APPLICATION_ID = "com.galtevik.seif";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "seif";

  public static final int VERSION_CODE = 17;

  public static final String VERSION_NAME = "1.3.2";

  public static final String BASE_URL = System.getProperty("pharmacy.base_url", "https://api.pharmacy.example/api/v1/");

  public static final String CHANNEL = "2";

  public static final String COMPANY_ID = "52";

  public static final String CHAT_URL = System.getProperty("pharmacy.chat_url", "https://chat.pharmacy.example/api/");

  public static final String MAPS_API_KEY = null;

  public static final String SOCKET_URL = System.getProperty("pharmacy.socket_url", "https://chat.pharmacy.example");
}
