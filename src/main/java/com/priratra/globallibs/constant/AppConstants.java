/*
 * Shared string keys for storage folders and key-value entries, numeric codes for login kinds and
 * Alipay backends, and a helper that gives an incoming content Uri a stable ID built from its MD5.
 */
package com.priratra.globallibs.constant;

import android.net.Uri;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.misc.MD5Util;

public final class AppConstants {

    //文件临时文件存储
    public static final String OSS_TMP_FILES = "temp_files";

    public static final String OSS_STORAGE = "user_storage";

    //MMKV会员信息KEY
    public static final String MEMBER_KEY = "member_info";

    public static final String KV_CREDENTIAL_TOKEN = "mmkv_credential_token";

    public static final String KV_CREDENTIAL_UID = "mmkv_credential_uid";

    public static final String KV_FIRST_IN = "mmkv_first_in";

    public static final String KV_USER_CHANNEL = "user_channel";

    public static final int LOING_WECHAT = 1;
    public static final int LOING_PHONE = 2;
    public static final int LOING_GOOGLE = 3;
    public static final int LOING_EMAIL = 4;

    /**
     * Codes read by PayMgr.aliPay(int, ...); 1 and any unrecognised value route to the same
     * endpoint.
     */
    public static final int ALIPAY_ZHANGBEI = 1;
    public static final int ALIPAY_GAMA = 2;
    public static final int ALIPAY_ZHANGBEI_V2 = 3;

    /**
     * Returns null when no MD5 can be computed for the Uri; otherwise it prefixes the hash with
     * "UriUniqueID_" and logs the result through AppUtil.d before returning it.
     */
    public static String getUriUniqueID(Uri contentUri){

        //用于确定一个incoming 文件，避免多次引用
        String uniqueID = MD5Util.calculateMD5FromUri(contentUri);
        if(uniqueID == null){
            return null;
        }

        uniqueID = "UriUniqueID_" + uniqueID;
        AppUtil.d(uniqueID);
        return uniqueID;
    }
}
