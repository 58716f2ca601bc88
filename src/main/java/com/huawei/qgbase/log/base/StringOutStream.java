/*
 * Builds text by appending values and the platform line separator through chained calls, and
 * toString returns everything appended so far; each begin call starts a new, empty builder.
 */
package com.huawei.qgbase.log.base;

/**
 * A text builder whose calls chain.
 */
public class StringOutStream {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private final StringBuilder builder = new StringBuilder();

    public static StringOutStream begin() {
        return new StringOutStream();
    }

    public StringOutStream p(Object o) {
        builder.append(o);
        return this;
    }

    public StringOutStream nl() {
        builder.append(LINE_SEPARATOR);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
