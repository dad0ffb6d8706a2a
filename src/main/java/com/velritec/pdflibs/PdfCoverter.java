package com.velritec.pdflibs;

import android.net.Uri;

import com.priratra.globallibs.listener.IExecListener;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

public class PdfCoverter {

    public void Pdf2Word(Uri uri, String path, IExecListener<Boolean> listener) {

    }

    public void Pdf2Excel(Uri uri, String path, IExecListener<Boolean> listener) {

    }

    /**
     * Passing an empty owner password makes the overload below substitute a random one.
     */
    public File pdfEncryption(File file, String pwd) {
        return pdfEncryption(file, "", pwd);
    }

    /**
     * Overwrites the input file with the protected copy and returns it. The document is read into
     * memory first, so the file is free to be written. Returns null when loading or saving throws.
     */
    public File pdfEncryption(File file, String ownerPwd, String userPwd) {
        if (Objects.isNull(ownerPwd) || ownerPwd.isEmpty()) {
            ownerPwd = UUID.randomUUID().toString();
        }

        try (InputStream in = new FileInputStream(file); PDDocument pdfDocument = PDDocument.load(in)) {
            // A default AccessPermission grants every permission.
            AccessPermission ap = new AccessPermission();

            StandardProtectionPolicy spp = new StandardProtectionPolicy(ownerPwd, userPwd, ap);

            spp.setEncryptionKeyLength(128);

            spp.setPermissions(ap);

            pdfDocument.protect(spp);

            pdfDocument.save(file);

            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Loads with pwd into memory, strips all security and overwrites the file. A wrong password
     * surfaces as an IOException and yields null.
     */
    public File pdfDecryption(File file, String pwd) {
        try (InputStream in = new FileInputStream(file); PDDocument pdfDocument = PDDocument.load(in, pwd)) {
            pdfDocument.setAllSecurityToBeRemoved(true);

            pdfDocument.save(file);

            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
