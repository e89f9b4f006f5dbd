package com.nj.baijiayun.module_public.helper.videoplay;

import java.util.ArrayList;
import java.util.List;

/**
 * The token entries for entering a room, together with the wrappers they were built from.
 */
public class TokenRequest {
    private final List<BjyTokenData> tokenDataList = new ArrayList<>();
    private final List<OneToOneTokenWrapper> tokenWrapperList = new ArrayList<>();

    public List<BjyTokenData> getTokenDataList() {
        return tokenDataList;
    }

    public List<OneToOneTokenWrapper> getTokenWrapperList() {
        return tokenWrapperList;
    }
}
