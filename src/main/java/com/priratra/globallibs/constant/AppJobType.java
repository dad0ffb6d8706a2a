/*
 * Integer codes, one per processing job kind such as transcription, document restoration, OCR and
 * image generation. The values are not contiguous, so compare against the constants and do not
 * rely on their order.
 */
package com.priratra.globallibs.constant;

public final class AppJobType {

    public static final int TEST = 10000;

    public static final int AUDIO2TXT = 1;
    public static final int WORD_RESOTRE = 2;
    public static final int EXCEL_RESOTRE = 3;
    public static final int TXT_OCR = 4;
    public static final int HANDWRITE_OCR = 5;
    public static final int ID_OCR = 6;
    public static final int AUDIO2TXT_REALTIME = 7;
    public static final int AUDIO2TXT_ALI = 8;
    public static final int BAIDU_PAINT = 12;
    public static final int OPENAI_PAINT = 13;

    //文字识别增加输入框功能
    public static final int TXT_OCR_TEXT_IN = 41;
}
