/*
 * Empty class with no fields or methods, carrying no data.
 */
package com.nj.baijiayun.module_public.model;

public class EmptyModel {
}
