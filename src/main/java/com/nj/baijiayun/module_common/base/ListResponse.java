/*
 * A BaseResponse2 whose payload is a List of T, so getData returns List<T>.
 */
package com.nj.baijiayun.module_common.base;

import java.util.List;

public class ListResponse<T> extends BaseResponse2<List<T>> {

}
