// Stand-in for the live-class SDK's chat expression (com.baijiayun.livecore.models.LPExpressionModel).
package com.baijiayun.livecore.models;

public class LPExpressionModel {
    public String name;
    public String key;
    public String url;
}
