/*
 * Holds the purchase the player asked for, which a proxy reads when it builds the channel's pay
 * call.
 */
package com.rennolia.single.entry;

/**
 * What the player asked to buy.
 */
public class UserPayReq {
    /**
     * This is an int, but QihuProxyTest expects 600 to arrive as the string "600" under amount.
     */
    private int price;
    private String productName;
    private String ext;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
