package com.lanterel.acresquare;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in backend (stubs/server/server.py) for the tests that need it: started once per JVM
 * unless something already answers on 127.0.0.1:8765, and stopped when the JVM exits. Its output,
 * with the OTPs it would send by SMS, goes to target/stub-server.log.
 */
public final class StubServer {

    public static final String URL = "http://127.0.0.1:8765/";
    public static final File LOG = new File("target/stub-server.log");
    /**
     * Null until this JVM launches the server; restart sets it back to null before starting again.
     */
    private static Process process;

    public static synchronized void start() {
        // start is synchronized, as restart is, so two callers cannot both launch a server.
        if (process != null || answers()) {
            return;
        }
        // the tests' PATH is that of a device, so python3 is named by its path where it has one
        String python = new File("/usr/bin/python3").exists() ? "/usr/bin/python3" : "python3";
        try {
            // redirectOutput(LOG) truncates the log on every launch, so OTPs logged by a previous
            // server are gone after a restart.
            process = new ProcessBuilder(python, "stubs/server/server.py").redirectErrorStream(true)
                    .redirectOutput(LOG).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // Polls the port up to 100 times, 100 ms apart, which gives the server about ten
            // seconds to start listening.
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

    /**
     * A server with the seed data again, for the tests after one that changed the server's data
     * (when this JVM started it).
     */
    public static synchronized void restart() throws InterruptedException {
        if (process != null) {
            process.destroy();
            // Waits for the old process to exit before start checks the port.
            process.waitFor();
            process = null;
        }
        start();
    }

    /**
     * The last OTP the server would have sent by SMS to the number (as "+919876543210"), from its log.
     */
    public static String lastOtp(String number) throws IOException {
        String otp = null;
        // Pattern.quote keeps the + in the number literal. The loop keeps the last match, and null
        // comes back when the number has no match.
        Matcher m = Pattern.compile("OTP for " + Pattern.quote(number) + ": (\\d+)")
                .matcher(new String(Files.readAllBytes(LOG.toPath())));
        while (m.find()) {
            otp = m.group(1);
        }
        return otp;
    }

    private static boolean answers() {
        // A completed connection means something is listening on the port; the socket is closed at
        // once.
        try (Socket ignored = new Socket("127.0.0.1", 8765)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
