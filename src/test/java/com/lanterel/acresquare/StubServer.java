package com.lanterel.acresquare;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * The stand-in backend (stubs/server/server.py) for the tests that need it: started once per JVM
 * unless something already answers on 127.0.0.1:8765, and stopped when the JVM exits. Its output,
 * with the OTPs it would send by SMS, goes to target/stub-server.log.
 */
public final class StubServer {

    public static final String URL = "http://127.0.0.1:8765/";
    public static final File LOG = new File("target/stub-server.log");
    private static Process process;

    public static synchronized void start() {
        if (process != null || answers()) {
            return;
        }
        // the tests' PATH is that of a device, so python3 is named by its path where it has one
        String python = new File("/usr/bin/python3").exists() ? "/usr/bin/python3" : "python3";
        try {
            process = new ProcessBuilder(python, "stubs/server/server.py").redirectErrorStream(true)
                    .redirectOutput(LOG).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 100 && !answers(); i++) {
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (!answers()) {
            throw new IllegalStateException("The stub server did not start, see " + LOG);
        }
    }

    private static boolean answers() {
        try (Socket ignored = new Socket("127.0.0.1", 8765)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
