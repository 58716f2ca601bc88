package com.huawei.hms.network.httpclient;

/**
 * Replacement for the network kit's response body, which no registry here serves: the bytes read.
 */
public class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }
}
