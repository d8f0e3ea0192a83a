package com.syvazo.daydance;

import daydance.server.DayDanceServer;

import java.io.IOException;

/**
 * One local server (stubs/server) for the whole test run, since the app reads its URLs once per
 * process; set before the first application starts.
 */
public final class TestServer {
    private static DayDanceServer server;

    private TestServer() {
    }

    public static synchronized DayDanceServer get() throws IOException {
        if (server == null) {
            server = DayDanceServer.start(0);
            System.setProperty("daydance.baseUrl", server.baseUrl());
            System.setProperty("daydance.logUrl", server.baseUrl());
        }
        return server;
    }
}
