package br.com.mellero.coletor;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "br.com.mellero.coletor.debug";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 135;

  public static final String VERSION_NAME = "2.4.26";
}
