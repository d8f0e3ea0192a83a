package com.ixdatia.datasdk.model;

/**
 * An entry of the Mine page that opens a web page: url is the page (or a mini-program link), and
 * is_public_arg tells whether the app's common parameters go with it (0: they don't).
 */
public class MineItemData {
    public String url;
    private int is_public_arg;

    public int is_public_arg() {
        return is_public_arg;
    }
}
