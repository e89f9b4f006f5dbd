// Stand-in for the live-class SDK's repackaged Glide RequestOptions: the served com.bumptech.glide one.
package com.baijiayun.glide.request;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
}
