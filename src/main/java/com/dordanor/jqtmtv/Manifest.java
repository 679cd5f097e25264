package com.dordanor.jqtmtv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Generated from the permission declared in the app manifest, so change it there rather than
     * here.
     */
    public static final String JPUSH_MESSAGE="com.dordanor.jqtmtv.permission.JPUSH_MESSAGE";
  }
}
