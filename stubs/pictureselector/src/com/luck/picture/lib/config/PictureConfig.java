// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureConfig: the request code
// callers pick media with (forResult(188)) and read the result under.
package com.luck.picture.lib.config;

public class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
}
