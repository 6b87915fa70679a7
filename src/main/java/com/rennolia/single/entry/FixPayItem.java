package com.rennolia.single.entry;

/**
 * The channel's fixed pay point for the order.
 */
public class FixPayItem {
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
