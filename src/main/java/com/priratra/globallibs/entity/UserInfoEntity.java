package com.priratra.globallibs.entity;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The signed-in user as the server reports it, VIP state included.
 */
public class UserInfoEntity {
    public int id;
    public boolean visitor;
    public String name;
    public String headurl;
    public boolean wx;
    public boolean vip;
    public boolean isLongVip;
    // the VIP product, null without VIP
    public SkuInfoEntity skuInfo;
    // VIP end date as text
    public String expireDesc2;

    public UserInfoEntity(JSONObject o) {
        id = o.optInt("id");
        visitor = o.optBoolean("visitor");
        name = o.optString("name");
        headurl = o.optString("head");
        wx = o.optBoolean("wx");
        vip = o.optBoolean("vip");
        isLongVip = o.optBoolean("long_vip");
        JSONObject sku = o.optJSONObject("sku");
        skuInfo = sku == null ? null : new SkuInfoEntity(sku);
        expireDesc2 = isLongVip ? "-" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.optLong("expire") * 1000));
    }

    public boolean isVisitor() {
        return visitor;
    }

    public boolean hasBindWx() {
        return wx;
    }

    public String getDisplayName() {
        return name.isEmpty() ? "ID " + id : name;
    }
}
