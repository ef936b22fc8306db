/*
 * Tests two installer script classes by preparing files under a fixed application directory,
 * calling each script's evaluate with a two-element array of nulls, and checking that it returns
 * Boolean.TRUE. Each test then polls the filesystem through waitFor until the script's effect
 * appears.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import org.junit.Test;

public class ScriptsTest {
    /**
     * Both tests create and write files under this absolute path, so they need write access to it.
     */
    private static final Path APP = Paths.get("/Applications/GoEpower.app/Contents/Resources/app");

    /** The scripts do not wait for what they launch, so the result is polled for up to 5 seconds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 50 && !condition.call(); i++) {
            Thread.sleep(100);
        }
        // Checking the condition once more makes a timeout fail the test instead of passing
        // silently.
        assertTrue(condition.call());
    }

    @Test
    public void installPrinterRunsTheDriverScript() throws Exception {
        Path driver = Files.createDirectories(APP.resolve("driver"));
        // COPY_ATTRIBUTES keeps the source file's attributes, such as its permissions, on the
        // copy.
        Files.copy(Paths.get("stubs/installPrinter"), driver.resolve("installPrinter"),
                StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        Path installed = driver.resolve("installed");
        // Deleting first means the later check can only pass on output written by this run.
        Files.deleteIfExists(installed);
        assertEquals(Boolean.TRUE, new I4jScript_Internal_3().evaluate(new Object[2]));
        String name = "Advantage_SPACE_Laser_SPACE_Digital_SPACE_Color_SPACE_Laser";
        // The expected content is the name twice, separated by a space, with a trailing newline.
        waitFor(() -> Files.exists(installed)
                && new String(Files.readAllBytes(installed)).equals(name + " " + name + "\n"));
    }

    @Test
    public void uninstallRemovesTheJarsAndDriver() throws Exception {
        Path lib = Files.createDirectories(APP.resolve("lib"));
        Path driver = Files.createDirectories(APP.resolve("driver"));
        // other.jar is not expected to be removed, and the assertion at the end checks that it
        // survives.
        for (String file : new String[] {"lib/jdic.jar", "lib/jdic_stub.jar", "lib/other.jar", "driver/x"}) {
            Files.write(APP.resolve(file), new byte[0]);
        }
        assertEquals(Boolean.TRUE, new I4jScript_Internal_4().evaluate(new Object[2]));
        waitFor(() -> !Files.exists(lib.resolve("jdic.jar")) && !Files.exists(lib.resolve("jdic_stub.jar"))
                && !Files.exists(driver));
        assertTrue(Files.exists(lib.resolve("other.jar")));
    }
}
