/* Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served): the members the app calls. */
package com.tencent.cos.xml;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * The storage service. Objects are kept in a local store: the folder named by the system property
 * "cos.store", else files/cos of the app; bucket and key make the path below it. The store is
 * served over HTTP on this machine, at the addresses that uploads return.
 */
public class CosXmlService {
    final BasicLifecycleCredentialProvider credentialProvider;
    private final File store;
    private static HttpServer http;
    private static volatile File served;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
        String dir = System.getProperty("cos.store");
        store = dir != null ? new File(dir) : new File(context.getFilesDir(), "cos");
    }

    /** The provider's credentials; an upload fails without valid ones. */
    public void credentials() throws Exception {
        credentialProvider.getCredentials();
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(new File(store, bucket), cosPath);
    }

    public String accessUrl(String bucket, String cosPath) throws IOException {
        return "http://127.0.0.1:" + serve(store) + "/" + bucket + "/" + (cosPath.startsWith("/") ? cosPath.substring(1) : cosPath);
    }

    private static synchronized int serve(File store) throws IOException {
        served = store;
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", exchange -> {
                File file = new File(served, exchange.getRequestURI().getPath());
                boolean found = file.isFile();
                exchange.sendResponseHeaders(found ? 200 : 404, found ? file.length() : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (found) Files.copy(file.toPath(), out);
                }
            });
            http.start();
        }
        return http.getAddress().getPort();
    }
}
