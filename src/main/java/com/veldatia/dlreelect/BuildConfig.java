package com.veldatia.dlreelect;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
