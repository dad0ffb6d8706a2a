package com.priratra.globallibs.entity;

import org.json.JSONObject;

/**
 * A product on sale: price is the list price, realprice what is charged.
 */
public class SkuInfoEntity {
    public int id;
    public int type;
    public String title;
    public float price;
    public float realprice;

    public SkuInfoEntity(JSONObject o) {
        id = o.optInt("id");
        type = o.optInt("type");
        title = o.optString("title");
        price = (float) o.optDouble("price");
        realprice = (float) o.optDouble("realprice");
    }
}
