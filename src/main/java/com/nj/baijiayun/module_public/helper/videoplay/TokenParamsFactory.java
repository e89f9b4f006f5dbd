/*
 * Builds a TokenRequest for a live room from a OneToOneTokenWrapper: one BjyTokenData carrying sub
 * type, token, live type and room id, plus the wrapper itself for later room entry.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import com.nj.baijiayun.basic.utils.StringUtils;

public class TokenParamsFactory {

    public static TokenRequest createLiveTokenParams(OneToOneTokenWrapper tokenData) {
        TokenRequest tokenRequest = new TokenRequest();
        BjyTokenData bjyTokenData = new BjyTokenData();
        // An empty or missing sub type falls back to "zhibo".
        bjyTokenData.setSub_type(StringUtils.isEmpty(tokenData.getSubType()) ? "zhibo" : tokenData.getSubType());
        bjyTokenData.setToken(tokenData.getToken());
        bjyTokenData.setTypeLive();
        bjyTokenData.setRoom_id(tokenData.getRoom_id());
        tokenRequest.getTokenDataList().add(bjyTokenData);
        //加入具体房间需要用到的参数
        tokenRequest.getTokenWrapperList().add(tokenData);
        return tokenRequest;
    }
}
