// Stand-in for the ChinaUMS pay plugin SDK (com.chinaums.pppay): one of the plugin's card screens,
// referenced by RemoteQuickPayCallback by class. It has no content of its own here.
package com.chinaums.pppay;

public class AddCardActivity extends BasicActivity {
}
