/*
 * Apache HttpClient SSLSocketFactory whose sockets come from a TLS SSLContext built from trust
 * managers for the given keystore. The constructor passes the keystore both to the superclass and
 * to a TrustManagerFactory using the platform's default algorithm, then initialises the context
 * with no key managers and the default random source. Both createSocket overrides delegate to that
 * context's socket factory.
 */
package com.syvazo.basic.utils;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 使用传入的信任库校验证书的 SSLSocketFactory
 */
public class TrustAllSocketFactory extends SSLSocketFactory {
    /**
     * Initialised after super(truststore) and before the constructor body; getInstance can throw
     * NoSuchAlgorithmException, which the constructor declares.
     */
    public SSLContext sslContext = SSLContext.getInstance("TLS");


    public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        // 信任库为null时使用系统默认信任库
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(truststore);

        // Null key managers means no client certificate is offered; null SecureRandom selects the
        // default source.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an already connected socket; with autoClose true, closing the TLS socket also
        // closes the underlying one.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket that the caller must connect.
        return sslContext.getSocketFactory().createSocket();
    }
}
