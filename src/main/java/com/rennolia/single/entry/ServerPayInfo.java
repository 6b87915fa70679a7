/*
 * Bundles one order for KaiserMgr.pay: the order number, the player's request and the channel's
 * fixed pay point. No part is checked here, so a proxy that reads an unset part gets null.
 */
package com.rennolia.single.entry;

/**
 * An order as the game's order server made it, handed to KaiserMgr.pay.
 */
public class ServerPayInfo {
    /**
     * QihuProxyTest expects this as app_order_id, and YdjdProxyTest expects it as doBilling's
     * fifth argument.
     */
    private String kaiserOrderNum;
    private UserPayReq userPayReq;
    private FixPayItem fixPayItem;

    public String getKaiserOrderNum() {
        return kaiserOrderNum;
    }

    public void setKaiserOrderNum(String kaiserOrderNum) {
        this.kaiserOrderNum = kaiserOrderNum;
    }

    public UserPayReq getUserPayReq() {
        return userPayReq;
    }

    public void setUserPayReq(UserPayReq userPayReq) {
        this.userPayReq = userPayReq;
    }

    public FixPayItem getFixPayItem() {
        return fixPayItem;
    }

    public void setFixPayItem(FixPayItem fixPayItem) {
        this.fixPayItem = fixPayItem;
    }
}
