package com.weather.lowaltitude.toc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weather.lowaltitude.toc";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final String BASE_URL_WEB = "https://web.portal.example/";
  public static final String API_URL = "https://api.service.example/";
  public static final String API_URL_SSO = "https://sso.service.example/";
  public static final String API_URL_DQ = "https://passport.service.example/passport/";
  public static final String AUTH_SECRET = "J+TOfa4/RCMUyftAzRId5DwSCOCk3V1WwycPDxkMnx3+Fe8xa86My+3IK9NkpM1ICE34KV5Kie2zBFVRzeh7NUC5Q31JOme5yqxnDNu5AeQ3QJFtY/fL2IsF/+0oUP2lCWHQJg/VhpRsliHEN/i7OL6YrFTp3tgLyeJPojfTxxLuqvpDgGYDAnedRXW5jtGISPWGolp4D8dLdCZ0qAt2k0SM01DdTlABXXRg9AWRplgiBaObQsqd9417h++YbL5dEaS9ugMdZ8+fIRqewFQOqDaW30DcUR9d65TZqLIpO2GYnepIUznkLMZIE8z/95xu";
  public static final boolean NeedLogger = true;
}
