package com.velvenia.neets;

/**
 * Each permission string is prefixed with the application id, so it has to change whenever
 * APPLICATION_ID changes.
 */
public final class Manifest {
  public static final class permission {
    /**
     * 
     * 			Permission so only this application can register and receive message
     * 			for this application.
     * 		
     */
    public static final String C2D_MESSAGE = "com.hanju.hanjtvc.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.hanju.hanjtvc.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.hanju.hanjtvc.permission.MIPUSH_RECEIVE";
  }
}
