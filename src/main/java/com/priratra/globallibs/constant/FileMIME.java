package com.priratra.globallibs.constant;

import com.priratra.globallibs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileMIME {

    /**
     * Each code is an index into MIME_LIST, EXT_LIST and EXT_NAME_LIST, so adding a type means
     * adding an entry at the same position in all three arrays.
     */
    public static final int FILE_TYPE_ALL = 0;
    public static final int FILE_TYPE_WORD = 1;
    public static final int FILE_TYPE_EXCEL = 2;
    public static final int FILE_TYPE_PPT = 3;
    public static final int FILE_TYPE_PDF = 4;
    public static final int FILE_TYPE_AUDIO = 5;
    public static final int FILE_TYPE_IMAGE = 6;

    public static String PDF = "application/pdf";
    public static String PNG = "image/png";
    public static String JPG = "image/jpeg";
    public static String CSV = "text/csv";
    public static String AUDIO = "audio/*";
    public static String DOC = "application/msword";
    public static String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static String XLS = "application/vnd.ms-excel";
    public static String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static String PPT = "application/vnd.ms-powerpoint";
    public static String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";


    public static final String[] WORD_MIME = {
            DOC,
            DOCX,
    };

    public static final String[] EXCEL_MIME = {
            XLS,
            XLSX,
            CSV
    };

    public static final String[] PPT_MIME = {
            PPT,
            PPTX
    };

    public static final String[] PDF_MIME = {
            "application/pdf"
    };

    public static final String[] AUDIO_MIME = {
            AUDIO
    };

    public static final String[] IMAGE_MIME = {
            "image/png",
            "image/jpeg"
    };

    public static final String[] WORD_EXT = {
            "doc",
            "docx",
            "dot",
            "dotx"
    };

    /**
     * csv is listed here, so getIconByName shows csv files with the Excel icon, whereas getIconId
     * given the CSV MIME type returns file_icon_csv.
     */
    public static final String[] XLSX_EXT = {
            "xls",
            "xlsx",
            "csv"
    };

    public static final String[] PPTX_EXT = {
            "ppt",
            "pptx"
    };

    public static final String[] PDF_EXT = {
            "pdf"
    };

    public static final String[] AUDIO_EXT = {
            "mp3",
            "aac",
            "wav",
            "ogg",
            "wma",
            "m4a",
            "flac",
            "amr",
            "mp4"
    };

    public static final String[] IMG_EXT = {
            "png",
            "jpg",
            "jpeg"
    };

    /**
     * Entry 0 is null; getMimeTypes and getExts skip codes at or below 0, and a code above 6
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final String [][] MIME_LIST = new String[][]{
            null,
            WORD_MIME,
            EXCEL_MIME,
            PPT_MIME,
            PDF_MIME,
            AUDIO_MIME,
            IMAGE_MIME,
    };

    public static final String [][] EXT_LIST = new String[][]{
            null,
            WORD_EXT,
            XLSX_EXT,
            PPTX_EXT,
            PDF_EXT,
            AUDIO_EXT,
            IMG_EXT,
    };

    //这里如果设置为0的话，就说明该类型不可操作
    public static final int [] EXT_NAME_LIST = new int[]{
            R.string.filepicker_type_all,
            R.string.filepicker_type_word,
            R.string.filepicker_type_excel,
            R.string.filepicker_type_ppt,
            R.string.filepicker_type_pdf,
            R.string.filepicker_type_audio,
            0
    };

    /**
     * Uses exact string equality with the constant on the left, so a null mime, or a type carrying
     * parameters such as "; charset", falls through to the unknown icon.
     */
    public static int getIconId(String mime) {
        if (DOC.equals(mime)) {
            return R.drawable.file_icon_doc;
        }
        if (DOCX.equals(mime)) {
            return R.drawable.file_icon_doc;
        }
        if (XLS.equals(mime)) {
            return R.drawable.file_icon_excel;
        }
        if (XLSX.equals(mime)) {
            return R.drawable.file_icon_excel;
        }
        if (CSV.equals(mime)) {
            return R.drawable.file_icon_csv;
        }
        if (PPT.equals(mime)) {
            return R.drawable.file_icon_ppt;
        }
        if (PPTX.equals(mime)) {
            return R.drawable.file_icon_ppt;
        }
        if (PDF.equals(mime)) {
            return R.drawable.file_icon_pdf;
        }
        return R.drawable.file_icon_unknown;
    }

    /**
     * The extension is the text after the last dot, or the whole name when there is no dot, since
     * lastIndexOf returns -1. For example, "report.DOCX" gives "DOCX", which matches
     * case-insensitively and gets the doc icon. The audio checks use case-sensitive endsWith, so
     * "song.MP3" gets the unknown icon.
     */
    public static int getIconByName(String fileName){
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1);
        if(isExt(ext, WORD_EXT)){
            return R.drawable.file_icon_doc;
        }

        if(isExt(ext, XLSX_EXT)){
            return R.drawable.file_icon_excel;
        }

        if(isExt(ext, PPTX_EXT)){
            return R.drawable.file_icon_ppt;
        }

        if(isExt(ext, PDF_EXT)){
            return R.drawable.file_icon_pdf;
        }

        if(fileName.endsWith(".mp3")){
            return R.drawable.file_icon_mp3;
        }

        if(fileName.endsWith(".m4a")){
            return R.drawable.file_icon_m4a;
        }

        if(fileName.endsWith(".wav")){
            return R.drawable.file_icon_wav;
        }

        if(fileName.endsWith(".aac")){
            return R.drawable.file_icon_aac;
        }

        return R.drawable.file_icon_unknown;
    }

    /**
     * Because it uses endsWith, it accepts either a bare extension or a full name. Matching is
     * case-sensitive, and the fallback is a generic voice icon rather than the generic file icon.
     */
    public static int getAudioIcon(String ext){
        if(ext.endsWith("mp3")){
            return R.drawable.file_icon_mp3;
        }

        if(ext.endsWith("m4a")){
            return R.drawable.file_icon_m4a;
        }

        if(ext.endsWith("wav")){
            return R.drawable.file_icon_wav;
        }

        if(ext.endsWith("aac")){
            return R.drawable.file_icon_aac;
        }
        return R.drawable.file_icon_unkowm_voice;
    }

    /**
     * True on the first case-insensitive exact match; an empty arr gives false.
     */
    public static boolean isExt(String ext, String[] arr){
        for(int i=0; i<arr.length; i++){
            if(ext.equalsIgnoreCase(arr[i])){
                return true;
            }
        }
        return false;
    }

    //判断mimeType是否被找到
    public static boolean isMatch(String mimeType, String[] mimetypes){
        for(int i=0; i<mimetypes.length; i++){
            if(isMatch(mimeType, mimetypes[i])){
                return true;
            }
        }

        return false;
    }

    public static boolean isMatch(String mimeType, String testMime){
        if(testMime.equals(mimeType)){
            return true;
        }

        String[] arr1 = testMime.split("/");
        String[] arr2 = mimeType.split("/");
        if(!arr1[0].equals(arr2[0])){
            return false;
        }

        if(arr1[1].equals("*")){
            return true;
        }

        return arr1[1].equals(arr2[1]);
    }

    public static String[] getMimeTypes(int[] fileTypes){
        List<String> mimeTypes = new ArrayList<>();

        for(int i = 0; i < fileTypes.length; i++){
            int fileType = fileTypes[i];
            if(fileType > 0){
                mimeTypes.addAll(Arrays.asList(MIME_LIST[fileType]));
            }
        }

        return mimeTypes.toArray(new String[0]);
    }

    public static String[] getExts(int[] fileTypes){
        List<String> exts = new ArrayList<>();

        for(int i = 0; i < fileTypes.length; i++){
            int fileType = fileTypes[i];
            if(fileType > 0){
                exts.addAll(Arrays.asList(EXT_LIST[fileType]));
            }
        }

        return exts.toArray(new String[0]);
    }

    /**
     * True if any given extension exactly and case-sensitively equals png, jpg or jpeg, so "JPG"
     * does not count.
     */
    public static boolean isImageByExt(String[] fileExts){
        for(int i = 0; i < fileExts.length; i++){
            for(int j = 0; j < IMG_EXT.length; j++){
                if(IMG_EXT[j].equals(fileExts[i])){
                    return true;
                }
            }
        }
        return false;
    }
}
