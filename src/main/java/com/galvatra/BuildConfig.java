package com.galvatra;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
