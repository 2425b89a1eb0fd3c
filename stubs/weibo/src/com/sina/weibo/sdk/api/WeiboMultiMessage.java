// Stand-in for the Weibo SDK's com.sina.weibo.sdk.api.WeiboMultiMessage: what one share sends.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public WebpageObject mediaObject;
    public ImageObject imageObject;
}
