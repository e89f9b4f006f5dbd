// Stand-in for the live-class SDK's study-report entry (com.baijiayun.livecore.models.LPStudyReportModel).
package com.baijiayun.livecore.models;

public class LPStudyReportModel {
    public String userName;
    public String userNumber;
    public String reportUrl;
}
