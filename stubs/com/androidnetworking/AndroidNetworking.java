/*
 * Stand-in for the Fast Android Networking library: a small working replacement of its file download, which
 * hands the transfer to OkHttp (see common.ANRequest).
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
