package com.obredor.carconditiontreasure;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import server.StandInServer;

/**
 * Runs a test against the stand-in server: one server per JVM, started on a free loopback port,
 * and the system property {@code server} pointed at it before each test's Application is created.
 * The server and this class stay outside Robolectric's sandbox, so a test reaches the same
 * server through {@link #server()}.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static StandInServer instance;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    public static synchronized StandInServer server() {
        if (instance == null) {
            try {
                instance = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class)
                .doNotAcquirePackage("server.")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        System.setProperty("server", server().url());
        // FileProvider keeps the roots of its paths file for the process, as a phone's never move; here
        // each test has its own data folder, so they are forgotten before each test.
        Field roots = sandbox.getRobolectricClassLoader().loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
