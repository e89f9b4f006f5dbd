/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.nj.baijiayun.module_common.holder;

public class EmptyHolder {
}
