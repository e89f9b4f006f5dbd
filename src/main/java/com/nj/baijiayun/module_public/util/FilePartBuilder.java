/*
 * Wraps a file as one multipart form part for uploading.
 */
package com.nj.baijiayun.module_public.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart parts for file uploads.
 */
public class FilePartBuilder {

    private FilePartBuilder() {
    }

    public static MultipartBody.Part createFilePart(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
