package com.valdano.pga.rydercup;

import javax.net.ssl.SSLContext;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric, with the JDK's TLS set up first: the content server that the tests start in this JVM serves HTTPS with
 * the JDK's TLS, whose first use must come before Robolectric puts Conscrypt in front of the security providers.
 */
public class PgaTestRunner extends RobolectricTestRunner {

    public PgaTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit 2.9 then delivers callbacks on the main looper, as on a device
        try {
            SSLContext.getDefault().createSSLEngine();
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }
}
