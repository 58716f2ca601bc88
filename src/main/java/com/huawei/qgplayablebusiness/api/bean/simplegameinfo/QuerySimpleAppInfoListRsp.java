/*
 * Holds the game server's return code and its list of games. isOk is true only when the code
 * equals RTN_CODE_OK, and data stays null until it is set.
 */
package com.huawei.qgplayablebusiness.api.bean.simplegameinfo;

import com.huawei.qgplayablebusiness.api.bean.rpkinfo.ShareInfoResponseBean;

import java.util.List;

/**
 * The game server's answer to client.gs.queryGameSimpleInfo.
 */
public class QuerySimpleAppInfoListRsp {
    /**
     * 服务端返回成功
     */
    public static final int RTN_CODE_OK = 0;

    /**
     * An int defaults to 0 while unset, so an answer that never sets it counts as ok.
     */
    private int rtnCode;

    private List<ShareInfoResponseBean> data;

    public boolean isOk() {
        return rtnCode == RTN_CODE_OK;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    public List<ShareInfoResponseBean> getData() {
        return data;
    }

    public void setData(List<ShareInfoResponseBean> data) {
        this.data = data;
    }
}
