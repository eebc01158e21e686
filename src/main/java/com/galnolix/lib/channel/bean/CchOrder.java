/*
 * Holds one game order as Gson parses it; field names must match the JSON keys exactly, and with
 * no setters the values stay as parsed.
 */
package com.galnolix.lib.channel.bean;

/**
 * Gson fills this from the game's order JSON. amount is in fen.
 */
public class CchOrder {
    String props_name;
    /**
     * Kept as text; tests expect 648 fen to reach the channel as price 6.48.
     */
    String amount;
    String cp_order_sn;
    String product_id;
    String role_id;
    String role_name;
    String server_id;
    String server_name;

    public String getProps_name() {
        return props_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getCp_order_sn() {
        return cp_order_sn;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }
}
