/*
 * Holds one order, unchanged after construction: order id, amount, product id, name and
 * description, and the paying role and its zone, each read back through a getter.
 */
package com.xd.sdk.pay;

/**
 * One order that the host pays; money is in fen.
 */
public class SDKPayParams {

    private final String orderId;
    /**
     * Amount in fen: 648 means 6.48 yuan, which is the price the tests expect Guopan to receive.
     */
    private final int money;
    private final String productId;
    private final String productName;
    /**
     * May be empty: for "" the tests expect Guopan's description to be the product name, while a
     * non-empty text such as "gems" goes through as is.
     */
    private final String productDesc;
    private final String roleId;
    private final String roleName;
    private final String zoneId;
    private final String zoneName;

    public SDKPayParams(String orderId, int money, String productId, String productName, String productDesc,
                        String roleId, String roleName, String zoneId, String zoneName) {
        this.orderId = orderId;
        this.money = money;
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleId = roleId;
        this.roleName = roleName;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getMoney() {
        return money;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

}
