package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_main.bean.CalendarBean;

/**
 * Days of the month that have lessons, from api/user/myCourseCalendar.
 */
public class CalendarResponse extends BaseResponse2<CalendarBean> {
}
