// Stand-in for the live-class UI SDK's roll-call state (com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus).
package com.baijiayun.liveuibase.toolbox.rollcall;

public enum RollCallStatus {
    None, Start, Going, CoolDown, End
}
