// Stand-in for the small-class UI SDK's router event keys (com.baijiayun.groupclassui.global.EventKey).
package com.baijiayun.groupclassui.global;

public enum EventKey {
    DisplayChat
}
